// Stand-in for the firebase_analytics Flutter plug-in's holder of FirebaseAnalytics (obfuscated: a = the measurement
// client with c = run, c() = executor), as the unreached app.init.tasks runnables name it. Declarations only.
package app.init.tasks

import java.util.concurrent.Executor

interface MeasurementClient {
    fun c(task: Any)
}

interface AnalyticsClient {
    val a: MeasurementClient
    fun c(): Executor
}

interface AnalyticsHolder {
    val analytics: AnalyticsClient
}
