/*
 * Turns an order param into a stream of order states. The param is converted to a request and sent
 * to the repository's create-and-validate call, and each repository result becomes one
 * GarveroOrderState. On an "OK" status it also reads the product detail and a remote config string
 * to choose the benefit display before emitting OrderCreated. The work sits in a cold flow, so
 * nothing runs until the returned flow is collected, and each collection repeats the whole
 * request.
 */
package id.belvotra.xarisanv2.domain.usecase

import config.RemoteConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.arisanorder.GarveroOrderState
import app.garvero.model.BenefitUiMultiline
import app.garvero.model.BenefitUiSingleLine
import app.garvero.model.UiResult
import kotlinx.coroutines.flow.FlowCollector
import app.mapping.ApiResult
import orderdata.ArisanOrderRepository as GarveroOrderRepository
import app.arisanorder.GarveroOrderConverter
import app.arisanorder.GarveroOrderParam
import app.di.providers2.AsyncStringRepository
import app.di.providers2.ItemMapper

class CreateAndValidateOrderUseCaseImpl(
    private val garveroOrderRepository: GarveroOrderRepository,
    private val garveroOrderMapper: GarveroOrderConverter,
    private val getProductDetailUseCase: AsyncStringRepository,
    private val remoteConfig: RemoteConfig
) : ItemMapper {
    /**
     * Hands the order param to collectOrder and returns that flow.
     */
    override fun mapItem(orderParam: GarveroOrderParam): Flow<GarveroOrderState> {
        val flow = flow<GarveroOrderState> { collectOrder(this@CreateAndValidateOrderUseCaseImpl, orderParam) }
        return flow
    }

    /**
     * The outer instance arrives as deps, and every collaborator is reached through it. Each
     * branch below emits exactly one state, so the output has as many items as the repository
     * flow.
     */
    private suspend fun FlowCollector<GarveroOrderState>.collectOrder(
        deps: CreateAndValidateOrderUseCaseImpl,
        request: GarveroOrderParam
    ) {
        val dto = deps.garveroOrderMapper.mapItem(request)
        deps.garveroOrderRepository.createAndValidateOrder(dto).collect { response ->
            when (response) {
                is ApiResult.Loading -> emit(GarveroOrderState.Loading)
                is ApiResult.Failure -> {
                    // Failures split on the response code alone: 404 emits Completed, 519 emits
                    // Cancelled, and any other code emits Failed.
                    when (response.responseCode) {
                        404 -> emit(GarveroOrderState.Completed)
                        519 -> emit(GarveroOrderState.Cancelled)
                        else -> emit(GarveroOrderState.Failed)
                    }
                }

                is ApiResult.Success -> {
                    // The status string is matched exactly. Any status other than
                    // "SHIP_NOT_COVERED" and "OK" counts as Completed.
                    when (response.data.result.status) {
                        "SHIP_NOT_COVERED" -> emit(GarveroOrderState.Retry)
                        "OK" -> {
                            // Only the current value is read, with no waiting. Anything that is
                            // not a ProductDetailResult, null included, falls to the else branch
                            // and emits Failed even though the order call succeeded.
                            val productDetailResult = deps.getProductDetailUseCase
                                .fetchAsync(request.productCode).value

                            // Any value other than "singleline" gives the multiline display, the
                            // same as "multiline".
                            val stringProductUiType =
                                deps.remoteConfig.getString("mum_benefit_ui_type_on_garvero_member_creation")

                            when (productDetailResult) {
                                is UiResult.Success.ProductDetailResult -> {
                                    emit(
                                        GarveroOrderState.OrderCreated(
                                            order = deps.garveroOrderMapper.mapOrder(response.data),
                                            product = productDetailResult.product.copy(
                                                benefitUiType = when (stringProductUiType) {
                                                    "multiline" -> BenefitUiMultiline(productDetailResult.product.benefit)
                                                    "singleline" -> BenefitUiSingleLine(productDetailResult.product.benefit)
                                                    else -> BenefitUiMultiline(productDetailResult.product.benefit)
                                                }
                                            )
                                        )
                                    )
                                }

                                else -> emit(GarveroOrderState.Failed)
                            }

                        }

                        else -> emit(GarveroOrderState.Completed)
                    }
                }
            }
        }
    }
}
