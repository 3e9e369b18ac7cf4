// Stand-in for the UMP SDK's UserMessagingPlatform.OnConsentFormLoadSuccessListener / OnConsentFormLoadFailureListener.
package consent;

import consentdata.ConsentError;

public final class FormLoadListeners {
    private FormLoadListeners() {
    }

    public interface Success {
        void onConsentFormLoadSuccess(ConsentForm form);
    }

    public interface Failure {
        void onConsentFormLoadFailure(ConsentError error);
    }
}
