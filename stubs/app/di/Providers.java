// Stand-in (Decision 5) for a Google datatransport internal that R8 merged into NotificationPlugin; only its
// unreached buildComponent/createRequestHandler part uses it.
package app.di;

public final class Providers {
    public static Object cached(Object provider) {
        return provider;
    }
}
