/*
 * Builds a small provider graph from an auth component and an environment component. An HTTP
 * client from the auth side and a settings store from the environment side feed an
 * ApiClientProvider that yields the ImageUploadApi. That API and a shared mapper feed a
 * ServiceFactory yielding the RecommendationApi, which in turn feeds the UploadService provider.
 * Each provider is wrapped with ScopedProvider.of, and each getter calls get on its matching
 * provider.
 */
package di;

import app.auth.di.AuthComponent;

import app.common2.ApiServiceProvider;

import app.core.ScopedProvider;

import app.di2.ServiceFactory;

import app.logging.ViewUtils;

import app.mapping.Mapper;

import app.recommendation.RecommendationApi;

import app.settings.SettingsStore;

import app.upload.ImageUploadApi;

import app.upload2.UploadService;

import env.EnvComponent;
import env.DeviceInfoSource;

import id.belvotra.image_upload.data.dto.UploadedImagesInfo;

import modules.ApiClientProvider;
import modules.SingleArgFactory;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

import upload.UploadedImageModel;

public final class ServiceComponentImpl implements ServiceComponent {
   public Provider<ImageUploadApi> repositoryProvider;
   public Provider<Mapper<UploadedImagesInfo, UploadedImageModel>> uploadProvider;
   public Provider<RecommendationApi> mapperProvider;
   public Provider<UploadService> useCaseProvider;

   public ServiceComponentImpl(AuthComponent authComponent, EnvComponent envComponent) {
      Provider clientFactory = new ApiClientProvider(new ServiceComponentImpl.ClientProvider(authComponent), new ServiceComponentImpl.ConfigProvider(envComponent), 1);
      this.repositoryProvider = ScopedProvider.of(clientFactory);
      this.uploadProvider = ScopedProvider.of(ApiServiceProvider.SingletonHolder.INSTANCE);
      // Order matters: this line and the next read fields set earlier in the constructor, so
      // moving them above those assignments would pass null providers in.
      this.mapperProvider = ScopedProvider.of(new ServiceFactory(this.repositoryProvider, this.uploadProvider, 2));
      this.useCaseProvider = ScopedProvider.of(new SingleArgFactory(this.mapperProvider, 3));
   }

   @Override
   public final ImageUploadApi getRepository() {
      return this.repositoryProvider.get();
   }

   @Override
   public final UploadService getMapper() {
      // getMapper is served by useCaseProvider, whose element type is UploadService; getUseCase
      // below is served by mapperProvider, typed RecommendationApi.
      return this.useCaseProvider.get();
   }

   @Override
   public final RecommendationApi getUseCase() {
      return this.mapperProvider.get();
   }

   /**
    * Adapts the auth component into a provider of its OkHttpClient; each get asks the component
    * again and passes the client through checkNotNull before returning it.
    */
   public static final class ClientProvider implements Provider {
      public final AuthComponent source;

      public ClientProvider(AuthComponent source) {
         this.source = source;
      }

      @Override
      public final Object get() {
         OkHttpClient client = this.source.getOkHttpClient();
         ViewUtils.checkNotNull(client);
         return client;
      }
   }

   /**
    * Adapts the environment component into a provider of its SettingsStore. The EnvComponent is
    * stored in a DeviceInfoSource field. get passes the store through checkNotNull before
    * returning it.
    */
   public static final class ConfigProvider implements Provider {
      public final DeviceInfoSource source;

      public ConfigProvider(EnvComponent source) {
         this.source = source;
      }

      @Override
      public final Object get() {
         SettingsStore settingsStore = this.source.getSettingsStore();
         ViewUtils.checkNotNull(settingsStore);
         return settingsStore;
      }
   }
}
