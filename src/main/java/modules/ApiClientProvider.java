package modules;

import app.settings.SettingsStore;
import app.upload.ImageUploadApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import id.belvotra.social.util.NetworkUtilsKt;

/**
 * Builds the Retrofit service that the id selects, on the client the first provider gives and the
 * base URL of the settings the second gives: 1 the image upload service.
 */
public final class ApiClientProvider implements Factory {
    private final Provider clientProvider;
    private final Provider settingsProvider;
    private final int id;

    public ApiClientProvider(Provider clientProvider, Provider settingsProvider, int id) {
        this.clientProvider = clientProvider;
        this.settingsProvider = settingsProvider;
        this.id = id;
    }

    @Override
    public Object get() {
        switch (id) {
            case 1:
                return NetworkUtilsKt.createRetrofit(((SettingsStore) settingsProvider.get()).getBaseUrl(),
                        (OkHttpClient) clientProvider.get()).create(ImageUploadApi.class);
            default:
                throw new AssertionError(id);
        }
    }
}
