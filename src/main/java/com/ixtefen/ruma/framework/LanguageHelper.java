package com.ixtefen.ruma.framework;

/**
 * The languages the app's texts come in. Each has an id (from 1) and a place in the language
 * lists (its index, from 0).
 */
public final class LanguageHelper {

    public enum Language {
        LANG_SUPPORT_BAHASA_INDONESIA(1, "in", "ID"),
        LANG_SUPPORT_ENGLISH(2, "en", "US");

        public final int id;
        public final String code;
        /** The country the language is mainly used in. */
        public final String country;

        Language(int id, String code, String country) {
            this.id = id;
            this.code = code;
            this.country = country;
        }
    }

    private LanguageHelper() {
    }

    public static Language fromIndex(int index) {
        Language[] all = Language.values();
        return index >= 0 && index < all.length ? all[index] : all[0];
    }

    public static Language getLanguage(int id) {
        for (Language language : Language.values()) {
            if (language.id == id) {
                return language;
            }
        }
        return Language.LANG_SUPPORT_BAHASA_INDONESIA;
    }

    public static int getIndex(int id) {
        return getLanguage(id).ordinal();
    }
}
