package app.profile

import app.flow.Flow3
import app.mapping.ApiResult
import id.belvotra.profile.data.respository.UserRepository
import id.belvotra.profile.models.user.UserUiModel

class UserDataSourceImpl(private val userRepository: UserRepository) : UserRepository2 {

    /**
     * Unlike fetchUser, this returns a Flow3 of String keyed by cartographyId, not a user model.
     */
    override suspend fun observeUser(cartographyId: String): Flow3<String> {
        return userRepository.getUser(cartographyId)
    }

    override suspend fun fetchUser(): ApiResult<UserUiModel> {
        return userRepository.getCurrentUser()
    }
}
