// Stand-in for two kotlinx.coroutines context element types that SwitchLambda 16 and 17 (unreached) test for.
package coroutines

interface JobKey

interface DispatcherKey
