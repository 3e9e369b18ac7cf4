// Stand-in for androidx.datastore's Preferences.Key (R8-renamed); reached only from KoinSetupLambda kind 2.
package h0;

public class e_2<T> {
}
