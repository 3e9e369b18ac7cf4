// Stand-in for a Google datatransport internal that NotificationPlugin carries; only its
// unreached buildComponent/createRequestHandler part uses it.
package app.helper;

import app.context.AppContextHolder;

public class NotificationHelper {
    public NotificationHelper(AppContextHolder contextHolder) {}
}
