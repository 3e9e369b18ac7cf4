// Stand-in for the Flutter engine's message codecs (StandardMethodCodec, JSONMethodCodec) and a pigeon-generated
// API host, as DispatchHolder's unreached channel kinds name them. Declarations only.
package channel

object StandardCodec {
    val shared: Any = StandardCodec
}

object JsonCodec {
    val shared: Any = JsonCodec
}

class ChannelHost
