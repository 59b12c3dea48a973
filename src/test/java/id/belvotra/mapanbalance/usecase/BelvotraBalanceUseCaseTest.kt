package id.belvotra.mapanbalance.usecase

import org.robolectric.RuntimeEnvironment
import android.content.Context
import app.balance.BelvotraBalanceMutationUiModel
import app.balance.MutationState
import app.datasource.BelvotraBalanceFetcher
import app.geo.api.ChangePhoneNumberService
import app.mapping.ApiResult
import app.geo.api.IdentityReferralApi
import app.mapping.Mapper
import app.prefs.SharedPrefsPreferenceStore
import app.remote.api.LeaderApi
import backend.Backend
import belbevik.BalanceMutationApi
import data.mapper.DtoMapper
import id.belvotra.mapanbalance.model.dto.BalanceMutationResultDto
import id.belvotra.mapanbalance.repostiory.BelvotraBalanceRepositoryImpl
import id.belvotra.network.createRetrofit
import id.belvotra.profile.data.respository.UserProfileRepository
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The balance screen's loads (month range, then one month's balance and mutations) and the profile
 * card's balance, as BelvotraBalanceComponent joins them.
 */
@RunWith(RobolectricTestRunner::class)
class BelvotraBalanceUseCaseTest {
    /**
     * Started per instance, so mutations recorded in one test never reach another.
     */
    private val backend = Backend().start()

    // The repositories as BelvotraBalanceComponent.engine() and ProfileComponentImpl build them;
    // the registered leader is the stored JSON the profile component hands on.
    private fun repositories(leaderJson: String): Pair<BelvotraBalanceRepositoryImpl, UserProfileRepository> {
        // A single client backs both Retrofit instances.
        val client = OkHttpClient()
        val api = createRetrofit("https://authorization-midware.example/", client).create(BalanceMutationApi::class.java)
        // DtoMapper is cast to the mapper type the repository takes. The cast is unchecked, so a
        // type mismatch would surface only when a response is mapped.
        @Suppress("UNCHECKED_CAST")
        val balance = BelvotraBalanceRepositoryImpl(api, DtoMapper(2) as Mapper<BalanceMutationResultDto, BelvotraBalanceMutationUiModel>)
        val retrofit = createRetrofit("https://user.backend.example/", client)
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE)
        val profile = UserProfileRepository(retrofit.create(LeaderApi::class.java), retrofit.create(IdentityReferralApi::class.java),
            retrofit.create(ChangePhoneNumberService::class.java), SharedPrefsPreferenceStore(prefs), leaderJson)
        return balance to profile
    }

    /**
     * Both use cases share one pair of repositories: the first loads the month range, and the
     * second loads one month.
     */
    private fun useCases(leaderJson: String): Pair<GetBelvotraBalanceDorneDorUseCaseImpl, GetBelvotraBalanceMutationUseCaseImpl> {
        val (balance, profile) = repositories(leaderJson)
        return GetBelvotraBalanceDorneDorUseCaseImpl(balance, profile) to GetBelvotraBalanceMutationUseCaseImpl(balance, profile)
    }

    @After
    fun close() = backend.close()

    @Test
    fun theLeadersMonthRangeAndAMonthsMutationsLoad() = runBlocking {
        backend.balance.mutate("+6281234567001", "2026-10-05", 50000, "Garvero fee")
        backend.balance.mutate("+6281234567001", "2026-11-02", 20000, "Bonus")
        backend.balance.mutate("+6281234567001", "2026-11-20", -5000, "Withdrawal")
        // This JSON's phone matches the three mutations above.
        val (range, month) = useCases("""{"phone_number":"+6281234567001"}""")

        val months = range.fetchLatest()
        assertTrue(months.toString(), months is MutationState.Success.MonthDorneDor)
        val model = (months as MutationState.Success.MonthDorneDor).dorneDorUiModel
        // The range starts on the first day of the earliest mutation's month (2026-10-05 gives
        // 2026-10-01).
        assertEquals("2026-10-01", model.startDate)
        // The range ends on the last day of the latest mutation's month (2026-11-20 gives
        // 2026-11-30).
        assertEquals("2026-11-30", model.endDate)

        // Months are numbered from 1 here: 11 is November, matching the dates recorded above.
        val november = month.fetchPage(2026, 11)
        assertTrue(november.toString(), november is MutationState.Success.BelvotraBalanceMutation)
        val data = ((november as MutationState.Success<*>).value as BelvotraBalanceMutationUiModel).data
        // November starts with October's 50000, and amounts come back as plain digit strings.
        assertEquals("50000", data.account.balanceStart)
        // 50000 + 20000 - 5000 = 65000.
        assertEquals("65000", data.account.balanceEnd)
        // Only November's mutations appear, in date order.
        assertEquals(listOf("Bonus", "Withdrawal"), data.mutations.map { it.translatedDescription })
    }

    @Test
    fun aNewUsersProfileCardBalanceIsZeroAndFailsWithNoRegisteredLeader() = runBlocking {
        backend.users.signIn("081234567003")
        val (balance, profile) = repositories("""{"phone_number":"+6281234567003"}""")
        val result = BelvotraBalanceFetcher(balance, profile).fetch()
        // The cast throws when the fetch failed, which also fails the test.
        assertEquals("0", (result as ApiResult.Success).data.data.balance.amount)

        // No registered leader stored yet: the request names no phone and fails.
        val (noBalance, noProfile) = repositories("")
        assertTrue(BelvotraBalanceFetcher(noBalance, noProfile).fetch() is ApiResult.Failure)
    }

    @Test
    fun aFailedMonthLoadBecomesAnErrorWithTheResponseCode() = runBlocking {
        val (_, month) = useCases("""{"phone_number":"+6281234567002"}""")

        val result = month.fetchPage(2026, 11)

        assertTrue(result is MutationState.Error)
        // The use case carries the HTTP status of the failed month request into the error state.
        assertEquals(404, (result as MutationState.Error).code)
    }
}
