package app.di

import android.app.Application
import android.content.Context

internal class ContextDefinition(private val context: Context, private val kind: Int): Function2<bc.a_2, Xb.a_2, Context> {
    override fun invoke(scope: bc.a_2, parameters: Xb.a_2): Context {
        return when (kind) {
            // Kind 0 throws ClassCastException for a non-Application context; KoinSetupLambda
            // passes kind 0 only inside its Application branch.
            0 -> context as Application
            else -> context
        }
    }
}
