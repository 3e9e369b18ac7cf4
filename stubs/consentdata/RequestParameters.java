// Stand-in for the UMP SDK's ConsentRequestParameters and its Builder (one class under the renamed name the app's code uses).
package consentdata;

public class RequestParameters {
    public boolean underAgeTag;

    public RequestParameters() {
    }

    public RequestParameters(RequestParameters builder) {
        underAgeTag = builder.underAgeTag;
    }
}
