// Stand-in for an obfuscated Firebase Analytics (measurement SDK) runnable, as the unreached NotificationDelegateTask
// names it: a plain declaration.
package com.google.android.gms.internal.measurement;

public final class b0_2 implements Runnable {
    public b0_2(Object measurement, boolean enabled) {}

    @Override
    public void run() {}
}
