// Stand-in (Decision 5) for a Google datatransport internal that R8 merged into NotificationPlugin; only its
// unreached buildComponent/createRequestHandler part uses it.
package app.core;

import app.helper.NotificationHelper;

public class CoreFactory {
    public CoreFactory(int kind, NotificationHelper helper, Object serviceProvider) {}
}
