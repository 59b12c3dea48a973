package app.di2;

import app.di.growth.ChatApi;
import app.mapping.Mapper;
import app.prefs.PreferenceStore;
import app.transaction.api.TransactionApiService;
import app.upload.ImageUploadApi;

import dagger.internal.Factory;

import id.belvotra.growth.GrowthAnalyticImpl;
import id.belvotra.image_upload.data.repository.ImageUploadRepositoryImpl;
import id.belvotra.pribetix.data.repository.PribeTixRepositoryImpl;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds the binding that the id selects from the two providers, a new instance on every get():
 * 1 the growth event sender over the growth repository and the application scope, 2 the image
 * upload repository over the upload service and its mapper, 3 the transaction repository over the
 * user's preference store and the transaction service.
 */
public final class ServiceFactory implements Factory {
    private final Provider firstProvider;
    private final Provider secondProvider;
    private final int id;

    public ServiceFactory(Provider firstProvider, Provider secondProvider, int id) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.id = id;
    }

    @Override
    public Object get() {
        switch (id) {
            case 1:
                return new GrowthAnalyticImpl((ChatApi) firstProvider.get(), (CoroutineScope) secondProvider.get());
            case 2:
                return new ImageUploadRepositoryImpl((ImageUploadApi) firstProvider.get(), (Mapper) secondProvider.get());
            case 3:
                return new PribeTixRepositoryImpl((PreferenceStore) firstProvider.get(),
                        (TransactionApiService) secondProvider.get());
            default:
                throw new AssertionError(id);
        }
    }
}
