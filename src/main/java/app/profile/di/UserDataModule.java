package app.profile.di;

import app.auth.di.AuthComponent;
import app.env.DeviceInfoSource;
import app.env.EnvComponent;
import app.logging.ViewUtils;
import app.mapping.Mapper;
import app.settings.SettingsStore;
import app.ui.support.ServiceFactory;
import app.user.LoggedInUserDataModel;

import di.factories2.UserDataMapperFactory;
import di.factories2.UserDataReverseMapperFactory;

import id.belvotra.profile_api.dto.LoggedInUserDataSharedPrefDto;

import ob0.z_2;

import profileApi.ProfileApi;

import ra0.t_2;

/**
 * Builds every provider once, in the constructor, and wraps each one with mc.b_2.a.
 */
public final class UserDataModule implements UserDataComponent {
    public fa0.a_2<z_2> retrofitProvider;
    public fa0.a_2<ProfileApi> profileApiProvider;
    public fa0.a_2<Mapper<LoggedInUserDataSharedPrefDto, LoggedInUserDataModel>> userDataMapperProvider;
    public fa0.a_2<Mapper<LoggedInUserDataModel, LoggedInUserDataSharedPrefDto>> userDataReverseMapperProvider;

    public UserDataModule(AuthComponent authComponent, EnvComponent envComponent) {
        HttpClientProvider httpClientProvider = new HttpClientProvider(authComponent);
        ApiClientProvider apiClientProvider = new ApiClientProvider(envComponent);
        // The retrofit provider is also kept in a local because the profile API provider below is
        // built from it. It must therefore be created first.
        fa0.a_2 retrofit = retrofitProvider = mc.b_2.a(new ServiceFactory(httpClientProvider, apiClientProvider, 4));
        profileApiProvider = mc.b_2.a(new app.di12.ApiServiceFactory(retrofit, 10));
        userDataMapperProvider = mc.b_2.a(UserDataMapperFactory.Holder.instance);
        userDataReverseMapperProvider = mc.b_2.a(UserDataReverseMapperFactory.Holder.instance);
    }

    /**
     * Despite its name, this provider returns the SettingsStore taken from the env component. It
     * reads the store again on each get().
     */
    public static final class ApiClientProvider implements fa0.a_2 {
        public final DeviceInfoSource component;

        public ApiClientProvider(EnvComponent module) {
            this.component = module;
        }

        @Override
        public final Object get() {
            SettingsStore settingsStore = component.getSettingsStore();
            ViewUtils.checkNotNull(settingsStore);
            return settingsStore;
        }
    }

    /**
     * Despite its name, this provider returns whatever getAuthService() yields. It reads it again
     * on each get().
     */
    public static final class HttpClientProvider implements fa0.a_2 {
        public final AuthComponent component;

        public HttpClientProvider(AuthComponent module) {
            this.component = module;
        }

        @Override
        public final Object get() {
            t_2 okHttpClient = component.getAuthService();
            ViewUtils.checkNotNull(okHttpClient);
            return okHttpClient;
        }
    }
}
