// Stand-in for Google Analytics / Firebase measurement internals (frontend, host, persisted config, service client,
// core, job service) as DispatchRunnable's unreached cases 0-11 name them in its own package. Declarations only.
package app.runtime

import android.app.Service
import android.app.job.JobParameters
import android.content.ComponentName
import android.content.Context
import android.content.SharedPreferences
import android.os.RemoteException
import android.util.SparseArray
import app.component.HostedComponent
import app.events.EventHook
import app.prefs.LongPreference
import com.google.android.gms.internal.measurement.L_2
import java.util.concurrent.ScheduledExecutorService

abstract class MeasurementFrontend : HostedComponent() {
    @JvmField
    var eventInterceptor: EventHook? = null
    abstract fun applyEnabledState(enabled: Boolean, persist: Boolean)
    abstract fun checkAccess()
    abstract fun checkState()
    abstract fun getPendingTriggers(): MutableCollection<Any?>
    abstract fun processPendingTriggers()
}

abstract class MeasurementHost {
    @JvmField
    var sessionTracker: SessionTracker? = null

    @JvmField
    var config: PersistedConfig? = null

    @JvmField
    var log: MeasurementLog? = null

    @JvmField
    var utils: MeasurementUtils? = null

    @JvmField
    var context: Context? = null
    abstract fun getServiceClient(): ServiceClient
    abstract fun getIdentityState(): IdentityState

    companion object {
        @JvmStatic
        fun checkInitialized(component: Any?) {}

        @JvmStatic
        fun checkReady(component: Any?) {}

        @JvmStatic
        fun checkActive(component: Any?) {}
    }
}

abstract class SessionTracker {
    @JvmField
    var host: Any? = null
}

enum class ConsentCategory { ANALYTICS_STORAGE }

interface ConsentState {
    fun allows(category: ConsentCategory): Boolean
}

abstract class PersistedConfig {
    @JvmField
    var sessionIdPreference: LongPreference? = null
    abstract fun getConsent(): ConsentState
    abstract fun isSessionExpired(now: Long): Boolean
    abstract fun checkAccess()
    abstract fun getPreferences(): SharedPreferences
    abstract fun getTriggerTimestamps(): SparseArray<Any?>
}

interface LogChannel {
    fun log(message: String)
    fun logWithArg(message: String, arg: Any?)
}

abstract class MeasurementLog {
    @JvmField
    var debug: LogChannel? = null

    @JvmField
    var info: LogChannel? = null

    @JvmField
    var warning: LogChannel? = null

    @JvmField
    var error: LogChannel? = null
}

interface MeasurementUtils {
    fun sendLongResult(listener: L_2, value: Long?)
}

abstract class DmaConsentSettings {
    @JvmField
    var source: Int = 0

    @JvmField
    var serialized: String? = null

    companion object {
        @JvmStatic
        fun parse(settings: String?): DmaConsentSettings = TODO()
    }
}

object ConsentRules {
    @JvmStatic
    fun hasPrecedence(proposed: Int, stored: Int): Boolean = false
}

abstract class AppInfo

interface MeasurementService {
    @Throws(RemoteException::class)
    fun sendCurrentScreen(screenId: Long, screenName: String?, screenClass: String?, packageName: String)
}

abstract class ServiceClient {
    @JvmField
    var service: MeasurementService? = null

    @JvmField
    var host: Any? = null

    @JvmField
    var reconnectExecutor: ScheduledExecutorService? = null
    abstract fun usesRemoteConsent(): Boolean
    abstract fun checkAccess()
    abstract fun checkState()
    abstract fun runOnService(task: Runnable)
    abstract fun canSendConsent(): Boolean
    abstract fun buildAppInfo(flag: Boolean): AppInfo
    abstract fun onServiceUsed()
    abstract fun onConnectionFailed()
    abstract fun onServiceDisconnected(name: ComponentName)
}

class ServiceClientTask(client: ServiceClient, kind: Int) : Runnable {
    override fun run() {}
}

class AppInfoUploadTask(client: ServiceClient, appInfo: AppInfo) : Runnable {
    override fun run() {}
}

abstract class ScreenInfo {
    @JvmField
    var screenId: Long = 0

    @JvmField
    var screenName: String? = null

    @JvmField
    var screenClass: String? = null
}

abstract class ServiceConnectionHandler {
    @JvmField
    var client: ServiceClient? = null
}

interface MeasurementFlag {
    fun get(appId: Any?): Any
}

object MeasurementFlags {
    @JvmField
    var RECONNECT_DELAY_MS: MeasurementFlag? = null
}

interface CoreScheduler {
    fun checkAccess()
}

abstract class MeasurementCore {
    @JvmField
    var pendingTasks: MutableList<Runnable>? = null
    abstract fun ensureInitialized()
    abstract fun findAppInfo(appId: String): AppInfo?
    abstract fun clearConditionalProperty(property: ConditionalProperty, appInfo: AppInfo)
    abstract fun setConditionalProperty(property: ConditionalProperty, appInfo: AppInfo)
    abstract fun getScheduler(): CoreScheduler
    abstract fun runPendingTasks()
}

abstract class CoreBinder {
    @JvmField
    var core: MeasurementCore? = null
}

interface PropertyAttribute {
    fun getValue(): Any?
}

abstract class ConditionalProperty {
    @JvmField
    var attribute: PropertyAttribute? = null

    @JvmField
    var appId: String? = null
}

abstract class IdentityState {
    @JvmField
    var trackedId: String? = null
    abstract fun reset()
}

abstract class PendingTrigger {
    @JvmField
    var key: Int = 0

    @JvmField
    var timestamp: Long = 0
}

abstract class JobServiceHelper {
    @JvmField
    var service: Service? = null
}

interface JobFinisher {
    fun finishJob(params: JobParameters)
}

abstract class AdEventBridge {
    @JvmField
    var channel: Any? = null
}
