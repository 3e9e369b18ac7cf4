// Stand-in for the UMP SDK's ConsentForm: showing it records consent as obtained and reports the form dismissed.
package consent;

import android.app.Activity;

public class ConsentForm {
    public void show(Activity activity, ResultListener onDismissed) {
        ConsentComponent.get(activity).info.store.prefs.edit().putInt("consent_status", ConsentInformation.OBTAINED).apply();
        onDismissed.onResult(null);
    }
}
