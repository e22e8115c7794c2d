/*
 * Shares the station shown in StationFragment. It builds a title from radio_listen_to with the
 * station name, then passes it with the description, image URL, stream URI and the scheme_radio
 * string to ShareUtils.createShareBundle. ShareUtils.share sends the resulting bundle. Any
 * exception, such as a missing station, is printed and the click does nothing.
 */
package app.feed.ui;

import android.os.Bundle;
import android.view.View;

import com.online.media.R;

import app.feed.core.utils.ShareUtils;
import radio.station.model.StationInfo;

public final class ShareClickListener implements View.OnClickListener {
    public final StationFragment fragment;

    @Override
    public final void onClick(View view) {
        StationFragment stationfragment = fragment;
        try {
            StationInfo stationinfo = stationfragment.station;
            String s = stationinfo.description;
            String streamUri = stationinfo.streamUri;
            Object aobj[] = new Object[1];
            aobj[0] = stationinfo.name;
            String title = fragment.I().getString(R.string.radio_listen_to, aobj);
            Bundle bundle = ShareUtils.createShareBundle(title, s, stationfragment.station.imageUrl, streamUri, fragment.M(R.string.scheme_radio));
            ShareUtils.share(stationfragment.q(), stationfragment.s(), bundle);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public ShareClickListener(StationFragment stationfragment) {
        this.fragment = stationfragment;
    }
}
