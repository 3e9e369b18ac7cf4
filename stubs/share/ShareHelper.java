// Stand-in for the share_plus plug-in's Share object (TaskDispatcher kind 7).
package share;

import android.app.Activity;
import android.content.Context;

public class ShareHelper {
    public Activity activity;
    public Context context;
}
