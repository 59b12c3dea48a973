package android.support.v4.media;

import com.bumptech.glide.RequestBuilder;

/**
 * The app's own small helpers that the release build merged under this name (no support-library
 * class): the Glide request hand-over and a numbered name.
 */
public final class GlideRequestAndNameHelpers {

    /** Hands a Glide request on as the request builder its caller goes on with. */
    public static <T> RequestBuilder<T> asRequestBuilder(RequestBuilder<T> request) {
        return request;
    }

    /** The name prefix followed by the number, as in a numbered temporary file. */
    public static String numberedName(String prefix, int number) {
        return prefix + number;
    }
}
