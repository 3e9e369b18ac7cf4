// Stand-in (Decision 5) for a Google datatransport internal that R8 merged into NotificationPlugin; only its
// unreached buildComponent/createRequestHandler part uses it.
package app.request;

public class TypeRegistry {
    public Object build(Class<?> model, Class<?> data) {
        return null;
    }
}
