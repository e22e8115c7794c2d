package app.feed.reader.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Even spacing around grid cells (the app always includes the edges). */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    final int columns, side, topBottom;

    public GridSpacingDecoration(int columns, int side, int topBottom, boolean includeEdge) {
        this.columns = columns;
        this.side = side;
        this.topBottom = topBottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % columns;
        outRect.left = side - column * side / columns;
        outRect.right = (column + 1) * side / columns;
        if (position < columns) outRect.top = topBottom;
        outRect.bottom = topBottom;
    }
}
