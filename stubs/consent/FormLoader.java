// Stand-in for the UMP SDK's consent form loader: a form always loads.
package consent;

public class FormLoader {
    public void load(FormLoadListeners.Success onSuccess, FormLoadListeners.Failure onFailure) {
        onSuccess.onConsentFormLoadSuccess(new ConsentForm());
    }
}
