/*
 * Dagger factory that builds a new InputProfileViewModel on every get() call from six providers,
 * one for each constructor argument. The providers are read in a fixed order and their results
 * passed straight through, so the providers' own lifetimes decide whether view models share
 * dependencies.
 */
package inputfilter;

import dagger.internal.Factory;
import app.dispatch.DispatcherProvider;
import app.fraud.VerificationStatusSource;
import app.profile.source.GetCustomerIdentityUseCase;
import app.profile.source.GetCustomerProfileUseCase;
import app.profile.source.GetKtpStatusVerificationEnableUseCase;
import app.profile.source.PatchCustomerProfileUseCase;

import javax.inject.Provider;

import id.belvotra.profile.page.inputprofile.InputProfileViewModel;

public final class InputProfileViewModelProvider implements Factory 
{
	public final Provider<GetCustomerProfileUseCase> profileUseCase;
	public final Provider<GetCustomerIdentityUseCase> profileValidator;
	public final Provider<PatchCustomerProfileUseCase> profileMapper;
	/**
	 * Supplies the DispatcherProvider; the type argument, not the field name, shows which
	 * constructor argument each field feeds.
	 */
	public final Provider<DispatcherProvider> sessionStore;
	public final Provider<VerificationStatusSource> profileFormHelper;
	public final Provider<GetKtpStatusVerificationEnableUseCase> profileRepository;

	@Override
	public final Object get() 
	{
		// All six providers are queried before construction, so an exception from any of them
		// stops the build before a view model exists.
		GetCustomerProfileUseCase customerProfile = this.profileUseCase.get();
		GetCustomerIdentityUseCase customerIdentity = this.profileValidator.get();
		PatchCustomerProfileUseCase patchProfile = this.profileMapper.get();
		DispatcherProvider dispatchers = this.sessionStore.get();
		VerificationStatusSource verificationStatus = this.profileFormHelper.get();
		GetKtpStatusVerificationEnableUseCase ktpStatus = this.profileRepository.get();
		
		return new InputProfileViewModel(customerProfile, customerIdentity, patchProfile, dispatchers, verificationStatus, ktpStatus);
	}
	
	/**
	 * Typed Provider parameters mean each field's element type is checked at compile time, with no
	 * casts in get().
	 */
	public InputProfileViewModelProvider(Provider<GetCustomerProfileUseCase> profileUseCase, Provider<GetCustomerIdentityUseCase> profileValidator, Provider<PatchCustomerProfileUseCase> profileMapper, Provider<DispatcherProvider> sessionStore, Provider<VerificationStatusSource> profileFormHelper, Provider<GetKtpStatusVerificationEnableUseCase> profileRepository) 
	{
		super();
		
		this.profileUseCase = profileUseCase;
		this.profileValidator = profileValidator;
		this.profileMapper = profileMapper;
		this.sessionStore = sessionStore;
		this.profileFormHelper = profileFormHelper;
		this.profileRepository = profileRepository;
	}
}
