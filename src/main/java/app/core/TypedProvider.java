package app.core;

import inject.Provider2;

/**
 * This is a marker subtype of Provider2 with no members of its own.
 */
public interface TypedProvider<T> extends Provider2<T> {}
