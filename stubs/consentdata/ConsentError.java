// Stand-in for the UMP SDK's FormError (com.google.android.ump.FormError), under the renamed name the app's code uses.
package consentdata;

public class ConsentError {
    public final int errorCode;
    public final String message;

    public ConsentError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }
}
