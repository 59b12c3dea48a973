package inputfilter;

import app.core.TypedProvider;
import app.dispatch.DispatcherProvider;
import app.fraud.VerificationStatusSource;
import app.profile.source.GetCustomerIdentityUseCase;
import app.profile.source.GetCustomerProfileUseCase;
import app.profile.source.GetKtpStatusVerificationEnableUseCase;
import app.profile.source.PatchCustomerProfileUseCase;

import animation.InstanceProvider;

import id.belvotra.profile.page.inputprofile.InputProfileViewModel;

/**
 * Field names do not match their provider types, e.g. sessionStore yields a DispatcherProvider; go
 * by the generic type.
 */
public final class InputProfileViewModelProvider implements TypedProvider 
{
	public final InstanceProvider<GetCustomerProfileUseCase> profileUseCase;
	public final InstanceProvider<GetCustomerIdentityUseCase> profileValidator;
	public final InstanceProvider<PatchCustomerProfileUseCase> profileMapper;
	public final InstanceProvider<DispatcherProvider> sessionStore;
	public final InstanceProvider<VerificationStatusSource> profileFormHelper;
	public final InstanceProvider<GetKtpStatusVerificationEnableUseCase> profileRepository;

	/**
	 * Resolves all six providers on every call and builds a new view model each time.
	 */
	@Override
	public final Object get() 
	{
		GetCustomerProfileUseCase customerProfile = this.profileUseCase.get();
		GetCustomerIdentityUseCase customerIdentity = this.profileValidator.get();
		PatchCustomerProfileUseCase patchProfile = this.profileMapper.get();
		DispatcherProvider dispatchers = this.sessionStore.get();
		VerificationStatusSource verificationStatus = this.profileFormHelper.get();
		GetKtpStatusVerificationEnableUseCase ktpStatus = this.profileRepository.get();
		
		// Argument order follows the InputProfileViewModel constructor; reordering compiles only
		// where adjacent types coincide.
		return new InputProfileViewModel(customerProfile, customerIdentity, patchProfile, dispatchers, verificationStatus, ktpStatus);
	}
	
	public InputProfileViewModelProvider(InstanceProvider<GetCustomerProfileUseCase> profileUseCase, InstanceProvider<GetCustomerIdentityUseCase> profileValidator, InstanceProvider<PatchCustomerProfileUseCase> profileMapper, InstanceProvider<DispatcherProvider> sessionStore, InstanceProvider<VerificationStatusSource> profileFormHelper, InstanceProvider<GetKtpStatusVerificationEnableUseCase> profileRepository) 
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
