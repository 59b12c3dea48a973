/*
 * A suspend-style call: it takes a profile id and a Continuation, returns Object, and completes
 * with DeleteProfileResponseModel inside ApiResult.
 */
package app.profile2;

import id.belvotra.profile.models.profile.DeleteProfileResponseModel;

import kotlin.coroutines.Continuation;

import app.mapping.ApiResult;

/**
 * Contract for deleting a profile.
 */
public interface ProfileDeleteApi {

    Object deleteProfile(String profileId, Continuation<? super ApiResult<DeleteProfileResponseModel>> continuation);
}
