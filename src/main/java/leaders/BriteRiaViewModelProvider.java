/*
 * Dagger factory that creates a new BriteRiaViewModel on each get() call from nine dependencies.
 * The constructor accepts specific component provider classes and stores them as typed Provider
 * fields; get() reads each field once, in declaration order, and forwards the results unchanged.
 * Whether view models share a dependency depends on those providers, not on this class.
 */
package leaders;

import app.datasource.ResultFetcher;
import app.di11.AppComponent;
import app.prefs.PreferenceStore;
import app.profile.source.GetCustomerProfileUseCase;
import scope.CachingProvider;
import app.upload2.UploadService;
import app.home.sources.TrendingTileSource;
import dagger.internal.Factory;

import config.RemoteConfig;
import config.provider.CenterBottomNavigationConfigProvider;

import javax.inject.Provider;

import id.belvotra.social.view.leader_profile.viewmodels.BriteRiaViewModel;

import briteRia.BriteRiaService;

public final class BriteRiaViewModelProvider implements Factory 
{
	public final Provider<ResultFetcher> leaderCache;
	public final Provider<GetCustomerProfileUseCase> profileUseCase;
	public final Provider<PreferenceStore> preferenceStore;
	/**
	 * Holds briteRia.BriteRiaService, a different type from the app.profile.fetch.BriteRiaService
	 * held in briteRiaUseCase; only the package tells them apart.
	 */
	public final Provider<BriteRiaService> leaderApi;
	public final Provider<UploadService> chatRepository;
	public final Provider<app.profile.fetch.BriteRiaService> briteRiaUseCase;
	public final Provider<RemoteConfig> authSession;
	public final Provider<CenterBottomNavigationConfigProvider> leaderStats;
	public final Provider<TrendingTileSource> followStatus;
	
	/**
	 * Parameters mix concrete component providers, two CachingProvider instances and one raw
	 * Provider.
	 */
	public BriteRiaViewModelProvider(AppComponent.ResultFetcherProvider leaderCache, AppComponent.CustomerProfileUseCaseProvider profileUseCase, AppComponent.PreferenceStoreProvider preferenceStore, CachingProvider leaderApi, AppComponent.UploadServiceProvider chatRepository, AppComponent.BriteRiaFetcherProvider briteRiaUseCase, Provider authSession, CachingProvider leaderStats, AppComponent.TrendingTileSourceProvider followStatus) 
	{
		super();
		
		this.leaderCache = leaderCache;
		this.profileUseCase = profileUseCase;
		this.preferenceStore = preferenceStore;
		this.leaderApi = leaderApi;
		this.chatRepository = chatRepository;
			
		this.briteRiaUseCase = briteRiaUseCase;
		// authSession arrives as a raw Provider, so this assignment is unchecked; a supplier of
		// anything other than RemoteConfig is caught only by the implicit cast at the read in
		// get().
		this.authSession = authSession;
		this.leaderStats = leaderStats;
		this.followStatus = followStatus;
	}
	
	@Override
	public final Object get() 
	{
		ResultFetcher resultFetcher = this.leaderCache.get();
		GetCustomerProfileUseCase customerProfile = this.profileUseCase.get();
		PreferenceStore preferences = this.preferenceStore.get();
		BriteRiaService leaderService = this.leaderApi.get();
		UploadService uploadService = this.chatRepository.get();
		
		// Fully qualified because the simple name BriteRiaService already refers to the imported
		// briteRia type.
		app.profile.fetch.BriteRiaService briteRiaFetcher = this.briteRiaUseCase.get();
		RemoteConfig remoteConfig = this.authSession.get();
		CenterBottomNavigationConfigProvider navigationConfig = this.leaderStats.get();
		TrendingTileSource trendingTiles = this.followStatus.get();
		
		// Argument order follows the BriteRiaViewModel constructor; keep fields and arguments
		// aligned.
		return new BriteRiaViewModel(resultFetcher, customerProfile, preferences, leaderService, uploadService, briteRiaFetcher, remoteConfig, navigationConfig, trendingTiles);
	}
}
