/*
 * Shows one station with a play button and binds to RadioPlayerService from Y until d0. Playback
 * is shared through two preference keys. savePlaybackState writes them, and every preference
 * change reruns updateVisualState, which reads them back and relabels the button. The preference
 * listener is registered in onCreateView and removed in e0.
 */
package app.feed.ui;

import android.content.*;
import android.os.*;
import android.view.*;
import android.widget.*;

import androidx.fragment.app.Fragment;

import com.online.media.R;

import org.y20k.transistor.RadioPlayerService;

import app.feed.core.data.AppPreferences;
import radio.station.model.StationInfo;

/** One station's page; the playback state lives in the preferences. */
public class StationFragment extends Fragment implements SharedPreferences.OnSharedPreferenceChangeListener, ServiceConnection {
    /**
     * Local copies of the playback and playing_station_id preferences, refreshed by each
     * updateVisualState call.
     */
    public boolean playback;
    public int stationId;
    public int playingStationId;
    public RadioPlayerService playerService;
    /**
     * Must be set before the view is built; onCreateView reads its name, description and image
     * URL.
     */
    public StationInfo station;
    public Button playButton;

    @Override
    public void Y(Bundle savedInstanceState) {
        super.Y(savedInstanceState);
        // BIND_AUTO_CREATE creates the service if needed; playerService stays null until
        // onServiceConnected runs.
        q().bindService(new Intent(q(), RadioPlayerService.class), this, Context.BIND_AUTO_CREATE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_station, container, false);
        ((TextView) view.findViewById(R.id.station_name)).setText(station.name);
        ((TextView) view.findViewById(R.id.station_description)).setText(station.description);
        c.h.a.t.d().e(station.imageUrl).into((ImageView) view.findViewById(R.id.station_image));
        playButton = view.findViewById(R.id.play_button);
        playButton.setOnClickListener(new PlayButtonClickListener(this));
        view.findViewById(R.id.share_button).setOnClickListener(new ShareClickListener(this));
        updateVisualState(q());
        AppPreferences.registerPreferenceChangeListener(q(), this);
        return view;
    }

    @Override
    public void e0() {
        super.e0();
        AppPreferences.unregisterPreferenceChangeListener(q(), this);
    }

    @Override
    public void d0() {
        super.d0();
        q().unbindService(this);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        playerService = ((RadioPlayerService.LocalBinder) binder).getService();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        playerService = null;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        // Any key triggers the refresh, not only the two playback keys.
        updateVisualState(q());
    }

    public void savePlaybackState(Context context) {
        // The playing id moves to this station only when playback is true. Stopping keeps the
        // earlier id, so stopping station 4 saves playback false with id 4.
        if (playback) playingStationId = stationId;
        AppPreferences.prefs(context).edit()
                .putBoolean("playback", playback).putInt("playing_station_id", playingStationId).apply();
    }

    public void updateVisualState(Context context) {
        SharedPreferences prefs = AppPreferences.prefs(context);
        playback = prefs.getBoolean("playback", false);
        playingStationId = prefs.getInt("playing_station_id", -1);
        // The stop label needs both conditions: while station 7 is playing, station 3's page still
        // shows play.
        playButton.setText(playback && playingStationId == stationId ? R.string.radio_stop : R.string.radio_play);
    }
}
