// Stand-in for the UMP SDK's ConsentForm.OnConsentFormDismissedListener (renamed in the app's code).
package consent;

public interface ResultListener {
    void onResult(ErrorInfo errorInfo);
}
