/*
 * Wires the chat feature's object graph: the constructor hands its seven component and module
 * arguments to initialize, which fills every Provider field in dependency order. The small nested
 * classes turn single getters of outside components into providers. DoubleCheck wraps the shared
 * stages so each builds its object once per component, while the bare factories between them build
 * anew on each get(). Three chains come out of it: room list, chat socket use case and room
 * detail, all fed by one ChannelSession and one ChatRoomApi.
 */
package chat.di;

import app.auth.di.AuthComponent;
import app.chat.ChatConnection;
import app.chat.ChatWebSocketProvider;
import app.chat.channels.ChannelSession;
import app.chat.channels.ChatRoomApi;
import app.chat.di.ChatDatabaseFactory;
import app.chat.di.ChatNetworkProviderFactory;
import app.chat.di.ChatRepositoryFactory;
import app.chat.di.ChatSocketServiceFactory;
import app.chat.di.ChatWebSocketRequestFactory;
import app.chat.di.ContextHolder;
import app.chat.di.MatchMakingModule;
import app.chat.di.ProviderDelegate;
import app.chat.local.RoomDataSourceFactory;
import app.chat.roomdetail.mapper.RoomDetailMapperFactory;
import app.chat.model.ChatMapper;
import app.data.source.Loader;
import catalog.data.CatalogApiImpl;
import catalog.data.RoomDetailUseCase;
import chat.ChatEventHandler;
import chat.FeatureFactory;
import datasource.RoomDataSource;
import factory.SingletonProvider;
import matchmaking.MatchmakingServiceFactory;
import matchmaking.ParticipationSource;
import matchmaking.chatroom.RoomListResponse;
import repository.provider.BravomexDataSource;
import app.chatroom3.RoomDetail;
import app.di8.ServiceProvider;
import app.injection.RoomListUseCase;
import app.injection.ProviderFactory;
import app.logging.ViewUtils;
import app.mapping.Mapper;
import app.prefs.PreferenceStore;
import app.session.SessionPreferences;
import app.settings.SettingsStore;

import core.ApplicationComponent;
import component.ViewModelBuilder;

import chatroom.api.ChatRoomApiFactory;
import chatroom.db.ChatRoomDao;

import dagger.internal.DoubleCheck;

import env.DeviceInfoSource;
import env.EnvComponent;

import kotlinx.coroutines.CoroutineScope;

import id.belvotra.chatapi.data.dto.room_detail.RoomDetailResponseDto;
import id.belvotra.chatapi.data.dto.room_list.ChatRoomsResponseDto;
import id.belvotra.chatapi.data.local_repository.RoomListLocalRepositoryImpl;
import id.belvotra.chatapi.data.repository.chat.ChatRepositoryImpl;
import id.belvotra.chatapi.data.repository.room_detail.RoomDetailRepositoryImpl;
import id.belvotra.chatapi.data.repository.room_list.RoomListRepositoryImpl;
import id.belvotra.chatapi.data.repository.websocket.WebSocketRepositoryImpl;
import id.belvotra.chatapi.domain.usecase.chat.ChatSocketUseCaseImpl;
import id.belvotra.chatapi.domain.usecase.room_list.RoomListUseCaseImpl;
import id.belvotra.chatapi.roomdb.ChatApiDatabase;

import javax.inject.Provider;

import retrofit2.Retrofit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import storage.StorageComponent;
import storage.StorageProvider;

public final class ChatComponentImpl implements ChatComponent {
  public Provider<OkHttpClient> apiRetrofitProvider;

  public Provider<OkHttpClient> retrofitProvider;

  public Provider<ChatMapper> tokenProvider;

  public Provider<PreferenceStore> authStoreProvider;

  public Provider<SettingsStore> sessionProvider;

  public Provider<SessionPreferences> networkMonitorProvider;

  public Provider<Request> httpClientProvider;

  public Provider<CoroutineScope> okHttpProvider;

  public Provider<ChannelSession> roomRemoteSource;

  public Provider<WebSocketRepositoryImpl> websocketRepository;

  public Provider<ChatConnection> websocketApiProvider;

  public Provider<Retrofit> databaseProvider;

  public Provider<ChatRoomApi> roomRemoteDataSource;

  public Provider<Mapper<ChatRoomsResponseDto, RoomListResponse>> roomListResultMapper;

  public Provider<RoomListRepositoryImpl> roomListRepository;

  public Provider<Loader> roomListRemoteSource;

  public Provider<ChatApiDatabase> chatDatabase;

  public Provider<ChatRoomDao> roomListLocalSource;

  public Provider<RoomListLocalRepositoryImpl> roomListLocalRepository;

  public Provider<RoomDataSource> roomListCacheProvider;

  public Provider<RoomListUseCaseImpl> roomListUseCase;

  public Provider<RoomListUseCase> roomListViewModelProvider;

  public Provider<ChatRepositoryImpl> chatRepository;

  public Provider<ChatEventHandler> chatRemoteSource;

  public Provider<ChatSocketUseCaseImpl> chatUseCase;

  public Provider<ParticipationSource> chatViewModelProvider;

