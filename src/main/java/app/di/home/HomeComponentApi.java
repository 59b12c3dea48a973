package app.di.home;

import app.remote.api.GarveroOrderApi;
import app.remote.api.CatalogApi;
import app.remote.api.LeaderApi;
import app.remote.api.ShareApi;
import app.remote.api.UserApi;

import retrofit2.Retrofit;

/**
 * Each getter's return type, not its name, tells which API it yields.
 */
public interface HomeComponentApi {
    LeaderApi getCart();

    CatalogApi getCategories();

    GarveroOrderApi getSearch();

    ShareApi getOrders();

    Retrofit getFeed();

    UserApi getAddress();
}
