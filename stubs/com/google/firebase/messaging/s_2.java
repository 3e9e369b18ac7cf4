// Stand-in (Decision 5) for a Google datatransport internal that R8 merged into NotificationPlugin; only its
// unreached buildComponent/createRequestHandler part uses it.
package com.google.firebase.messaging;

import app.bridge.ChannelBridge;

public class s_2 {
    public s_2(Object settings, Object core, ChannelBridge bridge, Object clock) {}
}
