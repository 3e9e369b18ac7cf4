// Stand-in for an R8-renamed Firebase Sessions internal (the session data); reached only from KoinSetupLambda kind 6.
package g8;

public class I_2 {
    public I_2(Object sessionDetails, Object backgroundTime, Object processDataMap) {
    }
}
