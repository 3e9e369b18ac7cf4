// Stand-in for a Google datatransport internal that NotificationPlugin carries; only its
// unreached buildComponent/createRequestHandler part uses it.
package com.google.firebase.messaging;

import app.bridge.ChannelBridge;

public class s_2 {
    public s_2(Object settings, Object core, ChannelBridge bridge, Object clock) {}
}
