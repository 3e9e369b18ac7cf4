// Stand-in for a Google datatransport internal that NotificationPlugin carries; only its
// unreached buildComponent/createRequestHandler part uses it.
package app.provider;

import app.context.AppContextHolder;
import app.runtime.ContextFactory;

public class ProviderFactory {
    public ProviderFactory(int kind, AppContextHolder contextHolder, ContextFactory contextFactory) {}
}
