// Stand-in for io.flutter.embedding.android.FlutterActivity (Flutter embedding; not served on Maven Central).
// It shows no Flutter UI. In onCreate it creates its FlutterEngine, attaches itself to it and hands it to
// configureFlutterEngine; in onDestroy it hands it to cleanUpFlutterEngine and destroys it.
package io.flutter.embedding.android;

import android.app.Activity;
import android.os.Bundle;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugins.GeneratedPluginRegistrant;

public class FlutterActivity extends Activity {
    private FlutterEngine flutterEngine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flutterEngine = new FlutterEngine(this);
        flutterEngine.getActivityControlSurface().attachToActivity(this);
        configureFlutterEngine(flutterEngine);
    }

    /** The engine this activity created (public here so host-side code can reach its messenger). */
    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }

    /** Registers the generated plug-ins; subclasses add their own channels and plug-ins after calling it. */
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        GeneratedPluginRegistrant.registerWith(flutterEngine);
    }

    public void cleanUpFlutterEngine(FlutterEngine flutterEngine) {}

    @Override
    protected void onDestroy() {
        if (flutterEngine != null) {
            cleanUpFlutterEngine(flutterEngine);
            flutterEngine.destroy();
            flutterEngine = null;
        }
        super.onDestroy();
    }
}
