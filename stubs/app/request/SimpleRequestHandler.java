// Stand-in for a Google datatransport internal that NotificationPlugin carries; only its
// unreached buildComponent/createRequestHandler part uses it.
package app.request;

import android.content.Context;

public class SimpleRequestHandler implements RequestHandler {
    public SimpleRequestHandler(Context context, int kind) {}
}
