// Stand-in for the UMP SDK's internal provider of the consent information.
package consent;

public class ConsentInfoProvider {
    private final ConsentInfoImpl info;

    ConsentInfoProvider(ConsentInfoImpl info) {
        this.info = info;
    }

    public Object get() {
        return info;
    }
}
