package app.di.providers2

import app.garvero.factory.GarveroCreateGroupRepository
import app.mapping.ApiResult

internal class CreateGroupProvider(private val createGroupRepository: GarveroCreateGroupRepository) :
    ResultProvider {

    override fun invoke(): ApiResult.Success<GarveroCreateGroupFieldsUiModel> {
        return ApiResult.Success(createGroupRepository.getCreateGroupFields())
    }
}
