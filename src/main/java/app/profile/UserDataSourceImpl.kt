package app.profile

import kotlinx.coroutines.flow.Flow
import app.mapping.ApiResult
import id.belvotra.profile.data.respository.UserRepository
import id.belvotra.profile.models.user.UserUiModel

class UserDataSourceImpl(private val userRepository: UserRepository) : UserDataSource {

    /**
     * Unlike fetchUser, this returns a Flow of results for the user keyed by cartographyId.
     */
    override suspend fun observeUser(cartographyId: String): Flow<ApiResult<UserUiModel>> {
        return userRepository.getUser(cartographyId)
    }

    override suspend fun fetchUser(): ApiResult<UserUiModel> {
        return userRepository.getCurrentUserCoroutine()
    }
}
