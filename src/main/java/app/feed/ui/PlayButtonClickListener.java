/*
 * Toggles radio playback for the station shown in StationFragment. If the fragment is playing and
 * its stationId equals playingStationId, it clears the flag, saves it and sends a STOP intent to
 * RadioPlayerService. Otherwise it sets the flag, saves it, sends a PLAY intent with the station's
 * stream URI and posts notification 101. Tapping that notification opens RadioPlayerActivity on
 * top of a built back stack, and dismissing it sends STOP. Both branches end with
 * updateVisualState, so the button reflects the new flag.
 */
package app.feed.ui;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.*;
import androidx.core.content.ContextCompat;

import com.online.media.R;
import com.online.media.ui.activities.RadioPlayerActivity;

import java.util.ArrayList;
import java.util.Objects;

import app.feed.core.utils.ShareUtils;
import radio.station.model.StationInfo;
import org.y20k.transistor.RadioPlayerService;

public final class PlayButtonClickListener implements View.OnClickListener {
    public final StationFragment fragment;

    @Override
    public final void onClick(View view) {
        StationFragment stationfragment1 = fragment;
        // Both conditions are required. While a different station is playing, a click takes the
        // play branch and starts this station instead.
        if (stationfragment1.playback && stationfragment1.stationId == fragment.playingStationId) {
            stationfragment1.playback = false;
            stationfragment1.savePlaybackState(stationfragment1.q());
            RadioPlayerService radioplayerservice = fragment.playerService;
            Context context = fragment.q();
            Objects.requireNonNull(radioplayerservice);
            k.a.a.c("startActionStop() stopping playback service", new Object[0]);
            Intent intent = new Intent(context, RadioPlayerService.class);
            intent.setAction("org.y20k.transistor.action.STOP");
            context.startService(intent);
        } else {
            StationFragment stationfragment = fragment;
            stationfragment.playback = true;
            stationfragment.savePlaybackState(stationfragment.q());
            RadioPlayerService radioplayerservice1 = fragment.playerService;
            Context context = fragment.q();
            int i = fragment.stationId;
            StationInfo stationinfo = fragment.station;
            k.a.a.c("starting playback service: %s", radioplayerservice1.streamUri);
            // The station's URI is copied onto the service field before the intent is built, so
            // the STREAM_URI extra carries the new station.
            radioplayerservice1.streamUri = stationinfo.streamUri;
            Intent intent1 = new Intent(context, RadioPlayerService.class);
            intent1.setAction("org.y20k.transistor.action.PLAY");
            intent1.putExtra("STREAM_URI", radioplayerservice1.streamUri);
            context.startService(intent1);
            // Runs only where ShareUtils reports channel support. The platform allows creating the
            // same channel id again on every play.
            if (ShareUtils.supportsNotificationChannels()) {
                NotificationChannel notificationchannel = new NotificationChannel("new_posts_channel", context.getString(R.string.notification_channel_radio), 3);
                notificationchannel.setLockscreenVisibility(1);
                ((NotificationManager) context.getSystemService("notification")).createNotificationChannel(notificationchannel);
            }
            Notification notification2;
            String s = stationinfo.name;
            String imageUrl = stationinfo.imageUrl;
            String swipeText = context.getString(R.string.notification_swipe_to_stop);
            int color = ContextCompat.b(context, R.color.app_primary_material_red);
            Intent playerIntent = new Intent(context, RadioPlayerActivity.class);
            playerIntent.setAction("org.y20k.transistor.action.SHOW_PLAYER");
            playerIntent.putExtra("STATION_ID", i);
            Intent stopIntent = new Intent(context, RadioPlayerService.class);
            stopIntent.setAction("org.y20k.transistor.action.STOP");
            // build the back stack of parent activities for the player
            ArrayList<Intent> arraylist = new ArrayList<Intent>();
            ComponentName componentname = new ComponentName(context, RadioPlayerActivity.class);
            // j stays at the list's starting size of 0. Each non-null intent is therefore inserted
            // at the front, and its component becomes the next lookup, until a null ends the loop.
            // For a chain found as A then B, the list becomes B, A, and playerIntent is appended
            // last.
            int j = arraylist.size();
            try {
                do {
                    Intent intent = NavUtils.E(context, componentname);
                    if (intent == null) {
                        break;
                    }
                    arraylist.add(j, intent);
                    componentname = intent.getComponent();
                } while (true);
            } catch (android.content.pm.PackageManager.NameNotFoundException namenotfoundexception) {
                Log.e("TaskStackBuilder", "Bad ComponentName while traversing activity parent metadata");
                throw new IllegalArgumentException(namenotfoundexception);
            }
            arraylist.add(playerIntent);
            if (arraylist.isEmpty()) {
                throw new IllegalStateException("No intents added to TaskStackBuilder; cannot getPendingIntent");
            }
            Intent[] aintent = arraylist.toArray(new Intent[arraylist.size()]);
            // Only the first intent gets the extra flags, applied to a copy that replaces it in
            // the array.
            aintent[0] = (new Intent(aintent[0])).addFlags(0x1000C000);
            // A single PendingIntent launches the whole array, so Back from the player walks the
            // parent chain.
            PendingIntent pendingIntent = PendingIntent.getActivities(context, 0, aintent, 0x8000000, null);
            // Used as the notification's delete intent, so swiping the notification away sends
            // STOP to the service.
            PendingIntent pendingIntent1 = PendingIntent.getService(context, 0, stopIntent, 0);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "new_posts_channel");
            builder.i = 0;
            builder.t.icon = R.drawable.ic_notification_radio;
            builder.e(s);
            builder.d(swipeText);
            builder.o = color;
            builder.k = true;
            builder.g = pendingIntent;
            builder.t.deleteIntent = pendingIntent1;
            // The custom layout starts with the radio_tower drawable and shows the station name
            // and the swipe hint.
            RemoteViews remoteviews = new RemoteViews(context.getPackageName(), R.layout.notification_radio);
            remoteviews.setImageViewResource(R.id.station_icon, R.drawable.radio_tower);
            remoteviews.setTextViewText(R.id.station_name, s);
            remoteviews.setTextViewText(R.id.station_slogan, swipeText);
            builder.p_2 = remoteviews;
            notification2 = builder.a();
            try {
                // Receives the image URL, these remote views, the icon view id and the same id 101
                // as the posted notification. A failure is printed and the notification is still
                // posted.
                c.h.a.t.d().e(imageUrl).g(remoteviews, R.id.station_icon, 101, notification2);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (notification2 != null) {
                (new NotificationManagerCompat(context)).a(101, notification2);
            }
        }
        // Runs after either branch, so the visuals follow the playback flag that was just saved.
        StationFragment stationfragment2 = fragment;
        stationfragment2.updateVisualState(stationfragment2.q());
    }

    public PlayButtonClickListener(StationFragment stationfragment) {
        this.fragment = stationfragment;
    }
}
