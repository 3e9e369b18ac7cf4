// Stand-in for Play services' CancellationTokenSource (named by kotlinx-coroutines-play-services' asTask/asDeferred,
// which the app does not call).
package com.google.android.gms.tasks;

public class CancellationTokenSource {
    private final CancellationToken token = new CancellationToken() {};

    public CancellationToken getToken() {
        return token;
    }

    public void cancel() {}
}
