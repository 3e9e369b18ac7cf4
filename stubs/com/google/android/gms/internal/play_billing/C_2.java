// Stand-in for an obfuscated Play Billing internal holding a shared instance (DispatchRunnable case 27): a plain
// declaration.
package com.google.android.gms.internal.play_billing;

public final class C_2 {
    public static final z_2 b = new z_2();
}
