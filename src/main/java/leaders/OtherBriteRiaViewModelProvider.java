/*
 * Dagger factory that builds a new OtherBriteRiaViewModel on each get() call from ten providers.
 * Every field is a Provider with a concrete type argument, so get() needs no casts. It reads each
 * provider once, in field order, into a local of the same name, then passes the ten values to the
 * constructor in that order. Any exception thrown by a provider stops the build before
 * construction.
 */
package leaders;

import dagger.internal.Factory;
import app.contact.config.ReferralRepository;
import app.feed2.FeedRemoteSource;
import app.feed2.FeedRepository;
import app.prefs.PreferenceStore;
import app.reaction.StringProvider;

import config.RemoteConfig;

import javax.inject.Provider;

import id.belvotra.social.view.leader_profile.viewmodels.OtherBriteRiaViewModel;

import briteRia.LeaderActionService;
import briteRia.BriteRiaService;
import briteRia.LeaderRemoveFollowerService;
import briteRia.LeaderReportService;

public final class OtherBriteRiaViewModelProvider implements Factory
{
	/**
	 * The field names do not follow the types, so go by the type argument: this field supplies a
	 * LeaderRemoveFollowerService, and it becomes the first constructor argument.
	 */
	public final Provider<LeaderRemoveFollowerService> otherLeaderUseCase;
	public final Provider<LeaderActionService> leaderRepository;
	public final Provider<LeaderReportService> otherLeaderMapper;
	public final Provider<PreferenceStore> preferenceStore;
	public final Provider<BriteRiaService> leaderApi;
	public final Provider<RemoteConfig> authSession;
	public final Provider<ReferralRepository> referralRepository;
	public final Provider<StringProvider> postFeed;
	public final Provider<FeedRepository> contentRepository;
	public final Provider<FeedRemoteSource> contentLoader;
	
	@Override
	public final Object get()
	{
		// The locals reuse the field names, so each field is reached through this; without the
		// prefix the line would refer to the local being declared and would not compile.
		LeaderRemoveFollowerService otherLeaderUseCase = this.otherLeaderUseCase.get();
		LeaderActionService leaderRepository = this.leaderRepository.get();
		// The local is named leaderMapper while the field is otherLeaderMapper; it holds the
		// LeaderReportService and becomes the third argument.
		LeaderReportService leaderMapper = this.otherLeaderMapper.get();
		PreferenceStore preferenceStore = this.preferenceStore.get();
		BriteRiaService leaderApi = this.leaderApi.get();
		RemoteConfig authSession = this.authSession.get();
		ReferralRepository referralRepository = this.referralRepository.get();
		StringProvider postFeed = this.postFeed.get();
		FeedRepository contentRepository = this.contentRepository.get();
		FeedRemoteSource contentLoader = this.contentLoader.get();
		
		// Argument order follows the OtherBriteRiaViewModel constructor; several neighbours
		// are service types that would fail to compile if swapped.
		return new OtherBriteRiaViewModel(otherLeaderUseCase, leaderRepository, leaderMapper, preferenceStore, leaderApi, authSession, referralRepository, postFeed, contentRepository, contentLoader);
	}
	
	/**
	 * Parameters arrive in the same order as the fields and the constructor arguments in get(), so
	 * a new dependency must be added at the same position in all three.
	 */
	public OtherBriteRiaViewModelProvider(Provider<LeaderRemoveFollowerService> otherLeaderUseCase, Provider<LeaderActionService> leaderRepository, Provider<LeaderReportService> otherLeaderMapper, Provider<PreferenceStore> preferenceStore, Provider<BriteRiaService> leaderApi, Provider<RemoteConfig> authSession, Provider<ReferralRepository> referralRepository, Provider<StringProvider> postFeed, Provider<FeedRepository> contentRepository, Provider<FeedRemoteSource> contentLoader)
	{
		this.otherLeaderUseCase = otherLeaderUseCase;
		this.leaderRepository = leaderRepository;
		this.otherLeaderMapper = otherLeaderMapper;
		this.preferenceStore = preferenceStore;
		this.leaderApi = leaderApi;
		this.authSession = authSession;
		this.referralRepository = referralRepository;
		this.postFeed = postFeed;
		this.contentRepository = contentRepository;
		this.contentLoader = contentLoader;
	}
}
