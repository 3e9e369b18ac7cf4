// Stand-in for an R8-renamed Firebase Sessions internal (the session-data serializer); reached only from
// KoinSetupLambda kind 6, which nothing creates.
package g8;

public class J_2 {
    public final Defaults a = new Defaults();

    public static class Defaults {
        public Object a(Object value) {
            return value;
        }
    }
}
