// Stand-in for Play services' CancellationToken (named by kotlinx-coroutines-play-services; a type only here).
package com.google.android.gms.tasks;

public abstract class CancellationToken {
}
