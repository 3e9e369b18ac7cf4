// Stand-in for an R8-renamed kotlinx.coroutines internal (a disposable handle); reached only from KoinSetupLambda
// kind 9.
package kb;

public class b_2 {
}
