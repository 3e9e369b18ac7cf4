// Stand-in for a Google datatransport internal that NotificationPlugin carries; only its
// unreached buildComponent/createRequestHandler part uses it.
package app.runtime;

import app.context.AppContextHolder;

public class ContextFactory {
    public ContextFactory(AppContextHolder contextHolder, int kind) {}
}
