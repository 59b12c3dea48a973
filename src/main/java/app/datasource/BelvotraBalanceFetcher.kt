/*
 * Fetches the balance mutation of the registered leader for the current calendar month. It
 * combines the leader's phone number from the profile repository with today's year and month, then
 * passes all three to the balance repository.
 */
package app.datasource

import android.os.Build
import app.balance.BelvotraBalanceMutationUiModel
import app.mapping.ApiResult
import id.belvotra.mapanbalance.repostiory.BelvotraBalanceRepositoryImpl
import id.belvotra.profile.data.respository.UserProfileRepository
import java.time.LocalDate
import java.util.Calendar

class BelvotraBalanceFetcher(
    private val balanceRepository: BelvotraBalanceRepositoryImpl,
    private val profileRepository: UserProfileRepository,
) : ResultFetcher {
    override suspend fun fetch(): ApiResult<BelvotraBalanceMutationUiModel> {
        // LocalDate needs API 26, so older devices fall back to Calendar. Both paths produce a
        // (year, month) pair with the month in the range 1 to 12.
        val now = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val date = LocalDate.now()
            val year = date.year
            val month = date.monthValue
            year to month
        } else {
            val calendarDate = Calendar.getInstance()
            val year = calendarDate.get(Calendar.YEAR)
            // Calendar months are zero-based, so March comes back as 2 and becomes 3 here.
            val month = calendarDate.get(Calendar.MONTH) + 1
            year to month
        }
        // With no registered leader the number is empty. Each +62 in the number is replaced with
        // 0, so +628123 becomes 08123.
        return balanceRepository.getBelvotraBalanceMutation(
            profileRepository
                .getRegisteredLeader()?.phoneNumber.orEmpty()
                .replace("+62", "0"),
            now.first, now.second,
        )
    }
}
