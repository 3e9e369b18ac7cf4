// Stand-in for an obfuscated Firebase Analytics (measurement SDK) runnable, as the unreached AnalyticsTask names it:
// a plain declaration.
package com.google.android.gms.internal.measurement;

public final class c0 implements Runnable {
    public c0(Object measurement) {}

    @Override
    public void run() {}
}
