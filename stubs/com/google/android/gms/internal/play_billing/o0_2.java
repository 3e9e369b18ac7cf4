// Stand-in for Play Billing's obfuscated logger (o0_2.g = a warning), as DispatchRunnable's default case calls it.
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class o0_2 {
    public static void g(String tag, String message) {
        Log.w(tag, message);
    }
}
