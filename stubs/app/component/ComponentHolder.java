// Stand-in for a Google datatransport internal that NotificationPlugin carries; only its
// unreached buildComponent/createRequestHandler part uses it.
package app.component;

import app.context.AppContextHolder;
import app.helper.NotificationHelper;

public class ComponentHolder {
    public Object settingsProvider;
    public AppContextHolder contextHolder;
    public Object contextFactoryProvider;
    public NotificationHelper notificationHelper;
    public Object coreProvider;
    public Object processorProvider;
}
