// Stand-in for AndroidX FragmentActivity.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.*;

import java.util.HashMap;

public class FragmentActivity extends Activity {
    final FragmentManager fragments = new FragmentManager(this, null);
    final HashMap<Integer, Fragment> resultTargets = new HashMap<>();

    public FragmentManager getSupportFragmentManager() { return fragments; }

    public void startActivityFromFragment(Fragment f, Intent intent, int requestCode) {
        resultTargets.put(requestCode, f);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike AndroidX, saved fragments are not recreated here; only a later add with the same
        // tag gets its bundle back.
        fragments.saved = savedInstanceState;
        fragments.moveAll(1);
    }

    @Override protected void onStart() { super.onStart(); fragments.moveAll(3); }
    @Override protected void onResume() { super.onResume(); fragments.moveAll(4); }
    @Override protected void onPause() { fragments.moveAll(3); super.onPause(); }
    @Override protected void onStop() { fragments.moveAll(2); super.onStop(); }
    @Override protected void onDestroy() { fragments.moveAll(0); super.onDestroy(); }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        fragments.save(outState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean show = super.onCreateOptionsMenu(menu);
        fragments.menu(menu, getMenuInflater(), null);
        return show;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        boolean show = super.onPrepareOptionsMenu(menu);
        fragments.menu(menu, null, null);
        return show;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item) || fragments.menu(null, null, item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Fragment f = resultTargets.remove(requestCode);
        if (f != null) f.T(requestCode, resultCode, data);
        else super.onActivityResult(requestCode, resultCode, data);
    }
}
