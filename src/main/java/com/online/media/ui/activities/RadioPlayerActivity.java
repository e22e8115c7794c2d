/*
 * Reads the station list from a raw JSON resource into stations on each onCreate. The list is
 * paged with one StationFragment per entry, starting at the STATION_ID extra or at 0.
 */
package com.online.media.ui.activities;

import android.os.Bundle;

import androidx.fragment.app.*;
import androidx.viewpager.widget.ViewPager;

import com.online.media.R;
import com.online.media.ui.enums.Theme;

import org.json.*;

import java.io.InputStream;
import java.util.*;

import app.feed.ui.StationFragment;
import radio.station.model.StationInfo;

/** Pages the stations of res/raw/stations.json, opening at the STATION_ID extra. */
public class RadioPlayerActivity extends FragmentActivity {
    public final ArrayList<StationInfo> stations = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Theme.apply(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.viewpager);
        // The \A delimiter reads the whole resource as one token. Each element must carry all four
        // string keys, or getString throws and the activity fails with IllegalStateException.
        try (InputStream in = getResources().openRawResource(R.raw.stations)) {
            JSONArray list = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            for (int i = 0; i < list.length(); i++) {
                JSONObject o = list.getJSONObject(i);
                StationInfo station = new StationInfo();
                station.name = o.getString("name");
                station.description = o.getString("description");
                station.streamUri = o.getString("streamUri");
                station.imageUrl = o.getString("imageUrl");
                stations.add(station);
            }
        } catch (java.io.IOException | JSONException e) {
            throw new IllegalStateException("cannot read stations", e);
        }
        ViewPager pager = findViewById(R.id.view_pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int c() {
                // The count comes from the list filled above, so an empty JSON array gives no
                // pages.
                return stations.size();
            }

            @Override
            public Fragment l(int position) {
                StationFragment fragment = new StationFragment();
                // The fragment gets the list index as its stationId, so ids match positions in
                // stations.json.
                fragment.stationId = position;
                fragment.station = stations.get(position);
                return fragment;
            }
        });
        // The starting page is set without a smooth scroll, after the adapter is attached.
        pager.setCurrentItem(getIntent().getIntExtra("STATION_ID", 0), false);
    }
}
