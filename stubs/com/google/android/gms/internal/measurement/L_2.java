// Stand-in for an obfuscated measurement-service result listener (an AIDL interface), as the unreached
// DispatchRunnable case 1 names it: a plain declaration.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

public interface L_2 {
    void zzb(Object result) throws RemoteException;
}
