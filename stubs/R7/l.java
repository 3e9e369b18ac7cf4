// Stand-in for an R8-renamed Firebase internal (a time-bucketed preferences layer); reached only from
// KoinSetupLambda kind 2, which nothing creates.
package R7;

public class l {
    public static final h0.e_2<Long> c = new h0.e_2<>();

    public String b(long timeMillis) {
        return String.valueOf(timeMillis);
    }
}
