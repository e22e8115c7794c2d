// Stand-in for AndroidX Fragment; FragmentManager drives its callbacks.
package androidx.fragment.app;

import android.app.Application;
import android.content.*;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.*;

import androidx.lifecycle.*;

public class Fragment {
    public Bundle l_2;
    public View M;
    public boolean K, r, F;
    FragmentManager fm, child;
    ViewGroup container;
    String tag;
    Bundle saved;
    int state;
    boolean hasMenu, menuVisible = true;
    ViewModelStore store;
    Life life;

    /** Lives from view creation to e0. */
    static class Life implements LifecycleOwner {
        boolean alive = true;
        public boolean isAlive() { return alive; }
    }

    public FragmentActivity q() { return fm == null ? null : fm.host(); }
    public String M(int id) { return I().getString(id); }
    public Resources I() { return q().getResources(); }
    public boolean O() { return fm != null && fm.host() != null && fm.added.contains(this); }
    public void I0(Bundle args) { l_2 = args; }
    public LifecycleOwner N() { return life; }
    public void R0(Intent intent) { q().startActivity(intent); }
    public void S0(Intent intent, int requestCode) { q().startActivityFromFragment(this, intent, requestCode); }

    public FragmentManager s() {
        if (child == null) {
            child = new FragmentManager(null, this);
            child.state = state;
        }
        return child;
    }

    public void K0(boolean has) {
        if (hasMenu != has) {
            hasMenu = has;
            if (O() && !F) q().invalidateOptionsMenu();
        }
    }

    public void setMenuVisibility(boolean visible) {
        if (menuVisible != visible) {
            menuVisible = visible;
            if (hasMenu && O() && !F) q().invalidateOptionsMenu();
        }
    }

    public ViewModelStore i() {
        // This works even with no manager, whereas AndroidX throws IllegalStateException for a
        // detached fragment.
        if (store == null) store = new ViewModelStore();
        return store;
    }

    public ViewModelProvider.Factory u() {
        final Application app = q().getApplication();
        return new ViewModelProvider.Factory() {
            public <T extends ViewModel> T a(Class<T> c) {
                try {
                    // Only a constructor taking an Application works here; the AndroidX defaults
                    // also build view models that have a no-argument constructor.
                    return c.getConstructor(Application.class).newInstance(app);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException("Cannot create an instance of " + c, e);
                }
            }
        };
    }

    public void onAttach(Context context) { K = true; }
    public void Y(Bundle savedInstanceState) { K = true; }
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { return null; }
    public void onViewCreated(View view, Bundle savedInstanceState) { }
    public void S(Bundle savedInstanceState) { K = true; }
    public void s0() { K = true; }
    public void n0() { K = true; }
    public void e0() { K = true; }
    public void d0() { K = true; }
    public void t0(Bundle outState) { }
    public void T(int requestCode, int resultCode, Intent data) { }
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) { }
    public void p0(Menu menu) { }
    public boolean l0(MenuItem item) { return false; }
}
