// Stand-in for Play Billing's empty purchase list (obfuscated S_2.e), which a timed-out purchase query answers
// (DispatchRunnable case 27): no purchases, so nothing is paid.
package com.google.android.gms.internal.play_billing;

import java.util.Collections;
import java.util.List;

public final class S_2 {
    public static final List<Object> e = Collections.emptyList();
}
