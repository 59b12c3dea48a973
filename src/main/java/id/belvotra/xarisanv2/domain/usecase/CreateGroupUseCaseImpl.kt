/*
 * Builds a group-registration request from members whose orders were already created, sends it,
 * and turns the repository results into OrderSummaryState values. The flow first emits Loading and
 * then checks the members. If a member lacks a created order with an id, it emits one Error with
 * code 400 and makes no network call. Otherwise each repository result becomes Loading, Success
 * with the group id, or Error with parts pulled from the failure's JSON body. The flow is cold, so
 * the loop and request run again on every collection.
 */
package id.belvotra.xarisanv2.domain.usecase

import id.belvotra.xarisanv2.domain.model.groupregistration.GroupRegistrationUiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import app.garvero.orderlimit.OrderSummaryState
import app.arisanorder.GarveroOrderState
import app.mapping.ApiResult
import com.squareup.moshi.Moshi
import id.belvotra.networkservice.dto.GarveroCreateGroupRequestDto
import id.belvotra.networkservice.dto.PromotionLimit
import id.belvotra.toolkit.extension.moshi.addAdapters
import app.garvero.factory.GarveroCreateGroupRepository
import app.di.providers2.GroupRegistrationRepository

class CreateGroupUseCaseImpl(private val repository: GarveroCreateGroupRepository) :
    GroupRegistrationRepository {
    /**
     * These keys are looked up in the failure's JSON body. messageKey and fallbackMessageKey hold
     * the same text and are read inside the error object and the voucher object respectively.
     */
    private val promotionLimitKey = "promotion_limit"
    private val errorKey = "error"
    private val messageKey = "message"
    private val voucherKey = "voucher"
    private val fallbackMessageKey = "message"
    override fun registerGroup(
        userId: String,
        name: String,
        groupRegistrationUiModel: GroupRegistrationUiModel
    ): Flow<Any?> {
        // Arguments are reordered here: name becomes creatorName and userId becomes authToken.
        val ktxFlow = flow<OrderSummaryState> { createGroupFlow(this@CreateGroupUseCaseImpl, groupRegistrationUiModel, name, userId) }
        return ktxFlow
    }

    private suspend fun FlowCollector<OrderSummaryState>.createGroupFlow(
        useCase: CreateGroupUseCaseImpl,
        groupModel: GroupRegistrationUiModel,
        creatorName: String,
        authToken: String,
    ) {
        // Loading is emitted before any checking, so collectors see it even when the member check
        // fails. The repository's own Loading can follow it, giving two in a row.
        emit(OrderSummaryState.Loading)

        // create members
        var members = mutableListOf<GarveroCreateGroupRequestDto.Member>()
        var isAllOrderCreated = true
        // The loop stops at the first member whose state is not OrderCreated or whose order or
        // order id is null, and the members gathered so far are dropped. With three members where
        // the second has no order id, only the first is added and isAllOrderCreated ends false.
        for(member in groupModel.members) {
            val orderState = member.stateOrder
            val groupMember = when(orderState) {
                is GarveroOrderState.OrderCreated -> {
                    orderState.order?.let { order ->
                        order.id?.let {
                            // sendToMum is true whenever isMumAddress is null.
                            GarveroCreateGroupRequestDto.Member(
                                fullName = member.fullName,
                                orderId = it,
                                phoneNumber = member.phoneNumber,
                                sendToMum = member.isMumAddress ?: true,
                                itemCode = member.item.sku
                            )
                        }
                    }
                }
                else -> null
            }

            if (groupMember == null) {
                isAllOrderCreated = false
                break
            } else {
                members.add(groupMember)
            }
        }

        // send create group request
        if (isAllOrderCreated) {
            val request = GarveroCreateGroupRequestDto(
                drawingPeriod = groupModel.drawPeriod,
                groupName = authToken,
                members = members,
                phoneNumber = groupModel.phoneNumber,
                requestId = creatorName,
                startDate = groupModel.startDate,
                voucherCode = groupModel.voucher?.code ?: "",
                garveroType = groupModel.garveroType,
                draftId = groupModel.uid
            )
            useCase.repository.createGroup(authToken, request).collect { result ->
                when (result) {
                    is ApiResult.Loading -> emit(OrderSummaryState.Loading)
                    is ApiResult.Failure -> {
                        // Each error part is read only when its key exists, and all three are null
                        // when the body is null. promotion_limit is read as a string holding JSON
                        // and parsed into PromotionLimit by a Moshi instance built anew on every
                        // failure.
                        val promotionLimit = result.errorJsonObj?.let {
                            if (it.has(useCase.promotionLimitKey)) {
                                val promotionLimitJsonString = it.getString(useCase.promotionLimitKey)
                                val moshi = Moshi.Builder().also(::addAdapters).build()
                                val adapter = moshi.adapter(PromotionLimit::class.java)
                                adapter.fromJson(promotionLimitJsonString)
                            } else {
                                null
                            }
                        }


                        // The voucher reason is the message inside the voucher object, kept apart
                        // from the general error message.
                        val voucherErrorReason = result.errorJsonObj?.let { objectResult ->
                            if (objectResult.has(useCase.voucherKey)) {
                                val jsonObject = objectResult.getJSONObject(useCase.voucherKey)
                                jsonObject.getString(useCase.fallbackMessageKey)
                            } else null
                        }

                        val errorMessage = result.errorJsonObj?.let { objectResult ->
                            if (objectResult.has(useCase.errorKey)) {
                                val jsonObject = objectResult.getJSONObject(useCase.errorKey)
                                jsonObject.getString(useCase.messageKey)
                            } else null
                        }

                        emit(
                            OrderSummaryState.Error(
                                throwable = result.throwable,
                                responseCode = result.responseCode,
                                error = errorMessage,
                                limit = promotionLimit,
                                voucherErrorMessage = voucherErrorReason
                            )
                        )
                    }

                    is ApiResult.Success -> {
                        emit(OrderSummaryState.Success(groupId = result.data.result.groupId))
                    }
                }
            }

        } else {
            // Fixed 400 error with no throwable or parsed parts, standing for the
            // incomplete-member case.
            emit(
                OrderSummaryState.Error(
                    throwable = null,
                    responseCode = 400,
                    error = null,
                    limit = null,
                    voucherErrorMessage = null
                )
            )
        }
    }
}
