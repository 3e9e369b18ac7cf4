// Stand-in for obfuscated androidx.lifecycle saved-state-handle support (TaskDispatcher kind 2).
package androidx.lifecycle;

public final class Q {
    private Q() {
    }

    public static Object f(c0 owner) {
        return null;
    }
}
