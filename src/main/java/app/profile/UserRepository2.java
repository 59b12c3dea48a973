package app.profile;

import app.mapping.ApiResult;

import id.belvotra.profile.models.user.UserUiModel;

import kotlin.coroutines.Continuation;

public interface UserRepository2 {
    /**
     * Takes a Continuation, but the return is typed la0.l_2, not Object.
     */
    la0.l_2 observeUser(String userId, Continuation continuation);

    Object fetchUser(Continuation<? super ApiResult<UserUiModel>> continuation);
}
