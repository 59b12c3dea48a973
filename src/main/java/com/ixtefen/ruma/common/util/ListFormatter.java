package com.ixtefen.ruma.common.util;

import java.util.Collection;
import java.util.Locale;

/**
 * Formats lists for log lines and builds the keys that contact lists sort by.
 */
public final class ListFormatter {

    private ListFormatter() {
    }

    /** "[a, b]" with each item's toString; "null" for a null list. */
    public static String format(Collection<?> items) {
        if (items == null) {
            return "null";
        }
        StringBuilder builder = new StringBuilder("[");
        for (Object item : items) {
            if (builder.length() > 1) {
                builder.append(", ");
            }
            builder.append(item);
        }
        return builder.append(']').toString();
    }

    /** The name trimmed and upper-cased in the given locale; an empty key for a null name. */
    public static String getSortKey(String name, Locale locale) {
        if (name == null) {
            return "";
        }
        return name.trim().toUpperCase(locale != null ? locale : Locale.getDefault());
    }
}
