// Stand-in (Decision 5) for a Google datatransport internal that R8 merged into NotificationPlugin; only its
// unreached buildComponent/createRequestHandler part uses it.
package app.context;

import android.content.Context;

public class AppContextHolder {
    public AppContextHolder(Context context) {}
}
