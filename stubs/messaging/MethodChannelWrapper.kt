// Stand-in for the Flutter engine's MethodChannel as DispatchHolder's unreached channel kinds build it.
// Declarations only.
package messaging

import io.flutter.plugin.common.BinaryMessenger

class MethodChannelWrapper(messenger: BinaryMessenger, name: String, codec: Any, kind: Int) {
    fun setHandler(handler: Any) {}
}
