// Stand-in for Firebase Messaging's obfuscated notification-delegate helpers (l = make Play services the delegate,
// y = clear it), as the unreached NotificationDelegateTask calls them: plain declarations.
package com.google.firebase.messaging;

import android.app.NotificationManager;

public final class p_2 {
    public static void l(NotificationManager notificationManager) {}

    public static void y(NotificationManager notificationManager) {}
}
