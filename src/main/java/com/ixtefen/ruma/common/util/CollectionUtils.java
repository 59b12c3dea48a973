package com.ixtefen.ruma.common.util;

import java.util.Collection;

/**
 * Small helpers for collections.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /** Joins the items with commas, the form that User.getIconList splits again. */
    public static String join(Collection<?> collection) {
        StringBuilder builder = new StringBuilder();
        if (collection != null) {
            for (Object item : collection) {
                if (builder.length() > 0) {
                    builder.append(',');
                }
                builder.append(item);
            }
        }
        return builder.toString();
    }
}
