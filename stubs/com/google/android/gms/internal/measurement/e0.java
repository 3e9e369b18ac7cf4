// Stand-in for an obfuscated Firebase Analytics (measurement SDK) error-logging runnable, as the unreached
// AnalyticsTask names it: a plain declaration.
package com.google.android.gms.internal.measurement;

public final class e0 implements Runnable {
    public e0(Object measurement, String message, Object value) {}

    @Override
    public void run() {}
}
