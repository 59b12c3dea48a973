/*
 * Read-only accessors that expose the home dependency graph to callers: five API service
 * interfaces plus one Retrofit instance, with no setup methods.
 */
package app.di.home;

import app.remote.api.GarveroOrderApi;
import app.remote.api.CatalogApi;
import app.remote.api.LeaderApi;
import app.remote.api.ShareApi;
import app.remote.api.UserApi;

import retrofit2.Retrofit;

/**
 * Each getter is named after the type it yields.
 */
public interface HomeComponentApi {
    LeaderApi getLeaderApi();

    CatalogApi getCatalogApi();

    GarveroOrderApi getGarveroOrderApi();

    ShareApi getShareApi();

    Retrofit getRetrofit();

    UserApi getUserApi();
}
