package app.login.data;

import app.mapping.ApiResult;

/**
 * Single-method supplier, so an ApiResult is produced only when invoked.
 */
public interface ResultSupplier {
    ApiResult invoke();
}
