package com.ixtefen.ruma.framework;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.ixtefen.ruma.R;

import java.util.Locale;

/**
 * The app's chosen language and country, kept in the "ruma_locale" preferences; the device
 * locale until one is chosen.
 */
public class LocaleProvider {

    private static final String PREFS = "ruma_locale";

    private final SharedPreferences prefs;

    public LocaleProvider(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The locale texts and numbers are shown in. */
    public Locale getLocale() {
        String language = prefs.getString("language", null);
        String country = prefs.getString("country", null);
        Locale device = Locale.getDefault();
        return new Locale(language != null ? language : device.getLanguage(),
                country != null ? country : device.getCountry());
    }

    public Locale getCurrentLocale() {
        return getLocale();
    }

    /** Keeps the given locale's non-empty parts: a country-only locale changes just the country. */
    public void updateLocale(Locale locale) {
        SharedPreferences.Editor editor = prefs.edit();
        if (!locale.getLanguage().isEmpty()) {
            editor.putString("language", locale.getLanguage());
        }
        if (!locale.getCountry().isEmpty()) {
            editor.putString("country", locale.getCountry());
        }
        editor.apply();
    }

    public Locale getLanguageLocale(LanguageHelper.Language language) {
        return new Locale(language.code, language.country);
    }

    public int getLanguageId(LanguageHelper.Language fallback) {
        String code = getLocale().getLanguage();
        for (LanguageHelper.Language language : LanguageHelper.Language.values()) {
            if (new Locale(language.code).getLanguage().equals(code)) {
                return language.id;
            }
        }
        return fallback.id;
    }

    public int getSelectedIndex() {
        return LanguageHelper.getIndex(getLanguageId(LanguageHelper.Language.LANG_SUPPORT_BAHASA_INDONESIA));
    }

    /** The language names in list order. */
    public String[] getLanguageNames(Resources resources) {
        return resources.getStringArray(R.array.rt_language_names);
    }
}
