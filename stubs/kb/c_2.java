// Stand-in for an R8-renamed kotlinx.coroutines internal (a completion store); reached only from KoinSetupLambda
// kind 9, which nothing creates.
package kb;

public class c_2 {
    public void f(Object value) {
    }
}
