// Stand-in for Firebase components' EventHandler and Event (DeferredTask case 7, unreached).
package eventbus

interface Event

interface EventHandler {
    fun handle(event: Event)
}
