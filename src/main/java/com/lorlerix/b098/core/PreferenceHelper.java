package com.lorlerix.b098.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The b098 settings in the "B098" preferences; the Flutter side reads language_selected and finish_first_flow too.
 * Java, so Kotlin callers may use both the property and the method forms.
 */
public class PreferenceHelper {
    private final SharedPreferences preferences;

    public PreferenceHelper(Context context) {
        preferences = context.getSharedPreferences("B098", Context.MODE_PRIVATE);
    }

    public boolean isFinishFirstFlow() {
        return preferences.getBoolean("finish_first_flow", false);
    }

    public void setFinishFirstFlow(boolean value) {
        preferences.edit().putBoolean("finish_first_flow", value).apply();
    }

    public int getCountSessionApp() {
        return preferences.getInt("count_session_app", 0);
    }

    public void setCountSessionApp(int value) {
        preferences.edit().putInt("count_session_app", value).apply();
    }

    public String getLanguageSelected() {
        return preferences.getString("language_selected", "en");
    }

    public void setLanguageSelected(String value) {
        preferences.edit().putString("language_selected", value).apply();
    }

    /** The first session: the splash has counted it once. */
    public boolean isUfo() {
        return getCountSessionApp() <= 1;
    }
}
