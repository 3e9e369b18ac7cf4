// Stand-in for Google Analytics / Firebase measurement internals (upload controller, service binding, session
// tracking, flags) as ActionRunnable's unreached kinds 25-29 name them. Declarations only.
package runtime

import android.content.ComponentName
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import limits.RateLimiter

interface LogChannel {
    fun log(message: String)
    fun logValue(message: String, value: Any?)
    fun logValues(first: Any?, second: Any?, message: String)
}

interface MeasurementLogger {
    val info: LogChannel
    val verbose: LogChannel
    val debug: LogChannel
    val error: LogChannel
}

interface WorkerScheduler {
    fun post(runnable: Runnable)
    fun checkOnWorkerThread()
}

interface BooleanPreference {
    fun setValue(value: Boolean)
}

interface MeasurementPrefs {
    val backgrounded: BooleanPreference
}

interface MeasurementConfig {
    val sgtmConfig: Any
    var options: Any?
    fun isSessionTimerDisabled(): Boolean
    fun isEnabled(appId: Any?, flag: MeasurementFlag): Boolean
    fun getLong(appId: String, flag: MeasurementFlag): Long
}

interface MeasurementLifecycle {
    val host: Any
    fun checkOnWorkerThread()
    fun checkInitialized()
}

interface MeasurementUtils {
    fun serviceVersion(): Int
    fun isFastUpload(packageName: String, config: Any): Boolean
}

interface UploadScheduler {
    fun scheduleUpload(latency: Long)
}

interface ServiceBinding {
    val host: Any
    fun handleDisconnect(name: ComponentName)
    fun checkOnWorkerThread()
    fun checkInitialized()
    fun hasRemoteService(): Boolean
    fun createRequest(flag: Boolean): Any
    fun runWithService(runnable: Runnable)
}

interface MeasurementHost {
    val context: Context
    val scheduler: WorkerScheduler
    val logger: MeasurementLogger
    val prefs: MeasurementPrefs
    val config: MeasurementConfig
    val lifecycle: MeasurementLifecycle
    val utils: MeasurementUtils
    val uploadScheduler: UploadScheduler
    fun serviceBinding(): ServiceBinding

    companion object {
        fun ensureStarted(component: Any) {}
        fun ensureCreated(component: Any) {}
        fun ensureRegistered(component: Any) {}
        fun ensureReady(component: Any) {}
    }
}

interface MeasurementConnection {
    val binding: ServiceBinding
}

interface ConnectionCallback {
    val connection: Any
}

class BindingTask(binding: ServiceBinding, kind: Int) : Runnable {
    override fun run() {}
}

class ServiceTask(binding: ServiceBinding, request: Any, kind: Int) : Runnable {
    override fun run() {}
}

interface DelayedTask {
    fun cancel()
}

interface SessionTimer {
    val callback: Any
    fun record(elapsed: Long, flag: Boolean, force: Boolean)
}

interface SessionTracker {
    val host: Any
    var inBackground: Boolean
    val sessionTimer: SessionTimer
    fun checkOnWorkerThread()
}

interface EventOwner {
    val sessionTracker: Any
}

interface BackgroundEvent {
    val owner: EventOwner
    val elapsedRealtime: Long
    val timestamp: Long
}

interface MeasurementFlag {
    fun get(appId: Any?): Any
}

object MeasurementFlags {
    val SGTM_BATCH_UPLOAD: MeasurementFlag get() = TODO()
    val SGTM_UPLOAD_LATENCY: MeasurementFlag get() = TODO()
    val TRIGGER_URI_MAX_AGE: MeasurementFlag get() = TODO()
}

class UploadAlarm(val controller: Any)

class MeasurementDatabase(controller: UploadCoordinator) {
    val host: Any get() = TODO()
    fun initialize() {}
    fun pruneStaleRows() {}
    fun checkOnWorkerThread() {}
    fun checkInitialized() {}
    fun isDatabaseAvailable(): Boolean = false
    fun writableDatabase(): SQLiteDatabase = TODO()
}

class UploadState(controller: UploadCoordinator) {
    val initTime = AtomicLong()
    fun initialize() {}
}

class ConfigStore(controller: UploadCoordinator) {
    fun initialize() {}
}

class UploadPolicy(controller: UploadCoordinator, kind: Int) {
    fun initialize() {}
}

class ServiceClient(controller: UploadCoordinator) {
    fun initialize() {}
}

interface UploadCoordinator {
    val timeSource: Any?
    var rateLimiter: RateLimiter
    var database: MeasurementDatabase
    val options: Any?
    var uploadState: UploadState
    var configStore: ConfigStore
    var uploadPolicy: UploadPolicy
    var serviceClient: ServiceClient
    var uploadAlarm: UploadAlarm
    val initializedCount: Int
    val requiredCount: Int
    val initialized: AtomicBoolean
    fun processQueue()
    fun scheduler(): WorkerScheduler
    fun config(): MeasurementConfig
    fun logger(): MeasurementLogger

    companion object {
        fun requireInitialized(component: Any) {}
    }
}
