/*
 * Builds a CommunityListViewModel from nine injected providers. Each get() calls every provider
 * once and passes the results to a newly constructed view model, so this factory keeps no instance
 * of its own between calls.
 */
package app.community3;

import app.contact.config.ReferralRepository;
import dagger.internal.Factory;
import app.di11.AppComponentImpl;
import app.feed2.FeedRemoteSource;
import app.feed2.FeedRepository;
import app.home.sources.TrendingTileSource;
import app.reaction.StringProvider;
import community.data.CommunityProfileSource;
import usecases.FetchLeaderCommunitiesUseCase;
import config.provider.CenterBottomNavigationConfigProvider;
import javax.inject.Provider;
import id.belvotra.social.view.community.CommunityListViewModel;
import share.ShareWatermarkUseCase;

public final class CommunityListViewModelFactory implements Factory {
	public final Provider<FeedRepository> communityProvider;
	public final Provider<FeedRemoteSource> filterProvider;
	public final Provider<StringProvider> sortProvider;
	public final Provider<TrendingTileSource> categoryProvider;
	public final Provider<ReferralRepository> pagingProvider;
	public final Provider<FetchLeaderCommunitiesUseCase> likeProvider;
	public final Provider<CommunityProfileSource> followProvider;
	public final Provider<CenterBottomNavigationConfigProvider> bookmarkProvider;
	public final Provider<ShareWatermarkUseCase> tagProvider;

	@Override
	public final Object get() {
		// The argument order differs from the field order: tagProvider comes third and
		// categoryProvider last. A change to the CommunityListViewModel constructor must be
		// matched here by position, because the compiler cannot catch a swap between two arguments
		// of compatible types.
		Object communityListViewModel = new CommunityListViewModel(communityProvider.get(), filterProvider.get(), tagProvider.get(), pagingProvider.get(), sortProvider.get(), likeProvider.get(), followProvider.get(), bookmarkProvider.get(), categoryProvider.get());
		return communityListViewModel;
	}

	/**
	 * Raw Provider parameters are stored without a type check. A provider of the wrong type fails
	 * only when get() runs.
	 */
	public CommunityListViewModelFactory(Provider communityProvider, AppComponentImpl.FeedRemoteSourceProvider filterProvider, Provider sortProvider, AppComponentImpl.TrendingTileSourceProvider categoryProvider, AppComponentImpl.ReferralRepositoryProvider pagingProvider, Provider likeProvider, Provider followProvider, Provider bookmarkProvider, Provider tagProvider) {
		this.communityProvider = communityProvider;
		// filterProvider, categoryProvider and pagingProvider arrive as specific AppComponentImpl
		// provider classes; the other six are raw Provider.
		this.filterProvider = filterProvider;
		this.sortProvider = sortProvider;
		this.categoryProvider = categoryProvider;
		this.pagingProvider = pagingProvider;
		this.likeProvider = likeProvider;
		this.followProvider = followProvider;
		this.bookmarkProvider = bookmarkProvider;
		this.tagProvider = tagProvider;
	}
}
