// Stand-in for the Pangle SDK's accessors to its video controller's progress state (ActionRunnable kind 24,
// unreached). Declarations only.
package playback;

import android.os.Handler;

import com.bytedance.sdk.openadsdk.core.exu.mml.lnr;

public final class ProgressAccess {
    public static Object player(lnr controller) { return null; }
    public static long lastPosition(lnr controller) { return 0L; }
    public static void setLastPosition(lnr controller, long value) { }
    public static boolean isBuffering(lnr controller) { return false; }
    public static void setBuffering(lnr controller, boolean value) { }
    public static long stallDuration(lnr controller) { return 0L; }
    public static void setStallDuration(lnr controller, long value) { }
    public static long interval(lnr controller) { return 0L; }
    public static long bufferingTotal(lnr controller) { return 0L; }
    public static void setBufferingTotal(lnr controller, long value) { }
    public static void notifyInfo(lnr controller, int what, int extra) { }
    public static void onBufferingEnd(lnr controller) { }
    public static void notifyProgress(lnr controller, long position, long duration) { }
    public static Handler handler(lnr controller) { return null; }
}
