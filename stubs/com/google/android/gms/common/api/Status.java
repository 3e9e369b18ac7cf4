// Stand-in for Play services' Status (play-services-basement; built only by unreached DispatchHolder code, so a
// plain declaration).
package com.google.android.gms.common.api;

import android.app.PendingIntent;

import com.google.android.gms.common.ConnectionResult;

public final class Status {
    public Status(int statusCode, String statusMessage, PendingIntent pendingIntent, ConnectionResult connectionResult) {}
}
