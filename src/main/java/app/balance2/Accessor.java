package app.balance2;

import app.datasource.ResultFetcher;

/**
 * Exposes one ResultFetcher through engine() without callers knowing where it comes from.
 */
public interface Accessor {

    ResultFetcher engine();
}
