// Stand-in for io.flutter.plugin.common.BasicMessageChannel (Flutter embedding; not served on Maven Central).
package io.flutter.plugin.common;

/** A named channel for plain messages of type T. */
public final class BasicMessageChannel<T> {
    private final BinaryMessenger messenger;
    private final String name;
    private final MessageCodec<T> codec;

    public BasicMessageChannel(
        BinaryMessenger messenger, String name, MessageCodec<T> codec, BinaryMessenger.TaskQueue taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    /** Sends message; callback, if not null, gets the decoded reply. */
    public void send(T message, Reply<T> callback) {
        messenger.send(
            name,
            codec.encodeMessage(message),
            callback == null ? null : reply -> callback.reply(codec.decodeMessage(reply)));
    }

    public interface Reply<T> {
        void reply(T reply);
    }
}
