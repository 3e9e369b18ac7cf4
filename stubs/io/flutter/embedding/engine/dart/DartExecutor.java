// Stand-in for io.flutter.embedding.engine.dart.DartExecutor (Flutter embedding; not served on Maven Central).
// No Dart VM runs here. The executor is an in-process BinaryMessenger with two ends: the host end (this object and
// getBinaryMessenger()), which plug-ins and channels on the Android side use, and the Dart end (getDartSide()),
// which code standing in for the Dart app uses (a host-side runner, a test). A message sent on one end goes, on the
// calling thread, to the handler set for that channel on the other end. With no handler there, the reply is null,
// as the engine answers for a channel nobody handles.
package io.flutter.embedding.engine.dart;

import android.util.Log;
import io.flutter.plugin.common.BinaryMessenger;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

public class DartExecutor implements BinaryMessenger {
    private static final String TAG = "DartMessenger";

    private final End host = new End();
    private final End dart = new End();

    public DartExecutor() {
        host.peer = dart;
        dart.peer = host;
    }

    public BinaryMessenger getBinaryMessenger() {
        return host;
    }

    /** Stand-in only: the messenger as the Dart side holds it. */
    public BinaryMessenger getDartSide() {
        return dart;
    }

    @Override
    public void send(String channel, ByteBuffer message, BinaryReply callback) {
        host.send(channel, message, callback);
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        host.setMessageHandler(channel, handler);
    }

    private static final class End implements BinaryMessenger {
        private final Map<String, BinaryMessageHandler> handlers = new HashMap<>();
        End peer;

        @Override
        public void send(String channel, ByteBuffer message, BinaryReply callback) {
            BinaryMessageHandler handler = peer.handlers.get(channel);
            Reply reply = new Reply(callback);
            if (handler == null) {
                reply.reply(null);
                return;
            }
            try {
                handler.onMessage(copy(message), reply);
            } catch (Exception e) {
                Log.e(TAG, "Uncaught exception in binary message listener", e);
                if (!reply.done) {
                    reply.reply(null);
                }
            }
        }

        @Override
        public void setMessageHandler(String channel, BinaryMessageHandler handler) {
            if (handler == null) {
                handlers.remove(channel);
            } else {
                handlers.put(channel, handler);
            }
        }
    }

    private static final class Reply implements BinaryReply {
        private final BinaryReply callback;
        boolean done;

        Reply(BinaryReply callback) {
            this.callback = callback;
        }

        @Override
        public void reply(ByteBuffer reply) {
            if (done) {
                throw new IllegalStateException("Reply already submitted");
            }
            done = true;
            if (callback != null) {
                callback.reply(copy(reply));
            }
        }
    }

    /** The sender's bytes up to its position(), in a new buffer the receiver reads from position 0. */
    private static ByteBuffer copy(ByteBuffer message) {
        if (message == null) {
            return null;
        }
        ByteBuffer written = message.duplicate();
        written.flip();
        ByteBuffer copy = ByteBuffer.allocateDirect(written.remaining());
        copy.put(written);
        copy.rewind();
        return copy;
    }
}
