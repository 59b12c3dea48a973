/*
 * Loads an order item's tracking history and turns it into a display model, emitted as a cold flow
 * of UI results. Each repository result maps to one emission: failure to error, loading to idle,
 * and success to a tracking model. A success whose body has no detail becomes an error built from
 * the body's code and message. History entries are sorted by the comparator, then flagged and
 * split into date and time text.
 */
package id.belvotra.xarisanv2.domain.usecase

import app.garvero.model.UiResult
import app.di.providers2.TrackingHistoryComparator
import id.belvotra.networkservice.dto.OrderItemTrackingHistoryDto
import app.arisanorder.OrderTrackingModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.mapping.ApiResult
import app.util.AppUtils
import orderdata.ArisanOrderRepository as GarveroOrderRepository
import app.purchase.SequenceDetailUseCase

class GetOrderItemTrackingHistoryUseCaseImpl(
    private val garveroOrderRepository: GarveroOrderRepository
) : SequenceDetailUseCase {
    /**
     * The sequence id becomes the order id passed to invoke.
     */
    override fun getTrackingDetails(sequenceId: String, trackingNumber: String): Flow<UiResult> {
        return invoke(sequenceId, trackingNumber)
    }

    /**
     * A status listed here marks its entry as failed. The status is upper-cased before lookup, so
     * any letter case in the response matches.
     */
    object TrackingStatuses {
        val failureStatuses = arrayOf(
            "SHIPMENTCANCELLED",
            "ORDERITEMCANCELREQUESTED",
            "ORDERITEMPARTIALLYFULFILLED",
            "ORDERITEMFULFILLMENTFAILED",
            "SHIPMENTFAILED"
        )
    }

    fun invoke(
        orderId: String,
        trackingCode: String
    ): Flow<UiResult> {
        return flow {
            garveroOrderRepository.getOrderItemTrackingHistory(orderId, trackingCode).collect { apiResult ->
                when (apiResult) {
                    is ApiResult.Failure -> {
                        emit(
                            UiResult.ErrorResult(
                                apiResult.throwable,
                                apiResult.responseCode,
                                apiResult.message
                            )
                        )
                    }

                    is ApiResult.Loading -> {
                        emit(UiResult.Idle)
                    }

                    is ApiResult.Success -> {
                        val trackingDetail = apiResult.data.data
                        if (trackingDetail != null) {
                            val orderTrackingModel = OrderTrackingModel(
                                history = trackingDetail.history
                                    .sortedWith(TrackingHistoryComparator<OrderItemTrackingHistoryDto.Result.History>())
                                    .map {
                                    // For example, shipmentFailed upper-cases to SHIPMENTFAILED
                                    // and gives state false. Any status not in the list, including
                                    // an unknown one, gives true.
                                    val state = if (TrackingStatuses.failureStatuses.contains(it.status.uppercase())) {
                                        false
                                    } else {
                                        true
                                    }

                                    // The pattern treats Z as a literal character rather than an
                                    // offset, so setting the parser to UTC is what makes the
                                    // timestamp be read as UTC.
                                    val sdfDate = AppUtils.createLocaleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
                                    sdfDate.timeZone = AppUtils.getUtcTimeZone()
                                    val date = sdfDate.parse(it.timestamp)
                                    // A null parse result gives an empty date string. This code
                                    // does not change the display formatter's time zone.
                                    val dateStr = date?.let { AppUtils.createLocaleDateFormat("d MMM yyyy").format(it) }.orEmpty()

                                    val sdfTime = AppUtils.createLocaleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
                                    sdfTime.timeZone = AppUtils.getUtcTimeZone()
                                    val time = sdfTime.parse(it.timestamp)
                                    // The timestamp is parsed a second time for the time text. For
                                    // example, 14:05:00 gives 14.05 when the display zone is UTC.
                                    val timeStr = time?.let { AppUtils.createLocaleDateFormat("HH.mm").format(it) }.orEmpty()

                                    OrderTrackingModel.HistoryEntry(
                                        statusText = it.text,
                                        date = dateStr,
                                        time = timeStr,
                                        state = state
                                    )
                                },
                                logistic = trackingDetail.logistic?.let {
                                    // A null logistic in the response stays null in the model,
                                    // while the product fields are always copied.
                                    OrderTrackingModel.Logistic(
                                        airwayBillNumber = it.airwayBillNumber,
                                        name = it.name
                                    )
                                },
                                product = OrderTrackingModel.Product(
                                    code = trackingDetail.product.code,
                                    name = trackingDetail.product.name
                                )
                            )
                            emit(
                                UiResult.Success.OrderItemTrackingHistoryResult(orderTrackingModel)
                            )
                        } else {
                            // kadang respon sukses tapi result null
                            val httpCode = apiResult.data.code?.let {
                                try {
                                    // Reads characters 5 and 6 as the code, so a code "ABCDE40"
                                    // gives 40. A code shorter than seven characters, or one with
                                    // non-digits there, throws; the exception is caught and gives
                                    // null.
                                    it.substring(5, 7).toInt()
                                } catch (e: Exception) {
                                    null
                                }
                            }
                            val message = apiResult.data.message
                            // The throwable is null because nothing was thrown. The error carries
                            // only the extracted code, which may be null, and the response
                            // message.
                            emit(
                                UiResult.ErrorResult(null, httpCode, message)
                            )
                        }
                    }
                }
            }
        }
    }
}
