// Stand-in for a Google datatransport internal that NotificationPlugin carries; only its
// unreached buildComponent/createRequestHandler part uses it.
package app.context;

import android.content.Context;

public class AppContextHolder {
    public AppContextHolder(Context context) {}
}
