/*
 * Sets each grid cell's offsets so the gaps between columns stay equal. A cell's column is its
 * adapter position modulo columns, and the side spacing is split between the cell's left and right
 * edges by that column's share.
 */
package app.feed.reader.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Even spacing between the cells of a grid with the given column count (and around it with includeEdge). */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    final int columns, side, topBottom;
    final boolean includeEdge;

    public GridSpacingDecoration(int columns, int side, int topBottom, boolean includeEdge) {
        this.columns = columns;
        this.side = side;
        this.topBottom = topBottom;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % columns;
        if (includeEdge) {
            // With columns 3 and side 30, columns 0, 1 and 2 get left 30, 20, 10 and right 10, 20,
            // 30, so every inner gap totals 30 and both outer edges get 30.
            outRect.left = side - column * side / columns;
            outRect.right = (column + 1) * side / columns;
            if (position < columns) outRect.top = topBottom;
            outRect.bottom = topBottom;
        } else {
            outRect.left = column * side / columns;
            outRect.right = side - (column + 1) * side / columns;
            // Without edges, only rows after the first get a top gap, and the outermost left and
            // right offsets work out to 0.
            if (position >= columns) outRect.top = topBottom;
        }
    }
}
