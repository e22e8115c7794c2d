package app.feed.ui;

// SKELETON: replace with the real class.
public class StationFragment extends androidx.fragment.app.Fragment {
    public boolean playback;
    public int stationId;
    public int playingStationId;
    public org.y20k.transistor.RadioPlayerService playerService;
    public radio.station.model.StationInfo station;

    public void savePlaybackState(android.content.Context context) {
    }

    public void updateVisualState(android.content.Context context) {
    }
}
