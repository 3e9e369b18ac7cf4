// Stand-in for the Facebook SDK's obfuscated FacebookSdk accessors (a = application context, b = application id), as
// the unreached DeferredTask cases 20 and 22 call them. The SDK is never initialised here, so there is no context to give.
package com.facebook;

import android.content.Context;

public final class v_2 {
    public static Context a() {
        throw new IllegalStateException("The Facebook SDK has not been initialized.");
    }

    public static String b() {
        return null;
    }
}
