// Stand-in for the Facebook SDK's obfuscated app-events logger, as the unreached DeferredTask case 20 uses it (a plain
// declaration: events go nowhere).
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

public final class j_2 {
    public j_2(Context context, String applicationId) {}

    public void d(Bundle params, String eventName) {}
}