  public Provider<Mapper<RoomDetailResponseDto, RoomDetail>> roomDetailResultMapper;

  public Provider<RoomDetailRepositoryImpl> roomDetailRepository;

  public Provider<BravomexDataSource> roomDetailRemoteSource;

  public Provider<CatalogApiImpl> roomDetailUseCaseProvider;

  public Provider<RoomDetailUseCase> roomDetailViewModelProvider;

  public ChatComponentImpl(MatchMakingModule matchMakingModuleParam,
      ContextHolder contextHolderParam, ApplicationComponent applicationComponentParam,
      StorageComponent storageComponentParam, ServiceProvider serviceProviderParam,
      AuthComponent authComponentParam, EnvComponent envComponentParam) {

    // Every field is assigned here, before the constructor returns, so no provider field is null
    // once callers can reach the component.
    initialize(matchMakingModuleParam, contextHolderParam, applicationComponentParam, storageComponentParam,
        serviceProviderParam, authComponentParam, envComponentParam);
  }

  private void initialize(final MatchMakingModule matchMakingModuleParam,
      final ContextHolder contextHolderParam, final ApplicationComponent applicationComponentParam,
      final StorageComponent storageComponentParam, final ServiceProvider serviceProviderParam,
      final AuthComponent authComponentParam, final EnvComponent envComponentParam) {
    // The four adapters below are not memoized; each get() asks the backing component again.
    this.retrofitProvider = new BaseRetrofitProvider(serviceProviderParam);
    this.authStoreProvider = new AuthStoreProvider(storageComponentParam);
    this.networkMonitorProvider = new NetworkMonitorProvider(storageComponentParam);
    this.sessionProvider = new SessionProvider(envComponentParam);
    // Factories receive the current field values, not the fields, so each assignment must come
    // after the ones it reads; moved earlier, a factory would capture null. The Request is built
    // once from the user store, session preferences and settings store.
    this.httpClientProvider = DoubleCheck.provider(new ChatWebSocketRequestFactory(matchMakingModuleParam, this.authStoreProvider, this.networkMonitorProvider, this.sessionProvider));
    this.tokenProvider = DoubleCheck.provider(new ProviderDelegate(matchMakingModuleParam, 0));
    this.okHttpProvider = new OkHttpClientProvider(applicationComponentParam);
    // One ChannelSession per component, built from the cache client, the Request, the mapper and
    // the coroutine scope; the web socket provider and the chat repository below both read it, so
    // they share that session.
    this.roomRemoteSource = DoubleCheck.provider((Provider) new ChatSocketServiceFactory(matchMakingModuleParam, this.retrofitProvider, this.httpClientProvider, this.tokenProvider, this.okHttpProvider));
    // ChatWebSocketProvider itself builds on every get(); the memoized websocketApiProvider that
    // follows is the single instance handed to the chat use case.
    this.websocketRepository = (Provider) new ChatWebSocketProvider(this.roomRemoteSource);
    // The raw cast exposes the Provider<WebSocketRepositoryImpl> as a Provider<ChatConnection>. Generics
    // no longer check this, so the object ChatWebSocketProvider returns must also be a
    // ChatConnection, or callers fail with ClassCastException.
    this.websocketApiProvider = DoubleCheck.provider((Provider) this.websocketRepository);
    // apiRetrofitProvider comes from the auth component, while retrofitProvider comes from
    // serviceProvider.cacheClient(). Both yield OkHttpClient, so swapping them still compiles.
    this.apiRetrofitProvider = new ApiRetrofitProvider(authComponentParam);
    // Retrofit is built once from the auth component's client and the settings store; it reads
    // apiRetrofitProvider, so it must stay after that assignment.
    this.databaseProvider = DoubleCheck.provider((Provider) new ChatNetworkProviderFactory(matchMakingModuleParam, (Provider) this.apiRetrofitProvider, (Provider) this.sessionProvider));
    // This single ChatRoomApi is read by both the room-list and the room-detail repositories.
    this.roomRemoteDataSource = DoubleCheck.provider(new ChatRoomApiFactory(matchMakingModuleParam, this.databaseProvider));
    // The room-list mapper comes from a shared holder instance and is memoized like the other
    // shared stages.
    this.roomListResultMapper = DoubleCheck.provider((Provider) SingletonProvider.Holder.INSTANCE);
    // Two unrelated classes named RepositoryFactory are used, this one and
    // repository.provider.RepositoryFactory for room detail, so both are written fully qualified
    // instead of imported.
    this.roomListRepository = (Provider) new app.data.source.RepositoryFactory(this.roomRemoteDataSource, this.roomListResultMapper, 0);
    this.roomListRemoteSource = DoubleCheck.provider((Provider) this.roomListRepository);
    // The database, its DAO source and the local repository are bare factories, each read only by
    // the next step; only roomListCacheProvider at the end of the chain is memoized.
    this.chatDatabase = (Provider) new ChatDatabaseFactory(contextHolderParam, 0);
    this.roomListLocalSource = (Provider) new ChatRepositoryFactory(contextHolderParam, (Provider) this.chatDatabase);
    this.roomListLocalRepository = new RoomDataSourceFactory(this.roomListLocalSource);
    this.roomListCacheProvider = DoubleCheck.provider((Provider) this.roomListLocalRepository);
    // This ProviderFactory is the imported app.injection class taking two providers, combining the
    // remote room-list source with the local cache.
    this.roomListUseCase = (Provider) new ProviderFactory(this.roomListRemoteSource, this.roomListCacheProvider);
    this.roomListViewModelProvider = DoubleCheck.provider((Provider) this.roomListUseCase);
    // The chat repository and then the use case reuse the memoized ChannelSession and web socket
    // connection, so chat events and socket traffic run over the same objects.
    this.chatRepository = (Provider) new FeatureFactory(this.roomRemoteSource, 0);
    this.chatRemoteSource = DoubleCheck.provider((Provider) this.chatRepository);
    this.chatUseCase = (Provider) new MatchmakingServiceFactory(this.chatRemoteSource, this.websocketApiProvider, 0);
    this.chatViewModelProvider = DoubleCheck.provider((Provider) this.chatUseCase);
    // Room detail mirrors the room-list chain: a memoized mapper, a repository over the same
    // ChatRoomApi, then a memoized use case stage.
    this.roomDetailResultMapper = DoubleCheck.provider((Provider) RoomDetailMapperFactory.Holder.INSTANCE);
    this.roomDetailRepository = (Provider) new repository.provider.RepositoryFactory(this.roomRemoteDataSource, this.roomDetailResultMapper, 0);
    this.roomDetailRemoteSource = DoubleCheck.provider((Provider) this.roomDetailRepository);
    this.roomDetailUseCaseProvider = (Provider) new ProviderDelegate(this.roomDetailRemoteSource, 1);
    this.roomDetailViewModelProvider = DoubleCheck.provider((Provider) this.roomDetailUseCaseProvider);
  }

