// Stand-in for androidx.datastore's MutablePreferences (R8-renamed); reached only from KoinSetupLambda kind 2, which
// nothing creates.
package h0;

import java.util.HashMap;
import java.util.Map;

public class b_2 {
    private final Map<e_2<?>, Object> values = new HashMap<>();

    public Map<e_2<?>, Object> a() {
        return values;
    }

    public void d(e_2<?> key) {
        values.remove(key);
    }

    public <T> void e(e_2<T> key, T value) {
        values.put(key, value);
    }
}
