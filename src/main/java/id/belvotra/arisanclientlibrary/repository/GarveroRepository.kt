/*
 * Fetches refund card details through a RefundCardApi service and returns the outcome as an
 * ApiResult via safeApiCall.
 */
package id.belvotra.arisanclientlibrary.repository

import api.MediciApi
import app.garvero.repository.RefundCardApi
import api.ViewMidwareApi
import app.mapping.ApiResult
import id.belvotra.arisanclientlibrary.model.parameter.garvero.RefundDetailsParam
import id.belvotra.arisanclientlibrary.model.response.garvero.arisandetail.RefundCardDetails
import retrofit2.Retrofit

class GarveroRepository (retrofitGarveroWeb: Retrofit, retrofitViewMidware: Retrofit, retrofitMedici: Retrofit): BaseRepository() {

    /**
     * All three services are created eagerly at construction, unlike the lazy clients in the
     * sibling repositories.
     */
    private var garveroWebService = retrofitGarveroWeb.create(RefundCardApi::class.java)
    private var viewMidwareService = retrofitViewMidware.create(ViewMidwareApi::class.java)
    private var mediciService = retrofitMedici.create(MediciApi::class.java)

    suspend fun getRefundDetails(param:RefundDetailsParam):ApiResult<RefundCardDetails>{
        // Only the tracking ID from the parameter object is sent, and errors come back as
        // ApiResult.Failure.
        return safeApiCall { garveroWebService.getRefundDetail(param.getTrackingID()) }
    }

}
