// Stand-in for AndroidX DefaultItemAnimator; the list does not animate.
package androidx.recyclerview.widget;

public class DefaultItemAnimator extends RecyclerView.ItemAnimator { }
