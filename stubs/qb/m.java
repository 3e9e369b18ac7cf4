// Stand-in for an R8-renamed serialization internal (a descriptor with element names); reached only from
// KoinSetupLambda kind 11, which nothing creates.
package qb;

public class m {
    public String[] e = new String[0];

    public Element h(int index) {
        return new Element();
    }

    public static class Element {
        public String i() {
            return "";
        }
    }
}
