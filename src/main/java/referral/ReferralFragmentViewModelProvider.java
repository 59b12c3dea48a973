/*
 * Dagger factory that creates a new MyReferralViewModel on each get() call from eight
 * dependencies. The constructor takes concrete factory and module classes, casting some of them to
 * raw Provider, and stores all of them as typed Provider fields. get() reads each field once, in
 * declaration order, and passes the results straight to the constructor. The parameter types that
 * are not checked at compile time only fail when get() runs.
 */
package referral;

import app.contact.config.ReferralCodeProvider;
import app.contact.config.ReferralEnabledProvider;
import app.contact.config.ReferralRepository;
import app.contact.config.ReferralStatusSink;
import app.contact.config.ReferralStatusSource;
import app.autopost2.DependencyProvider;
import app.contacts2.ContactListLoader;
import app.contacts2.ContactPageLoader;
import app.di.provider.UseCaseFactory;
import app.di12.ServiceFactory;
import app.prefs.PreferenceStore;
import app.referral.di2.ReferralModuleFactory;
import app.repository.RepositoryFactory;
import dagger.internal.Factory;
import provider2.MiscServiceProvider;

import javax.inject.Provider;

import id.belvotra.referral.presentation.referralfragment.MyReferralViewModel;

public final class ReferralFragmentViewModelProvider implements Factory
{
	public final Provider<ReferralRepository> referralRepository;
	public final Provider<ReferralStatusSource> referralUseCase;
	public final Provider<ReferralStatusSink> referralMapper;
	public final Provider<ReferralEnabledProvider> referralDataSource;
	public final Provider<ContactListLoader> userSession;
	public final Provider<ContactPageLoader> userPreferences;
	public final Provider<PreferenceStore> preferenceStore;
	public final Provider<ReferralCodeProvider> referralNavigator;
	
	public ReferralFragmentViewModelProvider(RepositoryFactory referralRepository, DependencyProvider referralUseCase, UseCaseFactory referralMapper, ServiceFactory referralDataSource, ReferralModuleFactory.LocalStoreProvider userSession, ReferralModuleFactory.LocalCacheProvider userPreferences, Provider preferenceStore, MiscServiceProvider referralNavigator)
	{
		// No cast is used here, so RepositoryFactory, LocalStoreProvider and LocalCacheProvider
		// must already be Provider types for these assignments to compile.
		this.referralRepository = referralRepository;
		// The raw cast is checked when this constructor runs, so an argument that is not a
		// Provider throws ClassCastException here, while the supplied element type goes unchecked
		// until get().
		this.referralUseCase = (Provider) referralUseCase;
		this.referralMapper = (Provider) referralMapper;
		this.referralDataSource = (Provider) referralDataSource;
		this.userSession = userSession;
		this.userPreferences = userPreferences;
		// This parameter is a raw Provider, so a wrongly typed provider surfaces as
		// ClassCastException only in get().
		this.preferenceStore = preferenceStore;
		this.referralNavigator = (Provider) referralNavigator;
	}
	
	@Override
	public final Object get()
	{
		ReferralRepository referralRepository = this.referralRepository.get();
		// For fields filled through a raw cast, a supplier of the wrong type makes the implicit
		// cast on this assignment throw ClassCastException.
		ReferralStatusSource referralUseCase = this.referralUseCase.get();
		ReferralStatusSink referralMapper = this.referralMapper.get();
		ReferralEnabledProvider referralDataSource = this.referralDataSource.get();
		ContactListLoader userSession = this.userSession.get();
		ContactPageLoader userPreferences = this.userPreferences.get();
		PreferenceStore preferenceStore = this.preferenceStore.get();
		ReferralCodeProvider referralNavigator = this.referralNavigator.get();
		
		// Argument order follows the MyReferralViewModel constructor; keep fields and arguments in
		// the same order.
		return new MyReferralViewModel(referralRepository, referralUseCase, referralMapper, referralDataSource, userSession, userPreferences, preferenceStore, referralNavigator);
	}
}
