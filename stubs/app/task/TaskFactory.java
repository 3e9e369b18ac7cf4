// Stand-in for a Google datatransport internal that NotificationPlugin carries; only its
// unreached buildComponent/createRequestHandler part uses it.
package app.task;

import app.bridge.ChannelBridge;
import app.context.AppContextHolder;

public class TaskFactory {
    public TaskFactory(AppContextHolder contextHolder, Object contextFactory, Object core, ChannelBridge bridge,
        Object settings, Object clock, Object uptimeClock, int kind) {}
}
