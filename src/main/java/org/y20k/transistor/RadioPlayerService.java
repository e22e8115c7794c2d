/*
 * Holds at most one MediaPlayer, because every start command first releases the current one. PLAY
 * then builds, prepares and starts a new player for STREAM_URI, while any other action stops the
 * service. Playback errors and setup failures both go through stop.
 */
package org.y20k.transistor;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.*;

import java.io.IOException;

import app.feed.core.data.AppPreferences;

/** Plays one stream at a time: PLAY with STREAM_URI prepares and starts it, STOP stops and releases it. */
public class RadioPlayerService extends Service {
    public String streamUri;
    MediaPlayer player;

    public class LocalBinder extends Binder {
        public RadioPlayerService getService() {
            return RadioPlayerService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Bound clients in the same process reach this instance through LocalBinder.getService.
        return new LocalBinder();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        release();
        if ("org.y20k.transistor.action.PLAY".equals(intent.getAction())) {
            streamUri = intent.getStringExtra("STREAM_URI");
            player = new MediaPlayer();
            // prepareAsync returns at once, and the player starts only when this prepared callback
            // fires.
            player.setOnPreparedListener(MediaPlayer::start);
            player.setOnErrorListener((mp, what, extra) -> {
                stop();
                return true;
            });
            try {
                player.setDataSource(streamUri);
                player.prepareAsync();
            } catch (IOException e) {
                k.a.a.c("cannot play %s: %s", streamUri, e.getMessage());
                stop();
            }
        } else {
            stop();
        }
        // Not sticky, so a killed service is not restarted to resume the stream.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        release();
        super.onDestroy();
    }

    /** Stores that nothing plays (the station shows Play) and removes notification 101. */
    void stop() {
        release();
        AppPreferences.prefs(this).edit().putBoolean("playback", false).apply();
        ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancel(101);
        stopSelf();
    }

    void release() {
        if (player != null) {
            if (player.isPlaying()) player.stop();
            player.release();
            // Nulling the field makes repeated release calls do nothing.
            player = null;
        }
    }
}
