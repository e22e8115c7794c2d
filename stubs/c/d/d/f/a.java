// Stand-in for the dynamic-link builder (shortened names as the app was built against): a = the links client,
// b_3 = the parameters ("apiKey" when the service was initialised, "dynamicLink" set by the caller).
package c.d.d.f;

import android.os.Bundle;

public class a {
    public final c.d.d.f.e.f_2 a = new c.d.d.f.e.f_2();
    public final Bundle b_3 = new Bundle();

    a(String apiKey) { if (apiKey != null) b_3.putString("apiKey", apiKey); }
}
