// Stand-in for the UMP SDK's FormError as a form-dismiss listener receives it (renamed in the app's code).
package consent;

import consentdata.ConsentError;

public class ErrorInfo extends ConsentError {
    public ErrorInfo(int errorCode, String message) {
        super(errorCode, message);
    }
}
