// Stand-in for kotlin.Result as R8 renamed it in the first commit (a boxed value in a, the companion in b); reached
// only from KoinSetupLambda's last branch and a no-op line of ResultCallback.
package Ga;

public class m {
    public static final k_2 b = new k_2();
    public Object a;
}
