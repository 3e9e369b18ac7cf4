// Stand-in for a Google datatransport internal that NotificationPlugin carries; only its
// unreached buildComponent/createRequestHandler part uses it.
package app.core;

import app.helper.NotificationHelper;

public class CoreFactory {
    public CoreFactory(int kind, NotificationHelper helper, Object serviceProvider) {}
}
