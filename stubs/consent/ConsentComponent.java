// Stand-in for the UMP SDK's internal component graph: one per application, with the consent information, the form
// loader and the executor that runs requests (here on the calling thread).
package consent;

import android.app.Activity;
import android.content.Context;

import java.util.concurrent.Executor;

public final class ConsentComponent {
    private static ConsentComponent instance;

    private final Context context;
    final ConsentInfoImpl info;
    public final Object consentInfoProvider;
    public final Object formLoaderProvider = new FormLoaderProvider();
    public final Object executor = (Executor) Runnable::run;

    private ConsentComponent(Context context) {
        this.context = context;
        info = new ConsentInfoImpl(context);
        info.component = this;
        consentInfoProvider = new ConsentInfoProvider(info);
    }

    public static synchronized ConsentComponent get(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new ConsentComponent(app);
        }
        return instance;
    }

    public static ConsentComponent from(Activity activity) {
        return get(activity);
    }
}
