// Stand-in for Google Mobile Ads' ResponseInfo. The stand-in's ads are all served as plain AdMob ads (no mediation).
package com.google.android.gms.ads;

public final class ResponseInfo {
    public String getMediationAdapterClassName() {
        return "com.google.ads.mediation.admob.AdMobAdapter";
    }
}
