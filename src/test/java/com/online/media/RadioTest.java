/*
 * Drives the radio screen in Robolectric; each test starts from openRadio. openRadio answers
 * bindService with the binder of a RadioPlayerService that Robolectric builds, and opens the radio
 * section from MainActivity. It then builds RadioPlayerActivity from the intent that selection
 * started and returns the pager's first page. playThenStop follows the play button through the
 * service intents it sends and notification 101. It then feeds STOP and PLAY to fresh service
 * instances. shareOpensTheShareDialog checks the title the share fragment gets.
 */
package com.online.media;

import android.app.*;
import android.content.*;

import com.online.media.ui.activities.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.y20k.transistor.RadioPlayerService;

import app.feed.ui.*;

import static com.online.media.TestUtil.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RadioTest {
    Application app = RuntimeEnvironment.getApplication();

    // the service bound as the system would; returns the first page
    private StationFragment openRadio() {
        // Any bindService call for this component now receives the binder returned by onBind.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, RadioPlayerService.class),
                Robolectric.setupService(RadioPlayerService.class).onBind(null));
        MainActivity main = startMain().get();
        select(main, R.id.nav_radio);
        RadioPlayerActivity radio = Robolectric.buildActivity(RadioPlayerActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        idle();
        shadowOf(app).clearStartedServices(); // the pages' bindings
        // FragmentPagerAdapter names its pages with this tag format; item id 0 is the first page.
        return (StationFragment) radio.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":0");
    }

    @Test
    public void playThenStop() {
        StationFragment page = openRadio();
        page.playButton.performClick();
        Intent play = shadowOf(app).getNextStartedService();
        // Action and stream extra are joined in one string, so a failure shows both.
        assertEquals("org.y20k.transistor.action.PLAY " + page.station.streamUri, play.getAction() + " " + play.getStringExtra("STREAM_URI"));
        Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(101);
        assertEquals("new_posts_channel", notification.getChannelId());
        assertEquals(page.station.name, notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Stop", page.playButton.getText());

        page.playButton.performClick();
        assertEquals("org.y20k.transistor.action.STOP", shadowOf(app).getNextStartedService().getAction());
        assertEquals("Play", page.playButton.getText());

        // the notification swiped away (STOP), a stream that can't be opened: Play shows, no notification
        page.station.imageUrl = null; // no late image posts the notification again
        // Any MediaPlayer given this stream's data source now throws IOException, so opening it
        // fails.
        ShadowMediaPlayer.addException(DataSource.toDataSource(page.station.streamUri), new java.io.IOException("unreachable"));
        for (Intent sent : new Intent[]{new Intent("org.y20k.transistor.action.STOP"), play}) {
            // The click sets the button to Stop first, so the assertion shows that the service's
            // result turned it back.
            page.playButton.performClick();
            // A new service instance gets each intent, STOP first and then the earlier PLAY
            // intent, with flags 0 and start id 1.
            Robolectric.buildService(RadioPlayerService.class, sent).create().startCommand(0, 1);
            idle();
            assertEquals("Play", page.playButton.getText());
            assertNull(shadowOf(app.getSystemService(NotificationManager.class)).getNotification(101));
        }
    }

    @Test
    public void shareOpensTheShareDialog() {
        StationFragment page = openRadio();
        page.M.findViewById(R.id.share_button).performClick();
        idle();
        ShareFragment share = (ShareFragment) page.s().findFragmentByTag("share_fragment");
        assertEquals("Listen to " + page.station.name, share.shareTitle);
        assertTrue(share.m0.isShowing());
    }
}
