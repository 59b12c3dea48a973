package com.ixtefen.ruma.locale;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.ixtefen.ruma.framework.LanguageHelper;
import com.ixtefen.ruma.framework.LocaleProvider;

import java.util.Locale;

/**
 * Switches the app to a language: stores it and updates the resources of the running screen so
 * texts loaded afterwards come in it.
 */
public final class LocaleApplier {

    private LocaleApplier() {
    }

    public static Locale apply(Activity activity, LocaleProvider provider, LanguageHelper.Language language) {
        provider.updateLocale(new Locale(language.code));
        Locale locale = provider.getLocale();
        Locale.setDefault(locale);
        Resources resources = activity.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return locale;
    }
}
