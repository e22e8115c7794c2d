// Stand-in for AndroidX DefaultItemAnimator (shortened name as the app was built against); the list does not animate.
package e.z.c;

import androidx.recyclerview.widget.RecyclerView;

public class n extends RecyclerView.ItemAnimator { }
