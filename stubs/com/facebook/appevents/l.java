// Stand-in for the Facebook SDK's obfuscated logger (f = is logging on, d = log a formatted line), as the unreached
// DispatchTask kind 0 calls it. Logging is off.
package com.facebook.appevents;

public final class l {
    public static boolean f() {
        return false;
    }

    public static void d(int behavior, String tag, String format, Object... args) {}
}
