// Stand-in for the UMP SDK's consent-info update request: this device needs no consent, so the update succeeds with
// "not required".
package consent;

import android.app.Activity;

import consentdata.RequestParameters;

public class ConsentRequestRunnable implements Runnable {
    private final ConsentComponent component;
    private final InfoUpdateListeners.Success onSuccess;

    public ConsentRequestRunnable(ConsentComponent component, Activity activity, RequestParameters parameters,
                                  InfoUpdateListeners.Success onSuccess, InfoUpdateListeners.Failure onFailure, int kind) {
        this.component = component;
        this.onSuccess = onSuccess;
    }

    @Override
    public void run() {
        ConsentInformation info = component.info;
        info.store.prefs.edit().putInt("consent_status", ConsentInformation.NOT_REQUIRED).apply();
        synchronized (info.lock) {
            info.requestInProgress = false;
        }
        onSuccess.onConsentInfoUpdateSuccess();
    }
}
