/*
 * Koin definition that returns the captured context; kind 0 casts it to Application, which throws
 * ClassCastException for any other context.
 */
package app.di

import android.app.Application
import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ContextDefinition(private val context: Context, private val kind: Int): Function2<Scope, ParametersHolder, Context> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Context {
        return when (kind) {
            0 -> context as Application
            else -> context
        }
    }
}
