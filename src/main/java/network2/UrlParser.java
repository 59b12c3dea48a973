/*
 * Builds a UrlRequest from a URL string. It normalizes the string to an ASCII-only form when that
 * succeeds and keeps the caller's text otherwise. Empty or null input fails jsoup's validation
 * before any parsing. Text that still can't form a URL raises IllegalArgumentException wrapping
 * the parse error.
 */
package network2;

import android.support.v4.media.StringBuilderCompat;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

import connection.UrlRequest;
import org.jsoup.helper.Validate;

public final class UrlParser {
    public static UrlRequest parse(String str) {
        UrlRequest request = new UrlRequest();
        Validate.notEmpty(str, "Must supply a valid URL");
        try {
            UrlRequest.Request target = request.request;
            String urlString = str;
            try {
                URL url = new URL(urlString);
                try {
                    // Escape spaces and let URI encode the remaining non-ASCII characters
                    String asciiString = new URI(url.toExternalForm().replace(" ", "%20")).toASCIIString();
                    // For example, a path "a b" becomes "a%20b", and toASCIIString percent-encodes
                    // any remaining non-ASCII characters as UTF-8.
                    url = new URL(asciiString);
                } catch (URISyntaxException ignored) {
                } catch (MalformedURLException ignored) {
                }
                // Any earlier failure leaves urlString as the caller's text, so the final parse
                // below decides whether it is valid.
                urlString = url.toExternalForm();
            } catch (Exception ignored) {
            }
            // Only this parse's MalformedURLException reaches the outer handler; the earlier ones
            // are swallowed.
            target.url = new URL(urlString);
            return request;
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException(StringBuilderCompat.concat("Malformed URL: ", str), e);
        }
    }
}
