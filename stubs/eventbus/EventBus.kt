// Stand-in for Firebase components' EventHandler and Event (e_2 case 7, unreached).
package eventbus

interface Event

interface EventHandler {
    fun handle(event: Event)
}
