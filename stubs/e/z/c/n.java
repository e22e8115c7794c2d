// Stand-in for AndroidX DefaultItemAnimator; the list does not animate.
package e.z.c;

import androidx.recyclerview.widget.RecyclerView;

public class n extends RecyclerView.ItemAnimator { }
