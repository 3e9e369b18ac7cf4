// Stand-in for io.flutter.plugin.common.FlutterException (Flutter embedding; not served on Maven Central).
package io.flutter.plugin.common;

/** An error envelope read back from a method-call reply. */
public class FlutterException extends RuntimeException {
    public final String code;
    public final Object details;

    FlutterException(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }
}
