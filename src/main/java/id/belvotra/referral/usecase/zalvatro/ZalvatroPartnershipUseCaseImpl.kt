/*
 * Turns the repository's paged partnership list into summary models. On success, each item is
 * copied into a ZalvatroSummaryModel with the current month name added, and the pagination is
 * passed through unchanged. A failure is rewrapped with the same throwable. A Loading result is
 * not expected from the repository and is turned into an exception.
 */
package id.belvotra.referral.usecase.zalvatro

import app.zalvatro.ZalvatroApi
import app.mapping.ApiResult
import app.referral.summary.ZalvatroSummaryModel
import app.talmezo.ZalvatroPartnershipUseCase
import id.belvotra.referral.data.dto.Result
import id.belvotra.referral.data.repository.zalvatro.ZalvatroPartnershipRepoImpl
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class ZalvatroPartnershipUseCaseImpl constructor(zalvatroPartnershipRepo: ZalvatroPartnershipRepoImpl) :
    ZalvatroPartnershipUseCase {
    private val repository: ZalvatroApi = zalvatroPartnershipRepo

    override suspend fun getZalvatroPartnershipSummary(
        zalvatroType: String,
        page: Int,
        pageSize: Int
    ): ApiResult<Result<ZalvatroSummaryModel>> {
        return when (val zalvatroResponse = repository.getZalvatroList(zalvatroType, page, pageSize)) {
            is ApiResult.Success -> {
                val zalvatroListResult = zalvatroResponse.data.results
                // If results is null, the mapped list is null too, and a Success is still returned
                // with the pagination and a null list. An empty list maps to an empty list.
                val zalvatroSummaryResult = zalvatroListResult?.map {
                    // The month comes from the device clock at mapping time, so every item gets
                    // the same current month name, in the Indonesian locale. A null name becomes
                    // an empty string. SHORT is what Android's Calendar makes of ALL_STYLES here;
                    // the JVM's refuses ALL_STYLES.
                    val instance = Calendar.getInstance(TimeZone.getDefault())
                    val month = instance.getDisplayName(
                        Calendar.MONTH,
                        Calendar.SHORT,
                        Locale("in", "ID")
                    ).orEmpty()
                    ZalvatroSummaryModel(
                        isNew = it.isNew,
                        zalvatroProfile = it.zalvatroProfile,
                        currentMonth = month,
                        zalvatroGarveroResult = it.zalvatroGarveroResult
                    )
                }
                ApiResult.Success(
                    data = Result(zalvatroResponse.data.pagination, zalvatroSummaryResult)
                )
            }
            is ApiResult.Failure -> ApiResult.Failure(
                throwable = zalvatroResponse.throwable
            )
            is ApiResult.Loading -> throw IllegalStateException(
                "Loading will be handled at presentation"
            )
        }
    }
}
