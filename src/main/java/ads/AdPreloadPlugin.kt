/*
 * Hooks ad preloading into the Flutter engine: the engine's messenger is saved on attach, and each
 * activity attach, including after a configuration change, builds three AdPreloadManager instances
 * for interstitial, app open and rewarded ads. Engine attach must come first, since reading the
 * lateinit messenger earlier throws.
 */
package ads

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.BinaryMessenger

class AdPreloadPlugin : FlutterPlugin, ActivityAware {
    private lateinit var messenger: BinaryMessenger

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        messenger = binding.binaryMessenger
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {}

    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        val activity = binding.activity
        AdPreloadManager(activity, messenger, 1) // Interstitial
        AdPreloadManager(activity, messenger, 0) // App Open
        AdPreloadManager(activity, messenger, 2) // Rewarded
    }

    /**
     * The detach callbacks do nothing, so this class never destroys any manager it created.
     */
    override fun onDetachedFromActivity() {}

    /**
     * Fresh managers are built against the recreated activity; the earlier instances are not held
     * in any field here.
     */
    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        val activity = binding.activity
        AdPreloadManager(activity, messenger, 1)
        AdPreloadManager(activity, messenger, 0)
        AdPreloadManager(activity, messenger, 2)
    }
    override fun onDetachedFromActivityForConfigChanges() {}

}
