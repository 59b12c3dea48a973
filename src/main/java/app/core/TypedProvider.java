package app.core;

import javax.inject.Provider;

/**
 * This is a marker subtype of Provider with no members of its own.
 */
public interface TypedProvider<T> extends Provider<T> {}
