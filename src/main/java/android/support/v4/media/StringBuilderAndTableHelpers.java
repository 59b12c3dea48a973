package android.support.v4.media;

import java.util.HashSet;
import java.util.Map;

/**
 * The app's own small helpers that the release build merged under this name (no support-library
 * class): a string builder started with a text, and one more column put into a table layout.
 */
public final class StringBuilderAndTableHelpers {

    public static StringBuilder newStringBuilder(String start) {
        return new StringBuilder(start);
    }

    /**
     * Puts the last column into the table's column map and returns the empty foreign-key set,
     * sized as given, that the table check goes on with.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static HashSet putLastColumnAndNewForeignKeys(Map columns, String name, Object column, int foreignKeyCount) {
        columns.put(name, column);
        return new HashSet(foreignKeyCount);
    }
}
