// Stand-in for androidx.datastore's CorruptionException (R8-renamed); reached only from KoinSetupLambda kind 6.
package d0;

public class b_2 extends Exception {
}
