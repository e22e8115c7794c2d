/*
 * Prints MainActivity's screen, optionally after a real feed refresh. Any of four -D system
 * properties that are present are copied into default preferences. sync_on_startup is on only when
 * feed_base_url is given. In that case the run waits for the tagged refresh work, then drains the
 * app's background executor and the main looper before printing.
 */
package com.online.media;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.work.*;

import com.online.media.ui.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.ExecutorService;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: builds MainActivity under Robolectric and prints what its screen shows.
 * Run with: mvn -q test -Dtest=StartApp (the name keeps it out of the normal test run).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        android.content.SharedPreferences.Editor settings = android.preference.PreferenceManager
                .getDefaultSharedPreferences(org.robolectric.RuntimeEnvironment.getApplication()).edit();
        for (String key : new String[]{"feed_base_url", "youtube_base_url", "youtube_types_url", "youtube_api_key"}) {
            if (System.getProperty(key) != null) settings.putString(key, System.getProperty(key));
        }
        // commit writes synchronously, so the activity built next reads these values.
        settings.putBoolean("sync_on_startup", System.getProperty("feed_base_url") != null).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        if (System.getProperty("feed_base_url") != null) { // the start-up refresh ends (10 s at most), then its reload
            LiveData<List<WorkInfo>> refresh = WorkManager.b().c("tag_feed_refresh_work1");
            TestUtil.waitFor(() -> refresh.getValue() != null && refresh.getValue().get(0).b.a());
            ((ExecutorService) ((MyApplication) activity.getApplication()).getAppContainer().executors.background).submit(() -> 0).get();
            // The no-op task's get() above returns only after it ran on the background executor;
            // this idle then runs the main-thread work still pending.
            TestUtil.idle();
        }
        System.out.println("Title: " + activity.getActionBar().getTitle());
        print(activity.getWindow().getDecorView());
        android.view.Menu menu = shadowOf(activity).getOptionsMenu();
        // A null menu ends the loop before any item is read.
        for (int i = 0; menu != null && i < menu.size(); i++) {
            if (menu.getItem(i).isVisible()) System.out.println("Menu: " + menu.getItem(i).getTitle());
        }
    }

    private static void print(View view) {
        // isShown is false when this view or any ancestor is not visible, so hidden subtrees are
        // skipped whole.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
