/*
 * Declares the suspend Retrofit endpoints for Garvero groups, payments, benefits, dates and
 * promotions. Calls with ids in the path set encoded, so those ids go in unescaped; the rest take
 * query, body or no input. Every call returns the raw Response, so callers check isSuccessful and
 * handle a null body themselves.
 */
package app.remote.api

import id.belvotra.networkservice.dto.GarveroBenefitDto
import id.belvotra.networkservice.dto.GarveroCreateGroupDto
import id.belvotra.networkservice.dto.GarveroCreateGroupRequestDto
import id.belvotra.networkservice.dto.GarveroDetailBenefitDto
import id.belvotra.networkservice.dto.GarveroGroupsDto
import id.belvotra.networkservice.dto.GarveroPossibleIncomeDto
import id.belvotra.networkservice.dto.GarveroPromoLimitDto
import id.belvotra.networkservice.dto.GarveroStatusCountDto
import id.belvotra.networkservice.dto.AvailableKocokanDateDto
import id.belvotra.networkservice.dto.CreatePaymentRequestDto
import id.belvotra.networkservice.dto.CreatePaymentResponseDto
import id.belvotra.networkservice.dto.DraftRkaDto
import id.belvotra.networkservice.dto.SequenceKocokanDateDto
import id.belvotra.networkservice.dto.arisandetail.GarveroDetailResponseDto
import id.belvotra.networkservice.dto.payment.GarveroPaymentListDto
import id.belvotra.networkservice.dto.paymentinfo.CancelGarveroPaymentDto
import id.belvotra.networkservice.dto.paymentinfo.CancelGarveroPaymentRequestData
import id.belvotra.networkservice.dto.paymentinfo.GetGarveroPaymentInfoDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface GarveroApi {

    /**
     * A null status omits the status parameter, so the request carries only the page.
     */
    @GET("v1/user/{userId}/groups")
    suspend fun getUserGroups(
        @Path(value = "userId", encoded = true) userId: String,
        @Query(value = "page", encoded = true) pageNumber: Int,
        @Query(value = "status", encoded = true) status: String?,
    ): Response<GarveroGroupsDto>

    /**
     * The request DTO is serialized by the converter the Retrofit instance was built with; the
     * user id travels in the path, not the body.
     */
    @POST("v1/user/{userId}/group/register")
    suspend fun registerGroup(
        @Path(value = "userId", encoded = true) userId: String,
        @Body group: GarveroCreateGroupRequestDto,
    ): Response<GarveroCreateGroupDto>

    /**
     * Each argument may be null and is then dropped from the query on its own, e.g. page=2 with
     * perPage=null sends only page=2.
     */
    @GET("v1/possible_income")
    suspend fun getPossibleIncome(
        @Query("page") page: Int?,
        @Query("per_page") perPage: Int?,
    ): Response<GarveroPossibleIncomeDto>

    /**
     * PATCH with no body: the two path ids alone identify the group, and Response<Unit> means only
     * the status code carries the outcome.
     */
    @PATCH("v1/user/{userId}/group/{groupId}/cancel")
    suspend fun cancelGroup(
        @Path(value = "userId", encoded = true) userId: String,
        @Path(value = "groupId", encoded = true) groupId: String
    ): Response<Unit>

    @POST("v1/user/{userId}/payment")
    suspend fun createPayment(
        @Path(value = "userId", encoded = true) userId: String,
        @Body paymentRequestParam: CreatePaymentRequestDto
    ): Response<CreatePaymentResponseDto>

    /**
     * startDate is inserted unescaped, so it must already be URL-safe; member and drawingPeriod
     * are plain integers.
     */
    @GET("v1/sequence_date")
    suspend fun getSequenceDate(
        @Query(value = "start_date", encoded = true) startDate: String,
        @Query(value = "member", encoded = true) member: Int,
        @Query(value = "drawing_period", encoded = true) drawingPeriod: Int
    ): Response<SequenceKocokanDateDto>

    @GET("v1/user/{userId}/group/{groupId}")
    suspend fun getGroupDetail(
        @Path(value = "userId", encoded = true) userId: String,
        @Path(value = "groupId", encoded = true) groupId: String
    ): Response<GarveroDetailResponseDto>

    @GET("v1/payment_list")
    suspend fun getPaymentList(): Response<GarveroPaymentListDto>

    /**
     * skus is one string parameter; null leaves it out of the URL entirely.
     */
    @GET("v1/benefit/calculate")
    suspend fun calculateBenefit(
        @Query("skus") skus: String?
    ): Response<GarveroBenefitDto>

    @GET("v1/benefit/{groupId}")
    suspend fun getBenefit(
        @Path(value = "groupId", encoded = true) groupId: String,
    ): Response<GarveroDetailBenefitDto>

    @POST("v1/payment/cancel")
    suspend fun cancelPayment(
        @Body cancelGarveroPaymentRequestData: CancelGarveroPaymentRequestData
    ): Response<CancelGarveroPaymentDto>

    /**
     * A null sequenceId sends the request with no query string at all, since it is the only
     * parameter.
     */
    @GET("v1/payment/info")
    suspend fun getPaymentInfo(
        @Query("sequence_id") sequenceId: String?,
    ): Response<GetGarveroPaymentInfoDto>

    /**
     * orderIds and voucherCode are independent: either may be null and is then omitted, while the
     * other is still sent.
     */
    @GET("v1/draft/rka_calculation")
    suspend fun calculateDraftRka(
        @Query(value = "order_ids") orderIds: String?,
        @Query(value = "voucher_code") voucherCode: String?,
    ): Response<DraftRkaDto>

    @GET("v1/user/{userId}/group_status_count")
    suspend fun getGroupStatusCount(
        @Path(value = "userId", encoded = true) userId: String
    ): Response<GarveroStatusCountDto>

    /**
     * garveroType is marked encoded and inserted as given.
     */
    @GET("v1/available_date")
    suspend fun getAvailableDate(
        @Query(value = "garvero_type", encoded = true) garveroType: String
    ): Response<AvailableKocokanDateDto>

    @GET("v1/promotion/limit")
    suspend fun getPromoLimit(): Response<GarveroPromoLimitDto>
}
