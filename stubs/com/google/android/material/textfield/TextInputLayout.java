// Stand-in for Material TextInputLayout.
package com.google.android.material.textfield;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.*;

public class TextInputLayout extends LinearLayout {
    private TextView errorView;

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setError(CharSequence error) {
        if (errorView == null) {
            errorView = new TextView(getContext());
            // Uses a fixed red, where the library takes the error colour from the theme.
            errorView.setTextColor(0xFFD32F2F);
            addView(errorView);
        }
        errorView.setText(error);
        errorView.setVisibility(TextUtils.isEmpty(error) ? GONE : VISIBLE);
    }

    public void setErrorEnabled(boolean enabled) { if (!enabled && errorView != null) setError(null); }

    public CharSequence getError() {
        return errorView == null || errorView.getVisibility() != VISIBLE ? null : errorView.getText();
    }
}
