// Stand-in for a Google datatransport internal that NotificationPlugin carries; only its
// unreached buildComponent/createRequestHandler part uses it.
package app.event;

import app.bridge.ChannelBridge;

public class EventHandlerFactory {
    public EventHandlerFactory(Object settings, Object contextFactory, ChannelBridge bridge, Object core, Object clock) {}
}
