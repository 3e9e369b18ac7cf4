package com.lorlerix.b098.base;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.lorlerix.b098.core.PreferenceHelper;
import com.lorlerix.b098.core.extentions.WindowKt;

import org.koin.java.KoinJavaComponent;

import java.util.Locale;

import kotlin.Lazy;

/**
 * Base of the b098 screens: inflates the binding, shows the screen in the selected language, then runs updateUI and
 * loadAd. Java, so subclasses may override attachBaseContext with a Context or a Context? parameter.
 */
public abstract class B098BaseActivity<VB extends ViewBinding> extends AppCompatActivity {
    private final Lazy<PreferenceHelper> preferenceHelper = KoinJavaComponent.inject(PreferenceHelper.class);
    private VB binding;

    public VB getBinding() {
        return binding;
    }

    public PreferenceHelper getPreferenceHelper() {
        return preferenceHelper.getValue();
    }

    public abstract VB inflateBinding(LayoutInflater inflater);

    public abstract void updateUI(Bundle savedInstanceState);

    public boolean isDisplayCutout() {
        return false;
    }

    public void loadAd() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = inflateBinding(getLayoutInflater());
        setContentView(binding.getRoot());
        if (isDisplayCutout()) {
            WindowKt.setFullScreen(getWindow());
        }
        updateUI(savedInstanceState);
        loadAd();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // A context that a screen already put into a language of its own (the apply screen) is kept as it is.
        Locale locale = newBase.getResources().getConfiguration().getLocales().get(0);
        if (!locale.equals(Resources.getSystem().getConfiguration().getLocales().get(0))) {
            super.attachBaseContext(newBase);
            return;
        }
        Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
        configuration.setLocale(Locale.forLanguageTag(getPreferenceHelper().getLanguageSelected()));
        super.attachBaseContext(newBase.createConfigurationContext(configuration));
    }
}
