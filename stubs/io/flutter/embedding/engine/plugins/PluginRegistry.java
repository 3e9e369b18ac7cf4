// Stand-in for io.flutter.embedding.engine.plugins.PluginRegistry (Flutter embedding; not served on Maven Central).
package io.flutter.embedding.engine.plugins;

/** The plug-ins added to one engine, at most one per class. */
public interface PluginRegistry {
    /** Adds plugin and attaches it to the engine, and to the activity when one is attached. */
    void add(FlutterPlugin plugin);

    boolean has(Class<? extends FlutterPlugin> pluginClass);

    FlutterPlugin get(Class<? extends FlutterPlugin> pluginClass);
}
