// Stand-in for kotlin.Result under the short name KoinSetupLambda's last branch uses (a boxed value in a, the
// companion in b); the real value class hides its boxed value.
package Ga;

public class m {
    public static final k_2 b = new k_2();
    public Object a;
}
