/*
 * Matches whole strings made only of the listed URL characters. An empty string also matches.
 */
package app.post.media

import java.util.regex.Pattern

val urlPattern: Pattern = Pattern.compile(
        "^[A-Za-z0-9\\-._~!\$&'()*+,;=:@/?]*\$")
