// Stand-in for a Google datatransport internal that NotificationPlugin carries; only its
// unreached buildComponent/createRequestHandler part uses it.
package app.request;

import android.content.Context;

public class ChannelRequestHandler implements RequestHandler {
    public ChannelRequestHandler(Context context, Object loader) {}
}
