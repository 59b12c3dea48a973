/*
 * Declares suspend-style customer profile calls, each resuming with an ApiResult. They cover
 * reading identity and profile, updating from a ProfileRequestDto, and deleting with a reason
 * string.
 */
package app.repository;

import app.mapping.ApiResult;
import id.belvotra.profile.models.identitiy.CustomerIdentity;
import id.belvotra.profile.models.profile.CustomerProfile;
import id.belvotra.profile.models.profile.DeleteProfileResponseModel;
import id.belvotra.profile_api.dto.ProfileRequestDto;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ProfileRepository {
	Object getIdentity(Continuation<? super ApiResult<CustomerIdentity>> continuation);

	Object getProfile(Continuation<? super ApiResult<CustomerProfile>> continuation);

	/**
	 * Success carries only Unit, so the call reports the outcome and no data.
	 */
	Object updateProfile(ProfileRequestDto request, Continuation<? super ApiResult<Unit>> continuation);

	Object deleteProfile(String reason, Continuation<? super ApiResult<DeleteProfileResponseModel>> continuation);
}
