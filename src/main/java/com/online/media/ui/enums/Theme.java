package com.online.media.ui.enums;

import android.app.Activity;

import com.online.media.R;

import app.feed.core.data.AppPreferences;

/** The app themes as ints: 0 red (the default), 1 blue, 2 green, 3 dark; stored in theme_app as the number. */
public final class Theme {
    private static final int[] STYLES = {R.style.AppTheme_Red, R.style.AppTheme_Blue, R.style.AppTheme_Green, R.style.AppTheme_Dark};
    private static final int[] COLORS = {R.color.app_primary_material_red, R.color.theme_blue, R.color.theme_green, R.color.theme_dark};

    public static int[] values() {
        return new int[]{0, 1, 2, 3};
    }

    public static String value(int theme) {
        return String.valueOf(theme);
    }

    public static int colorRes(int theme) {
        return COLORS[theme];
    }

    /** Call before super.onCreate. */
    public static void apply(Activity activity) {
        activity.setTheme(STYLES[Integer.parseInt(AppPreferences.getAppTheme(activity))]);
    }
}
