/*
 * Helpers shared by the Robolectric tests; the main-thread work they run goes through the main
 * looper's shadow, and waitFor polls a condition while running it.
 */
package com.online.media;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.online.media.ui.activities.MainActivity;

import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

import java.time.Duration;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public final class TestUtil {

    public static SharedPreferences prefs() { return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()); }

    /** Starts MainActivity without the start-up feed refresh. */
    public static ActivityController<MainActivity> startMain() {
        // commit, not apply, so the value is stored before setup starts the activity.
        prefs().edit()
                .putBoolean("sync_on_startup", false).commit();
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /**
     * The item is built from the id alone and passed straight to the handler, not found in a menu.
     */
    public static void select(Activity a, int id) { a.onOptionsItemSelected(new RoboMenuItem(id)); }

    public static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    public static void idle(int seconds) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds)); }

    /**
     * Checks about every 20 ms for 10 s, running due main-looper tasks before each check; a final
     * check after the deadline fails the test with a message.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) return;
            LockSupport.parkNanos(20000000);
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }
}
