/*
 * Yields header name and value pairs as a map of strings, with no inputs.
 */
package app.media.files;

import java.util.Map;

public interface HeadersProvider {

    Map<String, String> getHeaders();
}
