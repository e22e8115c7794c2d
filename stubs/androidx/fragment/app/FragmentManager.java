// Stand-in for AndroidX FragmentManager: moves fragments through 0 none, 1 created, 2 view, 3 started, 4 resumed.
package androidx.fragment.app;

import android.os.Bundle;
import android.view.*;

import java.util.ArrayList;

public class FragmentManager {
    final FragmentActivity activity;
    final Fragment parent;
    final ArrayList<Fragment> added = new ArrayList<>();
    int state;
    /** The activity's saved state, with the bundles of tagged top-level fragments. */
    public Bundle saved;

    public FragmentManager(FragmentActivity activity, Fragment parent) {
        this.activity = activity;
        this.parent = parent;
    }

    FragmentActivity host() {
        return parent == null ? activity : parent.q();
    }

    /**
     * This adds the fragment and moves its state at once, whereas AndroidX works through
     * transactions that run after commit.
     */
    public void add(ViewGroup container, Fragment f, String tag) {
        f.fm = this;
        f.container = container;
        f.tag = tag;
        f.r = false;
        f.saved = null;
        if (parent == null && saved != null && tag != null) {
            f.saved = saved.getBundle("fragment:" + tag);
            saved.remove("fragment:" + tag);
        }
        added.add(f);
        move(f, state);
    }

    public void remove(Fragment f) {
        if (!added.remove(f)) return;
        f.r = true;
        move(f, 0);
        f.fm = null;
    }

    public Fragment findFragmentByTag(String tag) {
        for (Fragment f : added)
            if (tag != null && tag.equals(f.tag)) return f;
        return null;
    }

    /** 0 (host destroyed) removes them. */
    public void moveAll(int to) {
        state = to;
        for (Fragment f : new ArrayList<>(added))
            if (to == 0) remove(f);
            else move(f, to);
    }

    void move(final Fragment f, int to) {
        while (f.state < to) {
            int s = f.state;
            if (s == 0) {
                f.onAttach(host());
                f.Y(f.saved);
            } else if (s == 1) {
                f.life = new Fragment.Life();
                DialogFragment d = f instanceof DialogFragment ? (DialogFragment) f : null;
                if (d != null) d.m0 = d.V0(f.saved);
                View v = f.M = f.onCreateView(host().getLayoutInflater(), f.container, f.saved);
                if (v != null) {
                    if (d != null) d.m0.setContentView(v);
                    else if (f.container != null) f.container.addView(v);
                    f.onViewCreated(v, f.saved);
                }
                f.S(f.saved);
                if (d != null) {
                    d.m0.setOnDismissListener(x -> remove(f));
                    d.m0.show();
                }
            } else if (s == 2) {
                f.s0();
            } else {
                f.n0();
            }
            f.state = s + 1;
            if (f.child != null) f.child.moveAll(f.state);
        }
        while (f.state > to) {
            int s = f.state;
            if (f.child != null) f.child.moveAll(s - 1);
            if (s == 2) {
                f.e0();
                f.life.alive = false;
                if (f instanceof DialogFragment && ((DialogFragment) f).m0 != null) ((DialogFragment) f).m0.dismiss();
                else if (f.M != null && f.M.getParent() instanceof ViewGroup) ((ViewGroup) f.M.getParent()).removeView(f.M);
                f.M = null;
            } else if (s == 1) {
                f.d0();
                if (f.store != null) f.store.clear();
                f.child = null;
            }
            f.state = s - 1;
        }
    }

    public void save(Bundle out) {
        for (Fragment f : added) {
            Bundle b = new Bundle();
            f.t0(b);
            // Only tagged top-level fragments keep their state here; AndroidX saves every
            // fragment, children and untagged ones too.
            if (parent == null && f.tag != null) out.putBundle("fragment:" + f.tag, b);
            if (f.child != null) f.child.save(out);
        }
    }

    /** Create (inflater set), select (item set) or prepare the options menu. */
    public boolean menu(Menu menu, MenuInflater inflater, MenuItem item) {
        for (Fragment f : new ArrayList<>(added)) {
            if (!f.menuVisible || f.F) continue;
            if (f.hasMenu) {
                if (item != null) {
                    if (f.l0(item)) return true;
                } else if (inflater != null) f.onCreateOptionsMenu(menu, inflater);
                else f.p0(menu);
            }
            if (f.child != null && f.child.menu(menu, inflater, item)) return true;
        }
        return false;
    }
}
