// Stand-in for Firebase components' OptionalProvider and LazySet internals (DeferredTask cases 5 and 6, unreached).
// Declarations only.
package components

import inject.ProviderHandler
import inject.ValueProvider

interface DeferredProvider {
    var delegate: Any?
    var handler: ProviderHandler?

    companion object {
        val EMPTY: Any = Any()
    }
}

interface LazyProviderSet {
    val values: MutableCollection<Any?>?
    val pendingProviders: MutableCollection<ValueProvider>
}
