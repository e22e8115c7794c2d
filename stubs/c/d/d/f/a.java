// Stand-in for the dynamic-link builder: a = the links client, b_3 = the parameters.
package c.d.d.f;

import android.os.Bundle;

public class a {
    public final c.d.d.f.e.f_2 a = new c.d.d.f.e.f_2();
    public final Bundle b_3 = new Bundle();

    a(String apiKey) { if (apiKey != null) b_3.putString("apiKey", apiKey); }
}
