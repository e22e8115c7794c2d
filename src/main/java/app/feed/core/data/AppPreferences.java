/*
 * Typed getters and setters over the app's default SharedPreferences, each naming its key and
 * default in one place. Setters write with apply(), so later reads see the change at once while
 * the disk write happens in the background. Per-type values such as scroll position and page token
 * append the type id to a base key, so each YouTube type keeps its own value.
 */
package app.feed.core.data;

import android.content.*;
import android.preference.PreferenceManager;

import com.online.media.R;

public final class AppPreferences {
    /**
     * Every method goes through this, so all settings share the one default preferences file.
     */
    public static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static boolean isCompactLayout(Context c) { return prefs(c).getBoolean("compact_layout", false); }

    public static boolean isSortByDate(Context c) { return prefs(c).getBoolean("sort_by_date", true); }

    /** "unread" or "all". */
    public static String getEntryFilter(Context c) { return prefs(c).getString("entry_filter", "all"); }

    public static void setEntryFilter(Context c, String filter) { prefs(c).edit().putString("entry_filter", filter).apply(); }

    public static void registerPreferenceChangeListener(Context c, SharedPreferences.OnSharedPreferenceChangeListener l) { prefs(c).registerOnSharedPreferenceChangeListener(l); }

    public static void unregisterPreferenceChangeListener(Context c, SharedPreferences.OnSharedPreferenceChangeListener l) { prefs(c).unregisterOnSharedPreferenceChangeListener(l); }

    public static void saveLastPosition(Context c, String key, int position) { prefs(c).edit().putInt(key, position).apply(); }

    /**
     * Theme and player mode are stored as strings with default "0"; YoutubeVideosAdapter.play
     * compares the player mode against "0".
     */
    public static String getAppTheme(Context c) { return prefs(c).getString("theme_app", "0"); }

    public static void setYoutubeTypesUpdated(Context c, boolean updated) { prefs(c).edit().putBoolean("is_youtube_types_updated", updated).apply(); }

    public static String getYoutubePlayerMode(Context c) { return prefs(c).getString("youtube_player_mode", "0"); }

    public static void setYoutubePlayerMode(Context c, String mode) { prefs(c).edit().putString("youtube_player_mode", mode).apply(); }

    public static boolean isPolicyAccepted(Context c) { return prefs(c).getBoolean("policy_accepted", false); }

    public static void setPolicyAccepted(Context c, boolean accepted) { prefs(c).edit().putBoolean("policy_accepted", accepted).apply(); }

    /**
     * typeId 5 gives the key scrolled_position5; the search type id -1 gives scrolled_position-1.
     */
    public static void setScrolledPosition(Context c, int typeId, int position) { prefs(c).edit().putInt("scrolled_position" + typeId, position).apply(); }

    public static int getScrolledPosition(Context c, int typeId) { return prefs(c).getInt("scrolled_position" + typeId, 0); }

    public static void setPageToken(Context c, int typeId, String token) { prefs(c).edit().putString("page_token" + typeId, token).apply(); }

    /**
     * An empty string means no token; YoutubeVideosViewModel.fetch treats empty as no next page
     * and skips loading more.
     */
    public static String getPageToken(Context c, int typeId) { return prefs(c).getString("page_token" + typeId, ""); }

    /**
     * A stored value overrides the string resource, and the resource is read on every call to
     * serve as the default.
     */
    public static String getFeedBaseUrl(Context c) { return prefs(c).getString("feed_base_url", c.getString(R.string.feed_base_url)); }

    public static String getYoutubeBaseUrl(Context c) { return prefs(c).getString("youtube_base_url", c.getString(R.string.youtube_base_url)); }

    public static String getYoutubeApiKey(Context c) { return prefs(c).getString("youtube_api_key", c.getString(R.string.youtube_api_key)); }
}
