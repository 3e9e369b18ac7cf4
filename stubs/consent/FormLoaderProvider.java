// Stand-in for the UMP SDK's internal provider of the consent form loader.
package consent;

public class FormLoaderProvider {
    public Object get() {
        return new FormLoader();
    }
}
