/*
 * Holds one shared IntRange covering HTTP status codes 400 through 499, both ends inclusive.
 */
package app.http;

import kotlin.ranges.IntRange;

public final class CacheConstants {
    public static final IntRange clientErrorRange = new IntRange(400, 499);
}
