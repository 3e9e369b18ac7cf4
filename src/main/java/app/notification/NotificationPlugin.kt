/*
 * Exposes notification controls to a Flutter method channel and builds the object graph used for
 * notification work. The constructor chosen fixes variant and context, and the messenger
 * constructor also hands this instance to a ChannelBridge as its handler. onMethodCall dispatches
 * on the call name and writes into the static holders NotificationSettings and EventNames.
 * createRequestHandler picks its handler type from variant, and buildComponent requires context to
 * be set first.
 */
package app.notification

import app.request.ChannelRequestHandler
import app.request.RequestHandler
import app.request.RequestHandlerProvider
import app.request.SimpleRequestHandler
import app.request.TypeRegistry

import io.flutter.plugin.common.MethodChannel

import app.handler.MethodChannelHandler

import android.content.Context
import android.content.Intent
import android.content.res.AssetFileDescriptor

import app.core.CoreFactory
import app.core.DispatchHolder

import app.runtime.ContextFactory
import app.runtime.DelayedAction
import io.flutter.plugin.common.BinaryMessenger

import com.google.android.gms.common.internal.Preconditions
import com.google.firebase.messaging.s_2
import com.elbevik.global.base.flutter.MainActivity

import app.context.AppContextHolder

import app.registry.Registry

import app.event.EventHandlerFactory

import app.service.ServiceFactory

import app.helper.NotificationHelper

import app.config.EventNames
import notification.NotificationConfig

import app.processor.ProcessorFactory

import app.model.NotificationContent

import app.settings.NotificationSettings

import app.task.TaskFactory

import app.provider.ProviderFactory

import app.component.ComponentHolder
import app.component.SettingsModule

import app.bridge.ChannelBridge

import app.di.Providers

class NotificationPlugin : RequestHandlerProvider, MethodChannelHandler {
    // Selects which of its roles this instance plays.
    @JvmField
    val variant: Int

    @JvmField
    var context: Context? = null

    /**
     * Throws IllegalStateException while context is null, which is the case after the no-argument
     * constructor. The one contextHolder, settingsProvider and coreProvider are shared by several
     * factories; coreProvider even fills several parameters of the same constructor.
     */
    fun buildComponent(): ComponentHolder {
        val context = this.context
            ?: throw IllegalStateException(Context::class.java.canonicalName + " must be set")
        val component = ComponentHolder()
        val settingsProvider = Providers.cached(SettingsModule.instance)
        component.settingsProvider = settingsProvider
        val contextHolder = AppContextHolder(context)
        component.contextHolder = contextHolder
        val contextFactoryProvider = Providers.cached(ProviderFactory(26, contextHolder, ContextFactory(contextHolder, 20)))
        component.contextFactoryProvider = contextFactoryProvider
        val notificationHelper = NotificationHelper(contextHolder)
        component.notificationHelper = notificationHelper
        // serviceProvider is not stored on the component; it is only fed into CoreFactory.
        val serviceProvider = Providers.cached(ServiceFactory(contextHolder, 0))
        val coreProvider = Providers.cached(CoreFactory(5, notificationHelper, serviceProvider))
        component.coreProvider = coreProvider
        // The bridge is passed to EventHandlerFactory, TaskFactory and s_2 but is not kept on the
        // component.
        val bridge = ChannelBridge(contextHolder, coreProvider, Registry(), 1)
        val eventHandlerFactory = EventHandlerFactory(settingsProvider, contextFactoryProvider, bridge, coreProvider, coreProvider)
        val taskFactory = TaskFactory(
            contextHolder,
            contextFactoryProvider,
            coreProvider,
            bridge,
            settingsProvider,
            coreProvider,
            coreProvider,
            1
        )
        val messaging = s_2(settingsProvider, coreProvider, bridge, coreProvider)
        // Built last because it needs the event handler factory, task factory and s_2 instance
        // created above.
        component.processorProvider = Providers.cached(ProcessorFactory(eventHandlerFactory, taskFactory, messaging, 5))
        return component
    }

    /**
     * Only variant 1 yields a ChannelRequestHandler, given a registry entry built from the boxed
     * Integer class and AssetFileDescriptor. Every other value, including 3, 4 and 5 set by the
     * constructors, gets a SimpleRequestHandler. context may still be null here.
     */
    override fun createRequestHandler(registry: TypeRegistry): RequestHandler {
        return when (variant) {
            1 -> ChannelRequestHandler(
                context,
                registry.build(Int::class.javaObjectType, AssetFileDescriptor::class.java)
            )

            else -> SimpleRequestHandler(context, 1)
        }
    }

