/*
 * Fetches the referral statistic and maps it into a ZalvatroStatisticModel for SuspendResultSource
 * consumers. Unlike the summary use case, a Loading response is passed on as a new Loading rather
 * than thrown.
 */
package id.belvotra.referral.usecase.zalvatro

import app.zalvatro.ZalvatroApi
import app.mapping.ApiResult
import app.referral.summary.ZalvatroStatisticModel
import app.talmezo.SuspendResultSource

class ZalvatroStaticUseCaseImpl constructor(zalvatroPartnershipRepo: ZalvatroApi) :
    SuspendResultSource {
    private val repository: ZalvatroApi = zalvatroPartnershipRepo

    override suspend fun fetchResult(): ApiResult<ZalvatroStatisticModel> {
        return when (val zalvatroResponse = repository.getZalvatroStatistic()) {
            is ApiResult.Success -> {
                val zalvatroStatisticResult = zalvatroResponse.data.result
                ApiResult.Success(
                    data = if (zalvatroStatisticResult != null) {
                        ZalvatroStatisticModel(
                            zalvatroStatisticResult.count,
                            zalvatroStatisticResult.newThisMonth,
                            zalvatroStatisticResult.month,
                            zalvatroStatisticResult.year
                        )
                    } else {
                        // A missing result still counts as a success, with count, new-this-month,
                        // month and year all set to 0.
                        ZalvatroStatisticModel(0, 0, 0, 0)
                    }
                )
            }

            is ApiResult.Failure -> ApiResult.Failure(
                throwable = zalvatroResponse.throwable
            )
            is ApiResult.Loading -> ApiResult.Loading()
        }
    }
}
