// Stand-in for AppCompat SearchView: a text field.
package androidx.appcompat.widget;

import android.content.Context;
import android.text.*;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.*;

/**
 * Only an EditText: unlike AppCompat's SearchView, there is no search icon, close button,
 * suggestions or iconified state.
 */
public class SearchView extends LinearLayout {
    /** a = submitted, b = text changed. */
    public interface l {
        boolean a(String query);
        boolean b(String newText);
    }

    private final EditText text = new EditText(getContext());
    private l listener;

    public SearchView(Context context) {
        super(context);
        text.setSingleLine(true);
        text.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        addView(text, new LayoutParams(-1, -2));
        text.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (listener != null) listener.b(s.toString());
            }

            @Override public void afterTextChanged(Editable s) { }
        });
        text.setOnEditorActionListener((v, actionId, event) -> {
            submit(text.getText().toString());
            return true;
        });
    }

    public void setOnQueryTextListener(l l) { listener = l; }
    public CharSequence getQuery() { return text.getText(); }

    public void setQuery(CharSequence query, boolean submit) {
        text.setText(query);
        if (submit) submit(query.toString());
    }

    private void submit(String query) {
        if (listener != null && !query.trim().isEmpty()) listener.a(query);
    }

    public void setOnQueryTextFocusChangeListener(View.OnFocusChangeListener l) { text.setOnFocusChangeListener(l); }
}
