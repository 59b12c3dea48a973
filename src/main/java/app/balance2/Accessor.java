package app.balance2;

import app.datasource.BalanceFetcher;

/**
 * Exposes one BalanceFetcher through engine() without callers knowing where it comes from.
 */
public interface Accessor {

    BalanceFetcher engine();
}
