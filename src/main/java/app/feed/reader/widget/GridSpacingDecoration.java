package app.feed.reader.widget;

// SKELETON: replace with the real class.
public class GridSpacingDecoration extends androidx.recyclerview.widget.RecyclerView.ItemDecoration {
    public GridSpacingDecoration(int columns, int side, int topBottom, boolean includeEdge) {
    }
}
