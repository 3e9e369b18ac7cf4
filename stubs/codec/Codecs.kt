// Stand-in for Media3's AsynchronousMediaCodecAdapter and its Factory pieces (DispatchHolder kind 21, unreached).
// Declarations only.
package codec

import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaFormat
import android.os.HandlerThread
import android.view.Surface
import config.CodecConfiguration

interface MediaCodecAdapterFactory {
    fun createCodec(configuration: CodecConfiguration): AsyncCodecAdapter
}

interface CodecInfo {
    val name: String
    val detachedSurfaceSupported: Boolean
}

class HandlerThreadSupplier(trackType: Int, kind: Int) {
    fun get(): Any = TODO()
}

class BufferEnqueuer(codec: MediaCodec, thread: HandlerThread)

class AsyncCodecAdapter(codec: MediaCodec, thread: HandlerThread, enqueuer: BufferEnqueuer, controller: Any?) {
    /**
     * Empty here, whereas Media3's adapter releases its MediaCodec on release.
     */
    fun release() {}

    companion object {
        fun initialize(adapter: AsyncCodecAdapter, format: MediaFormat?, surface: Surface?, crypto: MediaCrypto?, flags: Int) {}
    }
}
