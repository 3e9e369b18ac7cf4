/*
 * Acts as one shared single-argument callback whose fixed selector picks an unrelated behaviour:
 * formatting a class name, forwarding ad events to a listener, building SQL ordering or filter
 * clauses, testing coroutine context elements or night mode, recovering from a corrupt sessions
 * store, or filling a dependency module with definitions. Most branches cast the argument to the
 * type they expect, so a wrong argument throws a cast exception.
 */
package app.di2

import android.content.SharedPreferences
import android.content.res.Configuration
import android.content.res.Resources
import android.util.Log
import builder.BuilderScope
import clauses.ClauseBuilder
import com.lorlerix.b098.config.ScreenConfig
import com.lorlerix.b098.core.PreferenceHelper
import com.lorlerix.b098.ui.language.LanguageItem
import com.lorlerix.b098.ui.onboarding.OnboardingViewModel
import coroutines.DispatcherKey
import coroutines.JobKey
import datastore.DataStoreCorruption
import instance.NewInstanceFactory
import instance.SingletonFactory
import module.ModuleBuilder
import app.nativeads.AdListener2
import naming.TypeNameFormatter
import ad.preload.ConfigEvent
import org.koin.core.definition.Kind
import providers.DefinitionLambda
import registry.CoreQualifiers
import sessions.SessionConfigsStore
import sorting.SortColumn
import sql.SqlClauses
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass

/** Single-argument callback whose behaviour is chosen by [selector]. */
class SwitchLambda(val selector: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        return when (selector) {
            0 -> TypeNameFormatter.format(arg as KClass<*>)
            // Selectors 1, 12, 13 and 14 only check that the argument is a String and always
            // answer "?".
            1 -> {
                arg as String
                "?"
            }
            2 -> arg == null
            // Selectors 3 to 7 each forward exactly one event to the listener and return Unit.
            3 -> {
                val listener = arg as AdListener2
                listener.onAdClosed()
                Unit
            }
            4 -> {
                val listener = arg as AdListener2
                listener.onAdSplashReady()
                Unit
            }
            5 -> {
                val listener = arg as AdListener2
                listener.onNextAction()
                Unit
            }
            6 -> {
                val listener = arg as AdListener2
                listener.onAdLoaded()
                Unit
            }
            7 -> {
                val listener = arg as AdListener2
                listener.onInterstitialShow()
                Unit
            }
            8 -> {
                val column = arg as SortColumn
                // The order word is lowercase, e.g. column "title" ascending passes "title", " ",
                // "asc".
                val order = if (column.ascending) "asc" else "desc"
                ClauseBuilder.build(column.name, " ", order)
            }
            9 -> {
                // Both map keys must be present with the right types or the casts throw; the order
                // word is uppercase, e.g. column "date" with isAsc false gives "DESC".
                val params = arg as Map<*, *>
                val column = params["column"] as String
                val isAsc = params["isAsc"] as Boolean
                ClauseBuilder.build(column, " ", if (isAsc) "ASC" else "DESC")
            }
            10 -> {
                arg as ConfigEvent
                Unit
            }
            11 -> {
                // The delay is truncated to Int, so ("splash", 2.7) yields "splash:2".
                val (key, delay) = arg as Pair<*, *>
                "${key as String}:${(delay as Number).toInt()}"
            }
            12 -> {
                arg as String
                "?"
            }
            13 -> {
                arg as String
                "?"
            }
            14 -> {
                arg as String
                "?"
            }
            // A null media type is passed straight to the clause helper.
            15 -> SqlClauses.clause("media_type = ", arg as Int?)
            // Returns the element when it is a JobKey, otherwise null; selector 17 does the same
            // for DispatcherKey.
            16 -> (arg as CoroutineContext.Element) as? JobKey
            17 -> (arg as CoroutineContext.Element) as? DispatcherKey
            18 -> {
                arg as LanguageItem
                Unit
            }
            // Returns 300 as a Long without looking at the argument.
            19 -> 300L
            20 -> {
                val res = arg as Resources
                // uiMode packs several flags; masking keeps the night bits, e.g. 0x21 gives 0x20,
                // which equals UI_MODE_NIGHT_YES.
                val mask = res.configuration.uiMode and
                    Configuration.UI_MODE_NIGHT_MASK
                mask == Configuration.UI_MODE_NIGHT_YES
            }
            21 -> {
                val ex = arg as DataStoreCorruption
                Log.w(
                    "FirebaseSessions",
                    "CorruptionException in session configs DataStore",
                    ex,
                )
                // Hands back the store's defaults as the replacement value instead of rethrowing.
                SessionConfigsStore.defaults
            }
            22 -> {
                // Registers three root-scope singletons in order, built by DefinitionLambda
                // selectors 9, 10 and 11; each factory is added to the module before it is paired
                // in a ModuleDefinition.
                val module = arg as ModuleBuilder
                val preferencesFactory =
                    SingletonFactory(
                        BeanDefinition(
                            CoreQualifiers.rootScopeQualifier,
                            SharedPreferences::class,
                            DefinitionLambda(
                                9,
                            ),
                            Kind.Singleton,
                            listOf(),
                        ),
                    )
                module.add(preferencesFactory)
                ModuleDefinition(module, preferencesFactory)
                val helperFactory =
                    SingletonFactory(
                        BeanDefinition(
                            CoreQualifiers.rootScopeQualifier,
                            PreferenceHelper::class,
                            DefinitionLambda(
                                10,
                            ),
                            Kind.Singleton,
                            listOf(),
                        ),
                    )
                module.add(helperFactory)
                ModuleDefinition(module, helperFactory)
                val screenConfigFactory =
                    SingletonFactory(
                        BeanDefinition(
                            CoreQualifiers.rootScopeQualifier,
                            ScreenConfig::class,
                            DefinitionLambda(
                                11,
                            ),
                            Kind.Singleton,
                            listOf(),
                        ),
                    )
                module.add(screenConfigFactory)
                ModuleDefinition(module, screenConfigFactory)
                Unit
            }
            23 -> {
                val module = arg as ModuleBuilder
                // Factory kind rather than singleton; the lambda treats its first argument as a
                // Koin scope and resolves the view model's constructor dependency from it.
                val viewModelFactory =
                    NewInstanceFactory(
                        BeanDefinition(
                            CoreQualifiers.rootScopeQualifier,
                            OnboardingViewModel::class,
                            { scope, _ -> OnboardingViewModel((scope as org.koin.core.scope.Scope).get()) },
                            Kind.Factory,
                            listOf(),
                        ),
                    )
                module.add(viewModelFactory)
                ModuleDefinition(module, viewModelFactory)
                Unit
            }
            else -> {
                // Any other selector, including negative ones, only checks for a BuilderScope and
                // returns Unit.
                arg as BuilderScope
                Unit
            }
        }
    }
}
