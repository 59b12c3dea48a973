/*
 * Shares two constants: the Kotlin Metadata annotation class and a plain object usable as a lock.
 */
package app.metadata;

import kotlin.Metadata;

public final class MetadataHolder {
    public static final Class<Metadata> metadataClass = Metadata.class;
    public static final Object lock = new Object();
}
