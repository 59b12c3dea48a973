/*
 * Reserves products through CyroViaApi and turns each outcome into an ApiResult<CyroVia>. A
 * successful response is mapped by reserveGarveroProductsMapper. A 406 body is decoded both as
 * ErrorReserve and as Error and handed to the matching error mapper. Other codes and thrown
 * exceptions become Failure. The three mappers are injected, so this class only chooses which one
 * applies.
 */
package id.belvotra.xarisanv2.data.repository.purchase

import drafts.CyroViaApi
import com.squareup.moshi.Moshi
import id.belvotra.toolkit.extension.moshi.addAdapters
import id.belvotra.xarisanv2.data.dto.Error
import id.belvotra.xarisanv2.data.dto.ErrorReserve
import id.belvotra.xarisanv2.data.dto.CyroViaParam
import id.belvotra.xarisanv2.data.dto.CyroViaResponse
import app.mapping.ApiResult
import app.mapping.Mapper
import app.purchase.ProductPurchaseRepository
import cyrovia.CyroVia

class ProductPurchaseRepositoryImpl(
    private val melvavelV2CatalogService: CyroViaApi,
    private val reserveGarveroProductsMapper: Mapper<CyroViaResponse, CyroVia>,
    private val errorReserveGarveroProductMapper: Mapper<ErrorReserve, CyroVia>,
    private val errorResultCyroViaMapper: Mapper<Error, CyroVia>
): ProductPurchaseRepository {
    override suspend fun reserveGarveroProducts(
        param: CyroViaParam
    ): ApiResult<CyroVia> {
        // Any exception thrown inside ends at the outer catch as a Failure carrying that
        // exception. This includes a network failure or a null success body hitting the !!.
        return try {
            val response = melvavelV2CatalogService.cyroVia(param)
            if (response.isSuccessful) {
                ApiResult.Success(
                    reserveGarveroProductsMapper.map(response.body()!!)
                )
            } else {
                when(response.code()) {
                    406 -> {
                        // The error body is read into one string because it can be consumed only
                        // once. Both decodes below reuse this text, and a missing body leaves both
                        // results null.
                        val errorBody = response.errorBody()?.string()
                        val cyroVia = errorBody?.let {
                            try {
                                // A decode that throws is logged and treated as null, so a body
                                // that does not fit ErrorReserve still gets the Error attempt.
                                Moshi.Builder()
                                    .apply { addAdapters(this) }
                                    .build()
                                    .adapter(ErrorReserve::class.java)
                                    .fromJson(it)
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                                null
                            }
                        }

                        // This is decoded whatever the ErrorReserve result was. It is used only
                        // when that result is null or has empty purchaseLimits: a 406 whose
                        // ErrorReserve has purchaseLimits = [] falls through to this one.
                        val errorAnother = errorBody?.let {
                            try {
                                Moshi.Builder()
                                    .apply { addAdapters(this) }
                                    .build()
                                    .adapter(Error::class.java)
                                    .fromJson(it)
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                                null
                            }
                        }



                        // ErrorReserve wins only when it lists purchaseLimits. A 406 that decodes
                        // is returned as Success, mapped into a CyroVia for the caller.
                        if (cyroVia != null && cyroVia.purchaseLimits.isNotEmpty()) {
                            ApiResult.Success(
                                errorReserveGarveroProductMapper.map(cyroVia)
                            )
                        } else if (errorAnother != null) {
                            ApiResult.Success(
                                errorResultCyroViaMapper.map(errorAnother)
                            )
                        } else {
                            // Reached when the 406 body is absent or neither type decodes.
                            ApiResult.Failure(
                                responseCode = response.code(),
                                message = "Error not covered"
                            )
                        }
                    }
                    else -> {
                        // Error codes other than 406 carry only the status code, and the body is
                        // never read.
                        ApiResult.Failure(
                            responseCode = response.code()
                        )
                    }
                }
            }
        } catch (ex: Exception) {
            ApiResult.Failure(throwable = ex)
        }
    }
}
