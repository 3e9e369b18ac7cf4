// Stand-in for a Google datatransport internal that NotificationPlugin carries; only its
// unreached buildComponent/createRequestHandler part uses it.
package app.service;

import app.context.AppContextHolder;

public class ServiceFactory {
    public ServiceFactory(AppContextHolder contextHolder, int kind) {}
}
