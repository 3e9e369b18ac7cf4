// Stand-in for the UMP SDK's ConsentInformation.OnConsentInfoUpdateSuccessListener / OnConsentInfoUpdateFailureListener.
package consent;

import consentdata.ConsentError;

public final class InfoUpdateListeners {
    private InfoUpdateListeners() {
    }

    public interface Success {
        void onConsentInfoUpdateSuccess();
    }

    public interface Failure {
        void onConsentInfoUpdateFailure(ConsentError error);
    }
}
