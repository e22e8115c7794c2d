/*
 * Click handler for the theme grid that closes the dialog and saves the chosen theme's Theme.value
 * string under the theme_app key in the default shared preferences.
 */
package app.feed.ui;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.FragmentActivity;

import com.online.media.ui.enums.Theme;

public final class ThemeSelectListener implements AdapterView.OnItemClickListener {
    public final ThemeDialogFragment dialogFragment;

    public ThemeSelectListener(ThemeDialogFragment themeDialogFragment) {
        this.dialogFragment = themeDialogFragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        // Uses the same Theme.values() index as ThemeAdapter, so the clicked cell maps to the
        // theme it showed.
        int theme = Theme.values()[i];
        this.dialogFragment.m0.dismiss();
        FragmentActivity context = this.dialogFragment.q();
        // The dialog is already dismissed here; if the write throws, for example because q()
        // returned null, the exception is printed and the stored theme is left as it was.
        try {
            PreferenceManager.getDefaultSharedPreferences(context).edit().putString("theme_app", Theme.value(theme)).apply();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
