// Stand-in for Play services' ConnectionResult (play-services-basement; reached only from unreached dispatch cases).
// The error code is the field `b`, as DispatchRunnable reads it.
package com.google.android.gms.common;

public final class ConnectionResult {
    public final int b;

    public ConnectionResult(int errorCode) {
        this.b = errorCode;
    }
}
