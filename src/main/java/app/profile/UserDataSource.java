package app.profile;

import app.mapping.ApiResult;

import id.belvotra.profile.models.user.UserUiModel;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface UserDataSource {
    /**
     * Suspending call; it yields a Flow of the user's results.
     */
    Object observeUser(String userId, Continuation<? super Flow<? extends ApiResult<UserUiModel>>> continuation);

    Object fetchUser(Continuation<? super ApiResult<UserUiModel>> continuation);
}
