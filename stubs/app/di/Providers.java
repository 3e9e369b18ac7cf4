// Stand-in for a Google datatransport internal that NotificationPlugin carries; only its
// unreached buildComponent/createRequestHandler part uses it.
package app.di;

public final class Providers {
    public static Object cached(Object provider) {
        return provider;
    }
}
