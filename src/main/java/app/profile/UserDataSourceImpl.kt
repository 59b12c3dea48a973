package app.profile

import kotlinx.coroutines.flow.Flow
import app.mapping.ApiResult
import id.belvotra.profile.data.respository.UserRepository
import id.belvotra.profile.models.user.UserUiModel

class UserDataSourceImpl(private val userRepository: UserRepository) : UserRepository2 {

    /**
     * Unlike fetchUser, this returns a Flow of String keyed by cartographyId, not a user model.
     */
    override suspend fun observeUser(cartographyId: String): Flow<String> {
        return userRepository.getUser(cartographyId)
    }

    override suspend fun fetchUser(): ApiResult<UserUiModel> {
        return userRepository.getCurrentUser()
    }
}
