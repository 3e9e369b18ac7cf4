// Stand-in for an R8-renamed kotlinx.coroutines internal (a completed-state wrapper); reached only from
// KoinSetupLambda's last branch, which nothing creates.
package ra;

public class K_2 {
    public K_2(Object value) {
    }
}
