// Stand-in for Google Mobile Ads' AdRequest (the SDK is served only from Google's Maven repository).
package com.google.android.gms.ads;

public class AdRequest {
    protected AdRequest() {}

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
