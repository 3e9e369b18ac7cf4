// Stand-in for io.flutter.plugin.common.MessageCodec (Flutter embedding; not served on Maven Central).
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

/** Turns messages of type T into bytes and back. */
public interface MessageCodec<T> {
    /** The bytes, written up to the buffer's position(); null for a null message. */
    ByteBuffer encodeMessage(T message);

    /** The message in bytes read from position 0; null for a null buffer. */
    T decodeMessage(ByteBuffer message);
}
