// Stand-in for the UMP SDK's ConsentInformation: the consent status kept in preferences; ready once an update ran.
package consent;

import android.content.Context;
import android.content.SharedPreferences;

import consentdata.RequestParameters;

public class ConsentInformation {
    /** UMP's status values: consent not required (outside the regions that ask), and consent obtained. */
    public static final int NOT_REQUIRED = 1;
    public static final int OBTAINED = 3;

    public final Store store;
    public final Object lock = new Object();
    public boolean requestInProgress;
    public RequestParameters pendingParameters;
    public ConsentComponent component;

    ConsentInformation(Context context) {
        store = new Store(context.getSharedPreferences("ump_consent", Context.MODE_PRIVATE));
    }

    public boolean isReady() {
        return store.prefs.contains("consent_status");
    }

    public static final class Store {
        public final SharedPreferences prefs;

        Store(SharedPreferences prefs) {
            this.prefs = prefs;
        }
    }
}
