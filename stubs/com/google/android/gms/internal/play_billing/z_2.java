// Stand-in for an obfuscated Play Billing internal (the shared instance DispatchRunnable case 27 reads): a plain
// declaration.
package com.google.android.gms.internal.play_billing;

public final class z_2 {
}
