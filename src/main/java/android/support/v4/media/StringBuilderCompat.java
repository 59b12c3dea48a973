package android.support.v4.media;

/**
 * The app's own small string helpers that the release build merged under this name (no
 * support-library class).
 */
public final class StringBuilderCompat {

    private StringBuilderCompat() {
    }

    /** A string builder that starts with the given text. */
    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