    override fun onMethodCall(result: MethodChannel.Result, call: DispatchHolder) {
        // A null or unknown name reaches notImplemented. A name that is not a String throws
        // ClassCastException from this cast.
        when (call.primary as String?) {
            "openNotificationSettings" -> {
                // Throws NullPointerException when no context has been set.
                val context = context!!
                val action = DelayedAction(context, 6)
                val intent = Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                // Puts this app's package name in the extra so the settings screen opens for this
                // app.
                intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName())
                context.startActivity(intent)
                // Posted only after startActivity has returned, with a delay of 50L.
                NotificationConfig.handler.postDelayed(action, 50L)
                result.success(null)
            }

            "enableNotification" -> {
                // A missing or null flag counts as false, so a call without arguments disables
                // notifications.
                val isEnable = call.lookup<Boolean>("isEnable") ?: false
                NotificationSettings.notificationEnabled = isEnable
                result.success(null)
            }

            "setAfter5mContent" -> {
                val title = call.lookup<String>("title")
                val content = call.lookup<String>("content")
                // Unset fields default to enabled, delay 0 and interval 0.
                val isEnabled = call.lookup<Boolean>("enable_notification") ?: true
                val delayInSecond = call.lookup<Int>("delay_in_second") ?: 0
                val triggerInterval = call.lookup<Int>("trigger_interval") ?: 0

                // A message with only title "A" and content "B" stores NotificationContent("A",
                // "B", true, 100, 0, 0). If either field is missing, the previous value stays, yet
                // the call still reports success.
                if (title != null && content != null) {
                    NotificationSettings.after5mContent =
                        NotificationContent(
                            title,
                            content,
                            isEnabled,
                            100,
                            delayInSecond,
                            triggerInterval
                        )
                }
                result.success(null)
            }

            "setAfter30mContent" -> {
                val title = call.lookup<String>("title")
                val content = call.lookup<String>("content")
                // Same handling as setAfter5mContent, but stored in after30mContent.
                val isEnabled = call.lookup<Boolean>("enable_notification") ?: true
                val delayInSecond = call.lookup<Int>("delay_in_second") ?: 0
                val triggerInterval = call.lookup<Int>("trigger_interval") ?: 0

                if (title != null && content != null) {
                    NotificationSettings.after30mContent =
                        NotificationContent(
                            title,
                            content,
                            isEnabled,
                            100,
                            delayInSecond,
                            triggerInterval
                        )
                }
                result.success(null)
            }

            "setRecentContent" -> {
                val title = call.lookup<String>("title")
                val content = call.lookup<String>("content")
                // Same handling again, stored in recentContent.
                val isEnabled = call.lookup<Boolean>("enable_notification") ?: true
                val delayInSecond = call.lookup<Int>("delay_in_second") ?: 0
                val triggerInterval = call.lookup<Int>("trigger_interval") ?: 0

                if (title != null && content != null) {
                    NotificationSettings.recentContent =
                        NotificationContent(
                            title,
                            content,
                            isEnabled,
                            100,
                            delayInSecond,
                            triggerInterval
                        )
                }
                result.success(null)
            }

            "setupEventsName" -> {
                val exitApp = call.lookup<String?>("exitApp")
                val repeat5m = call.lookup<String?>("repeat5m")
                val exitAppInDay = call.lookup<String?>("exitAppInDay")
                val exitApp30m = call.lookup<String?>("exitApp30m")

                // All four names are overwritten on every call, so a missing key resets that name
                // to its default. For example, sending only exitApp sets repeat5m back to
                // "repeat_5m".
                EventNames.exitApp = exitApp ?: "exit_app"
                EventNames.exitApp30m = exitApp30m ?: "exit_app_30m"
                EventNames.repeat5m = repeat5m ?: "repeat_5m"
                EventNames.exitAppInDay = exitAppInDay ?: "exit_app_after_day"
                result.success(null)
            }

            else -> result.notImplemented()
        }
    }


    /**
     * Leaves context null, so buildComponent throws until context is assigned.
     */
    constructor() {
        variant = 5
    }

    /**
     * The only constructor that lets the caller choose variant, including 1 for the channel
     * request handler.
     */
    constructor(context: Context?, variant: Int) {
        this.variant = variant
        this.context = context
    }

    constructor(context: MainActivity, messenger: BinaryMessenger) {
        variant = 4
        this.context = context
        // Hands this instance as the handler for the "com.notification.helper/api" channel, so
        // calls on that channel arrive in onMethodCall.
        ChannelBridge(messenger, "com.notification.helper/api").setHandler(this)
    }

    constructor(appContext: Context) {
        variant = 3
        // Fails fast on a null argument and on a null application context. It keeps the
        // application context rather than the context that was passed in.
        Preconditions.checkNotNull(appContext)
        val applicationContext = appContext.applicationContext
        Preconditions.checkNotNull(applicationContext)
        this.context = applicationContext
    }
}
