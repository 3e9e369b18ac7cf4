// Stand-in for io.flutter.plugin.common.BinaryMessenger (Flutter embedding; not served on Maven Central).
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

/** Sends binary messages to the other side of the engine and receives them on named channels. */
public interface BinaryMessenger {
    /**
     * Sends message on channel. The message is read up to its position(); callback, if not null,
     * gets the reply (null when nobody handles the channel).
     */
    void send(String channel, ByteBuffer message, BinaryReply callback);

    /** Sets the handler for messages arriving on channel; null removes it. */
    void setMessageHandler(String channel, BinaryMessageHandler handler);

    /** A queue that handlers may run on. */
    interface TaskQueue {}

    interface BinaryReply {
        void reply(ByteBuffer reply);
    }

    interface BinaryMessageHandler {
        void onMessage(ByteBuffer message, BinaryReply reply);
    }
}
