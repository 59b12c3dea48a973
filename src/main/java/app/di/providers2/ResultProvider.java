package app.di.providers2;

import app.mapping.ApiResult;

public interface ResultProvider {
    /**
     * The return type admits only a Success or null, never another variant.
     */
    ApiResult.Success invoke();
}
