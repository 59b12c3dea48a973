package leaders;

import app.datasource.ResultFetcher;
import app.di11.AppComponent;
import app.prefs.PreferenceStore;
import app.profile.source.GetCustomerProfileUseCase;
import scope.CachingProvider;
import app.upload2.UploadService;
import app.home.sources.TrendingTileSource;
import app.core.TypedProvider;
import fetch.LeaderProfileFetcher;

import config.RemoteConfig;
import config.provider.CenterBottomNavigationConfigProvider;

import animation.InstanceProvider;

import id.belvotra.social.view.leader_profile.viewmodels.BriteRiaViewModel;

import briteRia.BriteRiaService;

/**
 * Field names do not match their provider types, e.g. authSession yields a RemoteConfig; go by the
 * generic type.
 */
public final class BriteRiaViewModelProvider implements TypedProvider 
{
	public final InstanceProvider<ResultFetcher> leaderCache;
	public final InstanceProvider<GetCustomerProfileUseCase> profileUseCase;
	public final InstanceProvider<PreferenceStore> preferenceStore;
	public final InstanceProvider<BriteRiaService> leaderApi;
	public final InstanceProvider<UploadService> chatRepository;
	public final InstanceProvider<LeaderProfileFetcher> briteRiaUseCase;
	public final InstanceProvider<RemoteConfig> authSession;
	public final InstanceProvider<CenterBottomNavigationConfigProvider> leaderStats;
	public final InstanceProvider<TrendingTileSource> followStatus;
	
	/**
	 * Parameters mix concrete component providers, two CachingProvider instances and one raw
	 * InstanceProvider.
	 */
	public BriteRiaViewModelProvider(AppComponent.ResultFetcherProvider leaderCache, AppComponent.CustomerProfileUseCaseProvider profileUseCase, AppComponent.PreferenceStoreProvider preferenceStore, CachingProvider leaderApi, AppComponent.UploadServiceProvider chatRepository, AppComponent.BriteRiaFetcherProvider briteRiaUseCase, InstanceProvider authSession, CachingProvider leaderStats, AppComponent.TrendingTileSourceProvider followStatus) 
	{
		super();
		
		this.leaderCache = leaderCache;
		this.profileUseCase = profileUseCase;
		this.preferenceStore = preferenceStore;
		this.leaderApi = leaderApi;
		this.chatRepository = chatRepository;
			
		this.briteRiaUseCase = briteRiaUseCase;
		// authSession arrives raw and unchecked, so a wrongly typed provider fails only when get()
		// casts its result.
		this.authSession = authSession;
		this.leaderStats = leaderStats;
		this.followStatus = followStatus;
	}
	
	/**
	 * Resolves all nine providers on every call and builds a new view model each time.
	 */
	@Override
	public final Object get() 
	{
		ResultFetcher resultFetcher = this.leaderCache.get();
		GetCustomerProfileUseCase customerProfile = this.profileUseCase.get();
		PreferenceStore preferences = this.preferenceStore.get();
		BriteRiaService leaderService = this.leaderApi.get();
		UploadService uploadService = this.chatRepository.get();
		
		LeaderProfileFetcher briteRiaFetcher = this.briteRiaUseCase.get();
		RemoteConfig remoteConfig = this.authSession.get();
		CenterBottomNavigationConfigProvider navigationConfig = this.leaderStats.get();
		TrendingTileSource trendingTiles = this.followStatus.get();
		
		// Argument order follows the BriteRiaViewModel constructor; keep fields and arguments
		// aligned.
		return new BriteRiaViewModel(resultFetcher, customerProfile, preferences, leaderService, uploadService, briteRiaFetcher, remoteConfig, navigationConfig, trendingTiles);
	}
}
