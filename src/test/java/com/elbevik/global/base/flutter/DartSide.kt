package com.elbevik.global.base.flutter

import android.content.Intent
import io.flutter.plugin.common.MethodChannel
import org.robolectric.Robolectric

/** Starts MainActivity as Android does, through onCreate, onStart and onResume. */
fun launchMain(intent: Intent? = null): MainActivity =
    Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

/** One reply to a call made from the Dart side. */
class DartReply : MethodChannel.Result {
    var answered = false
    var value: Any? = null
    var errorCode: String? = null
    var errorMessage: String? = null
    var notImplemented = false

    override fun success(result: Any?) {
        answered = true
        value = result
    }

    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        answered = true
        this.errorCode = errorCode
        this.errorMessage = errorMessage
    }

    override fun notImplemented() {
        answered = true
        notImplemented = true
    }
}

/** Calls method on channel from the engine's Dart side, as the Dart app does. */
fun MainActivity.dartCall(channel: String, method: String, arguments: Any? = null): DartReply =
    DartReply().also {
        MethodChannel(flutterEngine!!.dartExecutor.dartSide, channel).invokeMethod(method, arguments, it)
    }

/** The calls the host makes to the Dart side on channel: method name and arguments. */
fun MainActivity.dartEvents(channel: String): MutableList<Pair<String, Any?>> =
    mutableListOf<Pair<String, Any?>>().also { events ->
        MethodChannel(flutterEngine!!.dartExecutor.dartSide, channel).setMethodCallHandler { call, result ->
            events += call.method to call.arguments
            result.success(null)
        }
    }
