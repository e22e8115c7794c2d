package com.online.media.views;

// SKELETON: replace with the real class.
public class RecyclerEmptyErrorView extends androidx.recyclerview.widget.RecyclerView {
    public RecyclerEmptyErrorView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEmptyView(android.view.View view) {
    }
}
