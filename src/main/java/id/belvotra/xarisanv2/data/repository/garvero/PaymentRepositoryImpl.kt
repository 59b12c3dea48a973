/*
 * Exposes the remote payment API as a PaymentRepository. Each method switches to the IO
 * dispatcher, makes one call on garveroService, and hands that call and its matching mapper to
 * safeApiCallWithConverter. Callers therefore get an ApiResult of UI models instead of raw DTOs.
 * The class keeps no mutable state, so its calls are independent and can run in any order.
 */
package id.belvotra.xarisanv2.data.repository.garvero

import app.remote.api.GarveroApi
import app.garvero.cancel.CancelGarveroPaymentUiModel
import app.dispatch.DispatcherProvider
import app.garvero.factory.PaymentRepository
import id.belvotra.network.safeApiCallWithConverter
import id.belvotra.networkservice.dto.CreatePaymentRequestDto
import id.belvotra.networkservice.dto.CreatePaymentResponseDto
import id.belvotra.networkservice.dto.payment.GarveroPaymentListDto
import id.belvotra.networkservice.dto.paymentinfo.CancelGarveroPaymentDto
import id.belvotra.networkservice.dto.paymentinfo.CancelGarveroPaymentRequestData
import id.belvotra.networkservice.dto.paymentinfo.GetGarveroPaymentInfoDto
import id.belvotra.xarisanv2.domain.model.paymentinfo.GarveroPaymentInfoUiModel
import kotlinx.coroutines.withContext
import app.mapping.ApiResult
import app.mapping.Mapper
import payment.CreatePaymentUiModel
import payment.PaymentListItem

/**
 * Each of the four mappers is used by exactly one method, so changing one conversion affects only
 * that method's result.
 */
class PaymentRepositoryImpl(
    private val garveroService: GarveroApi,
    private val dispatcherProvider: DispatcherProvider,
    private val garveroPaymentInfoMapper: Mapper<GetGarveroPaymentInfoDto, GarveroPaymentInfoUiModel>,
    private val garveroCreatePaymentMapper: Mapper<CreatePaymentResponseDto, CreatePaymentUiModel>,
    private val garveroPaymentListMapper: Mapper<GarveroPaymentListDto, List<PaymentListItem>>,
    private val cancelGarveroPaymentDtoToUiModelMapper: Mapper<CancelGarveroPaymentDto, CancelGarveroPaymentUiModel>,
) : PaymentRepository {

    override suspend fun getPaymentStatus(sequenceId: String): ApiResult<CancelGarveroPaymentUiModel> =
        withContext(dispatcherProvider.io()) {
            safeApiCallWithConverter(cancelGarveroPaymentDtoToUiModelMapper) {
                garveroService.cancelPayment(CancelGarveroPaymentRequestData(sequenceId))
            }
        }

    override suspend fun createPayment(
        sequenceId: String,
        dto: CreatePaymentRequestDto,
    ): ApiResult<CreatePaymentUiModel> =
        withContext(dispatcherProvider.io()) {
            safeApiCallWithConverter(garveroCreatePaymentMapper) {
                // The sequence id and the request body go to the API as separate arguments, and
                // the body is forwarded as received.
                garveroService.createPayment(sequenceId, dto)
            }
        }

    override suspend fun getPaymentInfo(sequenceId: String): ApiResult<GarveroPaymentInfoUiModel> =
        withContext(dispatcherProvider.io()) {
            safeApiCallWithConverter(garveroPaymentInfoMapper) {
                garveroService.getPaymentInfo(sequenceId)
            }
        }

    /**
     * This uses a block body with an explicit return but follows the same path as the methods
     * above: IO dispatcher, one call, then conversion into a list of items.
     */
    override suspend fun getPaymentList(): ApiResult<List<PaymentListItem>> {
        return withContext(dispatcherProvider.io()) {
            safeApiCallWithConverter(garveroPaymentListMapper) {
                garveroService.getPaymentList()
            }
        }
    }
}
