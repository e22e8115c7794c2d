// Stand-in for the MoPub recycler adapter: no ad service, so it shows the wrapped adapter's items.
package com.mopub.nativeads;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class MoPubRecyclerAdapter extends RecyclerView.e_2<RecyclerView.ViewHolder> {
    private final RecyclerView.e_2 original;

    public MoPubRecyclerAdapter(Activity activity, RecyclerView.e_2 original, MoPubNativeAdPositioning.MoPubServerPositioning positioning) {
        this.original = original;
        original.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            // Only whole-set changes reach this adapter; range notifications from the wrapped
            // adapter are dropped.
            @Override public void onChanged() { notifyDataSetChanged(); }
        });
    }

    @Override public int getItemCount() { return original.getItemCount(); }
    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup p, int type) { return original.onCreateViewHolder(p, type); }
    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) { original.onBindViewHolder(holder, i); }
    public int getOriginalPosition(int position) { return position; }
    public void registerAdRenderer(MoPubAdRenderer renderer) { }
    /**
     * Ads are never loaded, so positions map to themselves.
     */
    public void loadAds(String adUnitId) { }
    public void loadAds(String adUnitId, RequestParameters parameters) { }
    public void refreshAds(String adUnitId) { }
    public void refreshAds(String adUnitId, RequestParameters parameters) { }
    public void destroy() { }
}
