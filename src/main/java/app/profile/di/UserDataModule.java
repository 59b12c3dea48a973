/*
 * Wires the profile-side dependencies. An OkHttpClient from AuthComponent and a SettingsStore from
 * EnvComponent feed a ServiceFactory that yields the Retrofit provider, and that provider in turn
 * feeds the ProfileApi provider. Two mapper providers convert between
 * LoggedInUserDataSharedPrefDto and LoggedInUserDataModel. Because of DoubleCheck, the first get()
 * on each public provider builds the value and later calls return that same instance.
 */
package app.profile.di;

import app.auth.di.AuthComponent;
import env.DeviceInfoSource;
import env.EnvComponent;
import app.logging.ViewUtils;
import app.mapping.Mapper;
import app.settings.SettingsStore;
import app.ui.support.ServiceFactory;
import app.user.LoggedInUserDataModel;
import userdata.UserDataComponent;

import di.factories2.UserDataMapperFactory;
import di.factories2.DtoMapperFactory;

import id.belvotra.profile_api.dto.LoggedInUserDataSharedPrefDto;

import retrofit2.Retrofit;

import profileApi.ProfileApi;

import okhttp3.OkHttpClient;

/**
 * Builds every provider once, in the constructor, and wraps each one with dagger.internal.DoubleCheck.provider.
 */
public final class UserDataModule implements UserDataComponent {
    public javax.inject.Provider<Retrofit> retrofitProvider;
    public javax.inject.Provider<ProfileApi> profileApiProvider;
    public javax.inject.Provider<Mapper<LoggedInUserDataSharedPrefDto, LoggedInUserDataModel>> userDataMapperProvider;
    public javax.inject.Provider<Mapper<LoggedInUserDataModel, LoggedInUserDataSharedPrefDto>> userDataReverseMapperProvider;

    public UserDataModule(AuthComponent authComponent, EnvComponent envComponent) {
        HttpClientProvider httpClientProvider = new HttpClientProvider(authComponent);
        ApiClientProvider apiClientProvider = new ApiClientProvider(envComponent);
        // The provider is also kept in a local so it can be passed straight into the ProfileApi
        // factory on the next line, which means it must be built first.
        javax.inject.Provider retrofit = retrofitProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider) new ServiceFactory(httpClientProvider, apiClientProvider, 4));
        profileApiProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider) new app.di12.ServiceFactory(retrofit, 10));
        // Both mapper providers wrap shared Holder instances, so every caller receives the same
        // mapper object.
        userDataMapperProvider = dagger.internal.DoubleCheck.provider(UserDataMapperFactory.Holder.instance);
        userDataReverseMapperProvider = dagger.internal.DoubleCheck.provider(DtoMapperFactory.Holder.instance);
    }

    public static final class ApiClientProvider implements javax.inject.Provider {
        /**
         * Declared as DeviceInfoSource but set from an EnvComponent; getSettingsStore is called
         * through this type.
         */
        public final DeviceInfoSource component;

        public ApiClientProvider(EnvComponent module) {
            this.component = module;
        }

        @Override
        public final Object get() {
            // Reads the SettingsStore from the component on every get() and passes it through
            // ViewUtils.checkNotNull before returning it.
            SettingsStore settingsStore = component.getSettingsStore();
            ViewUtils.checkNotNull(settingsStore);
            return settingsStore;
        }
    }

    /**
     * Despite its name, this provider returns whatever getOkHttpClient() yields. It reads it again
     * on each get().
     */
    public static final class HttpClientProvider implements javax.inject.Provider {
        public final AuthComponent component;

        public HttpClientProvider(AuthComponent module) {
            this.component = module;
        }

        @Override
        public final Object get() {
            OkHttpClient okHttpClient = component.getOkHttpClient();
            ViewUtils.checkNotNull(okHttpClient);
            return okHttpClient;
        }
    }
}
