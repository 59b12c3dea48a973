package id.belvotra.xarisanv2.domain.usecase

import id.belvotra.xarisanv2.domain.model.groupregistration.GroupRegistrationUiModel
import kotlinx.coroutines.flow.Flow
import app.garvero.factory.GarveroCreateGroupRepository
import app.di.providers2.GroupRegistrationRepository

class CreateGroupUseCaseImpl(private val repository: GarveroCreateGroupRepository) :
    GroupRegistrationRepository {
    private val promotionLimitKey = "promotion_limit"
    private val errorKey = "error"
    private val messageKey = "message"
    private val voucherKey = "voucher"
    /**
     * Holds the same key as messageKey, so both look up "message".
     */
    private val fallbackMessageKey = "message"
    override fun registerGroup(
        userId: String,
        name: String,
        groupRegistrationUiModel: GroupRegistrationUiModel
    ): Flow<Any?> {
        // Argument order differs from registerGroup: model first, then name, then userId.
        val ktxFlow = createGroupFlow(groupRegistrationUiModel, name, userId)
        return ktxFlow
    }
}
