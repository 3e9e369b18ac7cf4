/*
 * Packs thirteen unrelated lambda bodies into one function class and picks one by kind: kinds 0 to
 * 11 each have a body, and any other kind calls the captured function. Most bodies cast captured
 * and the argument to the types they expect, so a kind paired with the wrong values throws
 * ClassCastException. Every body returns Unit except kinds 2, 3, 6, 10 and 11.
 */
package app.di

import android.app.Application
import android.content.Context
import android.util.Log
import ad.preload.BaseNativeAdPreload
import ad.preload.ConfigEvent
import app.init.tasks.RemoteAdSupplier
import com.lorlerix.b098.B098Application
import com.lorlerix.b098.ads.splash.NativeSplashManager
import com.lorlerix.b098.di.appModule
import com.lorlerix.b098.di.viewModelModule
import com.lorlerix.b098.ui.feature.B098FeatureActivity
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import kotlin.time.DurationUnit
import kotlin.time.TimeSource
import kotlinx.coroutines.flow.update
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.KoinApplication
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.logger.Level
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.ext.getFullName

// Each kind selects a separate lambda body over the captured value.
@OptIn(KoinInternalApi::class)
internal class KoinSetupLambda(private val captured: Any?, private val kind: Int) : (Any?) -> Any? {

    /**
     * Builds the kind 9 body over store.
     */
    constructor(store: kb.c_2, handle: kb.b_2) : this(store, 9)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any?): Any? {
        when (kind) {
            0 -> {
                val app = captured as Context
                val module = it as Module
                // An Application is registered once under qualifier "_root_" as Application. It
                // can also be found as Context, through the secondary type and through a mapping
                // keyed by Context's full name and the qualifier, so both lookups share one
                // singleton factory. Any other context is indexed as Context only.
                if (app is Application) {
                    val definition = ContextDefinition(app, 0)
                    val qualifier = named("_root_")
                    val beanDef = BeanDefinition(qualifier, Application::class, null, definition, Kind.Singleton, emptyList())
                    val factory = SingleInstanceFactory(beanDef)
                    module.indexPrimaryType(factory)
                    KoinDefinition(module, factory)
                    val secondaryType = Context::class
                    beanDef.secondaryTypes = beanDef.secondaryTypes + secondaryType
                    val mapping = secondaryType.getFullName() + "::" + qualifier
                    module.mappings.put(mapping, factory)
                } else {
                    val definition = ContextDefinition(app, 1)
                    val qualifier = named("_root_")
                    val beanDef = BeanDefinition(qualifier, Context::class, null, definition, Kind.Singleton, emptyList())
                    val factory = SingleInstanceFactory(beanDef)
                    module.indexPrimaryType(factory)
                }
                return Unit
            }
            // Appends the argument to the captured list in place, so the list's owner sees each
            // added token.
            1 -> {
                val tokens = captured as ArrayList<String>
                tokens.add(it as String)
                return Unit
            }
            2 -> {
                val layer = captured as R7.l
                val opaqueData = it as h0.b_2
                val result = R7.l.c
                var size = 0L
                // Each Set-valued entry whose set holds layer.b of the current time is passed to e
                // with a one-element set of that value, and it is counted. Other Set-valued
                // entries go to d, and non-Set entries are skipped. After the loop, d receives
                // R7.l.c if the count is zero; otherwise e stores the count under R7.l.c.
                for (entry in opaqueData.a().entries) {
                    if (entry.value is Set<*>) {
                        val key = entry.key as h0.e_2<Set<String>>
                        val value = entry.value as Set<*>
                        val asLong = layer.b(System.currentTimeMillis())
                        if (value.contains(asLong)) {
                            opaqueData.e(key, Collections.unmodifiableSet(hashSetOf(asLong)))
                            size += 1L
                            continue
                        }
                        opaqueData.d(key)
                    }
                }
                if (size == 0L) {
                    opaqueData.d(result)
                } else {
                    opaqueData.e(result, size)
                }
                return null
            }
            3 -> {
                val default = captured as RemoteAdSupplier
                // Returns whatever the supplier produces.
                return default.invoke()
            }
            4 -> {
                val e = captured as BaseNativeAdPreload
                val event = it as ConfigEvent
                Log.d("${e.logTag()}_STATE", "state execute =>> $event")
                // The listener hears of the event before stateFlow takes it as its new value,
                // which replaces the previous state whatever it was.
                e.stateListener.onStateChanged(event)
                e.stateFlow.update { event }
                return Unit
            }
            5 -> {
                val manager = captured as NativeSplashManager
                // A released manager ignores the call, and the adCompleted flag makes onAdComplete
                // fire at most once.
                if (manager.completionSuppressed) return Unit
                if (!manager.adCompleted) {
                    manager.adCompleted = true
                    manager.adCallback.onAdComplete("NativeSplashManager")
                }
                return Unit
            }
            6 -> {
                val factory = captured as g8.J_2
                val exception = it as d0.b_2
                // Logs the corruption and returns a new g8.I_2 built from factory.a.a(null), with
                // null for its other two arguments.
                Log.w("FirebaseSessions", "CorruptionException in session data DataStore", exception)
                return g8.I_2(factory.a.a(null), null, null)
            }
            7 -> {
                val app = captured as B098Application
                val startKoinOptions = it as KoinApplication
                val level = Level.INFO
                startKoinOptions.androidLogger(level)
                startKoinOptions.androidContext(app)
                // External modules come first in the list, followed by appModule and then
                // viewModelModule.
                val modules = app.addExternalModules().plus(listOf(appModule, viewModelModule))
                // At INFO, Koin logs the loading time, for example "Started 4 definitions in 1.5 ms".
                startKoinOptions.modules(modules)
                return Unit
            }
            8 -> {
                val activity = captured as B098FeatureActivity
                // A null or non-Int argument throws here.
                activity.updateDoneButtonState(it as Int)
                return Unit
            }
            9 -> {
                val store = captured as kb.c_2
                store.f(null)
                return Unit
            }
            10 -> {
                // Writes "(this Collection)" in place of an element that is the collection itself,
                // so the string form of a collection that contains itself does not recurse; a null
                // element becomes "null".
                return if (it === captured) "(this Collection)" else it.toString()
            }
            11 -> {
                val entries = captured as qb.m
                val index = it as Int
                // Produces "name: value" text for one index; for example, index 2 gives
                // entries.e[2], then ": ", then entries.h(2).i().
                return entries.e[index] + ": " + entries.h(index).i()
            }
            else -> {
                // Kinds above 11, and negative kinds, wrap result.a in ra.K_2 and pass it to the
                // captured function. They return Unit whatever that function returns.
                val body = captured as (Any?) -> Any?
                val result = it as Ga.m
                body.invoke(ra.K_2(result.a))
                return Unit
            }
        }
    }
}
