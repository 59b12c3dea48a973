/*
 * Coroutine-style compression of a file with a string argument; the FetchResult arrives through
 * the Continuation.
 */
package app.media.files;

import java.io.File;

import kotlin.coroutines.Continuation;

public interface ImageCompressor {
    Object compress(String str, File file, Continuation<? super FetchResult> continuation);
}
