/*
 * Describes a fetched response: its id, MIME type, body stream, success flag and string value.
 */
package network2;

import java.io.InputStream;

public interface Response {
    String getId();

    String getMimeType();

    InputStream getStream();

    boolean isSuccessful();

    String value();
}
