/*
 * Looks up vouchers through VoucherListApi by code and service type. searchVouchers returns the
 * API result unchanged. searchSingleVoucher narrows a successful list to a single voucher, turns
 * an empty list into a 404 failure, and rebuilds failures with a message read from the error JSON.
 */
package id.belvotra.voucher.domain.usecases.search

import id.belvotra.voucher.domain.models.Voucher
import voucher2.VoucherListApi
import app.mapping.ApiResult
import usecase.SearchVoucherUseCase

class SearchVoucherUseCaseImpl(
    private val voucherSearchRepository: VoucherListApi,
) : SearchVoucherUseCase {

    override suspend fun searchSingleVoucher(serviceType: String, voucherCode: String): ApiResult<Voucher> {
        val result = voucherSearchRepository.getVouchers(
            voucherCode,
            serviceType
        )

        // Loading carries no data, so a fresh instance is returned; Failure keeps its throwable,
        // code and error JSON, and the message is error.message from that JSON, or null when
        // absent.
        return when (result) {
            is ApiResult.Failure -> ApiResult.Failure(
                throwable = result.throwable,
                responseCode = result.responseCode,
                message = result.errorJsonObj?.let { json ->
                    json.optJSONObject("error")?.optString("message", null)
                },
                errorJsonObj = result.errorJsonObj,
            )

            is ApiResult.Loading -> ApiResult.Loading()
            is ApiResult.Success -> {
                // Only the first match is kept; a list of three vouchers yields the one at index
                // 0.
                if (result.data.isNotEmpty()) {
                    ApiResult.Success(
                        data = result.data[0]
                    )
                } else {
                    // An empty success is reported as a 404 failure with a fixed message and no
                    // error JSON.
                    ApiResult.Failure(
                        throwable = null,
                        responseCode = 404,
                        message = "Voucher tidak ditemukan.",
                        errorJsonObj = null
                    )
                }
            }
        }
    }

    override suspend fun searchVouchers(serviceType: String, voucherCode: String): ApiResult<List<Voucher>> {
        return voucherSearchRepository.getVouchers(
            voucherCode,
            serviceType
        )
    }
}
