// Stand-in for the Flutter engine's MethodChannel as DispatchHolder's unreached channel kinds build it.
// Declarations only.
package messaging

import engine.MessageBus

class MethodChannelWrapper(messenger: MessageBus, name: String, codec: Any, kind: Int) {
    fun setHandler(handler: Any) {}
}
