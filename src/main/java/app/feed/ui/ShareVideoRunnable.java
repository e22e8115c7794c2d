/*
 * Builds a share bundle for the fragment's channel or playlist and shows the share chooser. The
 * type lookup through youtubeDao runs on whichever thread runs this; only the share call is moved
 * to the UI thread.
 */
package app.feed.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.online.media.MyApplication;

import app.feed.core.data.model.TabInfo;
import app.feed.core.utils.ShareUtils;

public final class ShareVideoRunnable implements Runnable {
    public final YoutubeVideosFragment fragment;

    public ShareVideoRunnable(YoutubeVideosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        FragmentActivity activity = fragment.q();
        String title = "";
        // Scans every type; if several share the typeId the last one wins, and with no match the
        // title stays empty.
        for (TabInfo type : ((MyApplication) activity.getApplication()).getAppContainer().database.youtubeDao().getTypes(false))
            if (type.typeId == fragment.typeId) title = type.title;
        // isChannel is an int flag: 1 picks the channel URL and the channel kind, and any other
        // value picks the playlist URL and the playlist kind.
        boolean isChannel = fragment.isChannel == 1;
        String url = isChannel ? ShareUtils.getChannelUrl(fragment.uniqueId) : ShareUtils.getPlaylistUrl(fragment.uniqueId);
        Bundle bundle = ShareUtils.createShareBundle(title, url, null,
                "youtube:" + fragment.uniqueId, isChannel ? "channel" : "playlist");
        activity.runOnUiThread(() -> ShareUtils.share(activity, activity.getSupportFragmentManager(), bundle));
    }
}
