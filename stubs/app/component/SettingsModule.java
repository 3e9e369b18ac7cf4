// Stand-in (Decision 5) for a Google datatransport internal that R8 merged into NotificationPlugin; only its
// unreached buildComponent/createRequestHandler part uses it.
package app.component;

public class SettingsModule {
    public static final SettingsModule instance = new SettingsModule();
}
