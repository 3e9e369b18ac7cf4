// Stand-in for Firebase components' Provider and Deferred.DeferredHandler (DeferredTask cases 5 and 6, unreached).
package inject

interface ValueProvider {
    fun get(): Any?
}

interface ProviderHandler {
    fun handle(provider: ValueProvider)
}
