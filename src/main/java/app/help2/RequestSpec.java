/*
 * Describes a request as a name plus a map of string headers.
 */
package app.help2;

import java.util.Map;

public interface RequestSpec {

    String getName();

    Map<String, String> getHeaders();
}