  /**
   * Hands out the auth component's OkHttpClient, the client the Retrofit stage uses; nothing is
   * cached here, so each get() calls getOkHttpClient again.
   */
  public static final class ApiRetrofitProvider implements Provider {
    public final AuthComponent authComponent;

    public ApiRetrofitProvider(AuthComponent authComponent) {
      this.authComponent = authComponent;
    }

    @Override
    public final Object get() {
      OkHttpClient client = authComponent.getOkHttpClient();
      ViewUtils.requireNonNull(client);
      return client;
    }
  }

  /**
   * Hands out the service provider's cacheClient(), which feeds the ChannelSession rather than
   * Retrofit.
   */
  public static final class BaseRetrofitProvider implements Provider {
    public final ServiceProvider serviceProvider;

    public BaseRetrofitProvider(ServiceProvider serviceProvider) {
      this.serviceProvider = serviceProvider;
    }

    @Override
    public final Object get() {
      OkHttpClient client = serviceProvider.cacheClient();
      ViewUtils.requireNonNull(client);
      return client;
    }
  }

  /**
   * The field is typed StorageProvider but the constructor takes StorageComponent, so
   * StorageComponent must stay assignable to StorageProvider.
   */
  public static final class NetworkMonitorProvider implements Provider {
    public final StorageProvider storageComponent;

    public NetworkMonitorProvider(StorageComponent storageComponent) {
      this.storageComponent = storageComponent;
    }

    @Override
    public final Object get() {
      // Each call reads the preferences afresh; the memoized Request stage is what fixes which
      // instance ends up in use.
      SessionPreferences tokenStore = storageComponent.getSessionPreferences();
      ViewUtils.requireNonNull(tokenStore);
      return tokenStore;
    }
  }

  /**
   * Keeps the same StorageComponent-to-StorageProvider assignment as NetworkMonitorProvider and
   * returns the user store, which the Request factory reads.
   */
  public static final class AuthStoreProvider implements Provider {
    public final StorageProvider storageComponent;

    public AuthStoreProvider(StorageComponent storageComponent) {
      this.storageComponent = storageComponent;
    }

    @Override
    public final Object get() {
      PreferenceStore userStore = storageComponent.getUserStore();
      ViewUtils.requireNonNull(userStore);
      return userStore;
    }
  }

  /**
   * Stores the EnvComponent in a DeviceInfoSource field, so EnvComponent must stay assignable to
   * it; returns the settings store used by both the Request and the Retrofit stages.
   */
  public static final class SessionProvider implements Provider {
    public final DeviceInfoSource envComponent;

    public SessionProvider(EnvComponent envComponent) {
      this.envComponent = envComponent;
    }

    @Override
    public final Object get() {
      SettingsStore settingsStore = envComponent.getSettingsStore();
      ViewUtils.requireNonNull(settingsStore);
      return settingsStore;
    }
  }

  /**
   * Stores the ApplicationComponent as a ViewModelBuilder and returns its CoroutineScope, which
   * only the ChannelSession factory receives.
   */
  public static final class OkHttpClientProvider implements Provider {
    public final ViewModelBuilder applicationComponent;

    public OkHttpClientProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public final Object get() {
      CoroutineScope scope = applicationComponent.getCoroutineScope();
      ViewUtils.requireNonNull(scope);
      return scope;
    }
  }
}
