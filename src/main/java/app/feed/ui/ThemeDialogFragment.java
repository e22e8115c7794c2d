/*
 * Dialog that lets the user pick an app theme from a grid of colored circles, one for each Theme
 * value. V0 builds a GridView with spacing, padding and column width given in dp, fills it through
 * ThemeAdapter, attaches a ThemeSelectListener, and wraps it in an AlertDialog titled from
 * nav_drawer_themes. ThemeAdapter reads the saved theme from AppPreferences, so the current choice
 * shows its icon, tinted by whether the theme is light.
 */
package app.feed.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.online.media.R;
import com.online.media.ui.enums.Theme;

import app.feed.core.data.AppPreferences;
import app.feed.core.utils.ShareUtils;

public class ThemeDialogFragment extends DialogFragment {

    /**
     * Supplies one cell per Theme value; getItem returns null, so clicks are resolved by position
     * through Theme.values() instead.
     */
    public class ThemeAdapter extends BaseAdapter {
        public Context context;
        public LayoutInflater inflater;

        public ThemeAdapter(Context context) {
            this.context = context;
            // The inflater is taken from the context passed in, which V0 supplies as the dialog's
            // activity.
            this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return Theme.values().length;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return (long) position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View convertView2;
            // The position indexes Theme.values(), the same lookup ThemeSelectListener uses on
            // click, so the grid order and the click mapping stay aligned.
            int theme = Theme.values()[position];
            // New cells are inflated once and tagged with a ThemeViewHolder; a recycled view is
            // expected to carry that holder, because the cast below relies on it.
            if (convertView == null) {
                convertView2 = this.inflater.inflate(R.layout.list_item_theme_dialog, parent, false);
                ThemeViewHolder holder = new ThemeViewHolder();
                holder.swatch = convertView2.findViewById(R.id.theme);
                holder.icon = (ImageView) convertView2.findViewById(R.id.icon);
                convertView2.setTag(holder);
            } else {
                convertView2 = convertView;
            }
            ThemeViewHolder holder2 = (ThemeViewHolder) convertView2.getTag();
            ShapeDrawable bgCircle = new ShapeDrawable(new OvalShape());
            if (holder2.icon != null) {
                // Only the cell whose Theme.value string equals the saved app theme shows its
                // icon; the tint color then depends on ShareUtils.isLightTheme.
                if (AppPreferences.getAppTheme(this.context).equals(Theme.value(theme))) {
                    holder2.icon.setVisibility(0);
                    if (ShareUtils.isLightTheme(this.context)) {
                        holder2.icon.setColorFilter(ContextCompat.b(this.context, R.color.grey_deepen));
                    } else {
                        holder2.icon.setColorFilter(ContextCompat.b(this.context, 17170443));
                    }
                } else {
                    holder2.icon.setVisibility(View.GONE);
                }
            }
            if (holder2.swatch != null) {
                // A new oval drawable is built on every bind and painted with the color from
                // Theme.colorRes for that theme.
                bgCircle.getPaint().setColor(ContextCompat.b(this.context, Theme.colorRes(theme)));
                holder2.swatch.setBackground(bgCircle);
            }
            return convertView2;
        }
    }

    /**
     * Caches the two child views of a cell, so rebinding a recycled cell skips findViewById.
     */
    public static class ThemeViewHolder {
        public ImageView icon;
        public View swatch;

        public ThemeViewHolder() {
        }
    }

    @Override
    public Dialog V0(Bundle savedInstanceState) {
        // Falls back to the base dialog when there is no activity to build the views with.
        if (q() == null) {
            return super.V0(savedInstanceState);
        }
        GridView themeGridView = new GridView(q());
        themeGridView.setLayoutParams(new AbsListView.LayoutParams(-1, -1));
        // Spacing of 16dp, column width of 56dp and padding of 22dp are converted to pixels for
        // the current screen density.
        themeGridView.setHorizontalSpacing(ShareUtils.dpToPx(q(), 16.0f));
        themeGridView.setVerticalSpacing(ShareUtils.dpToPx(q(), 16.0f));
        themeGridView.setColumnWidth(ShareUtils.dpToPx(q(), 56.0f));
        int padding = ShareUtils.dpToPx(q(), 22.0f);
        themeGridView.setPadding(padding, padding, padding, padding);
        // With clipping off, the grid's content can draw into the padded area.
        themeGridView.setClipToPadding(false);
        themeGridView.setSelector(17170445);
        themeGridView.setGravity(17);
        themeGridView.setNumColumns(-1);
        themeGridView.setAdapter(new ThemeAdapter(q()));
        themeGridView.setOnItemClickListener(new ThemeSelectListener(this));
        if (q() != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(q());
            // The grid and the title are written straight into the builder's a fields, and a()
            // then creates the dialog.
            builder.a.r = themeGridView;
            String title = M(R.string.nav_drawer_themes);
            builder.a.d = title;
            return builder.a();
        }
        return super.V0(savedInstanceState);
    }
}
