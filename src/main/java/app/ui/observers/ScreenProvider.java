/*
 * Builds one of four objects through a single Dagger factory, chosen by an integer fixed at
 * construction: a balance view model, a matchmaking nudges repository, a profile-patch use case or
 * a create-discussion view model. Each get() reads the three providers in slot order, casts each
 * result to the type its case needs and constructs a new instance. The creator must therefore pair
 * each id with providers of the matching types.
 */
package app.ui.observers;

import dagger.internal.Factory;
import app.datasource.LatestFetcher;
import app.datasource.PagedFetcher;
import app.mapping.Mapper;
import app.matchmaking2.MatchmakingSessionStore;
import app.pdp.hint.GetPdpPostHintTextUseCase;
import app.prefs.PreferenceStore;
import app.profile.StateSource;
import app.repository.PreferenceRepository;
import app.repository.ProfileRepository;
import app.social.PostSubmitter;

import config.RemoteConfig;

import javax.inject.Provider;

import id.belvotra.mapanbalance.page.BelvotraBalanceViewModel;
import id.belvotra.matchmaking_api.data.repository.MatchmakingNudgesRepositoryImpl;
import id.belvotra.profile.usecase.inputpersonaldata.PatchCustomerProfileUseCaseImpl;
import id.belvotra.social2.presentation.createpost.CreateDiscussionViewModel;

import nudge.NudgeApi;

public final class ScreenProvider implements Factory 
{
	// Selects which of the merged factories this instance builds.
	public final int classId;
	/**
	 * Untyped because the slot is shared across cases: for classId 0 it yields a StateSource, for
	 * 1 a NudgeApi, for 2 a ProfileRepository, and otherwise a GetPdpPostHintTextUseCase.
	 */
	public final Provider firstProvider;
	public final Provider secondProvider;
	public final Provider thirdProvider;
	
	@Override
	public final Object get() {
		// Only 0, 1 and 2 have their own cases; any other value, such as 7 or -1, falls to default
		// and builds a CreateDiscussionViewModel.
		switch (this.classId) 
		{
			case 0:
			{
				// If a provider's result has the wrong type for this case, the cast throws
				// ClassCastException here, not when the factory is constructed.
				StateSource stateSource = (StateSource) this.firstProvider.get();
				LatestFetcher latestFetcher = (LatestFetcher) this.secondProvider.get();
				PagedFetcher pagedFetcher = (PagedFetcher) this.thirdProvider.get();
				return new BelvotraBalanceViewModel(stateSource, latestFetcher, pagedFetcher);
			}
			case 1:
			{
				NudgeApi nudgeApi = (NudgeApi) this.firstProvider.get();
				Mapper mapper = (Mapper) this.secondProvider.get();
				MatchmakingSessionStore sessionStore = (MatchmakingSessionStore) this.thirdProvider.get();
				return new MatchmakingNudgesRepositoryImpl(nudgeApi, mapper, sessionStore);
			}
			case 2:
			{
				ProfileRepository profileRepository = (ProfileRepository) this.firstProvider.get();
				PreferenceRepository preferenceRepository = (PreferenceRepository) this.secondProvider.get();
				PreferenceStore preferenceStore = (PreferenceStore) this.thirdProvider.get();
				return new PatchCustomerProfileUseCaseImpl(profileRepository, preferenceRepository, preferenceStore);
			}
			default:
			{
				GetPdpPostHintTextUseCase hintUseCase = (GetPdpPostHintTextUseCase) this.firstProvider.get();
				PostSubmitter postSubmitter = (PostSubmitter) this.secondProvider.get();
				RemoteConfig remoteConfig = (RemoteConfig) this.thirdProvider.get();
				// Here slot order differs from argument order: the first provider feeds the second
				// constructor argument and the second provider feeds the first.
				return new CreateDiscussionViewModel(postSubmitter, hintUseCase, remoteConfig);
			}
		}
	}

	public ScreenProvider(Provider firstProvider, Provider secondProvider, Provider thirdProvider, int classId) {
		this.classId = classId;
		this.firstProvider = firstProvider;
		this.secondProvider = secondProvider;
		this.thirdProvider = thirdProvider;
	}
}
