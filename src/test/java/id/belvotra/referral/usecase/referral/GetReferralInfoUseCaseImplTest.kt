/*
 * Checks, under Robolectric against a backend started per test instance, that the referral-info
 * use case gives a user a stable code and then counts a friend who claimed it. The referral-info
 * and referrer use cases share one Retrofit partners service whose URLs come from remote config,
 * so a claim made through one is seen by the other. Each user gets a preferences store named after
 * its phone number. Order matters: the code is fetched first, the friend claims it, and only then
 * are the statistics read.
 */
package id.belvotra.referral.usecase.referral

import android.content.Context
import org.robolectric.RuntimeEnvironment
import app.mapper.ResponseMapper
import app.mapping.Mapper
import app.mapping2.ReferralCodeMapper
import app.prefs.SharedPrefsPreferenceStore
import app.referral.data.ReferralResources
import app.referral.data.RemoteReferralRepository
import app.referral.summary.ZalvatroStatisticModel
import app.referral2.ReferralResult
import app.settings.UrlConfig
import backend.Backend
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import config.FirebaseRemoteConfigSource
import id.belvotra.networkservice.dto.referral.ReferralStatsDto
import id.belvotra.referral.data.repository.InstallReferrerRepositoryImpl
import id.belvotra.referral.data.repository.PartnershipRepositoryImpl
import id.belvotra.referral.usecase.referrer.ReferrerUseCaseImpl
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import provider2.ApiServiceProvider
import referrals.SetReferrerResult

/**
 * My referral: the user's referral code, and the friends who registered with it (the register
 * screen's claim through ReferrerUseCaseImpl), as ReferralInfoComponent and the app component build them.
 */
@RunWith(RobolectricTestRunner::class)
class GetReferralInfoUseCaseImplTest {
    /**
     * Started when the test instance is built; close() after each test shuts it down.
     */
    private val backend = Backend().start()
    private val context = RuntimeEnvironment.getApplication()
    private val remoteConfig = FirebaseRemoteConfigSource(FirebaseRemoteConfig.getInstance())
    private val referralApi = ApiServiceProvider.createPartnersService(
        app.result2.ServiceFactory(4, { OkHttpClient() }, { UrlConfig(remoteConfig) }).get() as retrofit2.Retrofit
    )

    /**
     * The preferences file takes the phone number as its name, so two users built in one test keep
     * separate stores.
     */
    private fun myReferral(phoneNumber: String): GetReferralInfoUseCaseImpl {
        val store = SharedPrefsPreferenceStore(context.getSharedPreferences(phoneNumber, Context.MODE_PRIVATE))
        store.setPhoneNumber(phoneNumber)
        @Suppress("UNCHECKED_CAST")
        return GetReferralInfoUseCaseImpl(RemoteReferralRepository(remoteConfig), ReferralCodeMapper(4),
            ResponseMapper(5) as Mapper<ReferralStatsDto, ZalvatroStatisticModel>, PartnershipRepositoryImpl(store, referralApi))
    }

    private val referrer = ReferrerUseCaseImpl(InstallReferrerRepositoryImpl(ReferralResources(context), referralApi))

    @After
    fun close() = backend.close()

    @Test
    fun myReferralShowsMyCodeAndCountsTheFriendsWhoRegisteredWithIt() = runBlocking {
        val mine = myReferral("081234567101")

        // getReferralStatus emits a flow; only its last emission is taken as the settled result,
        // and the link must end with the code.
        val code = (mine.getReferralStatus().toList().last() as ReferralResult.ReferralData.ReferralCodeResult).referralCode.result!!
        assertTrue(code.link!!.endsWith(code.code!!))
        // A second call must return the same code, not issue a new one.
        val again = mine.getReferralStatus().toList().last() as ReferralResult.ReferralData.ReferralCodeResult
        assertEquals(code.code, again.referralCode.result?.code)

        // A friend types the code in lower case on the register screen.
        assertEquals(SetReferrerResult.Success, referrer.setRefferer(code.code!!.lowercase(), "friend-1", "utm-1"))

        // Read after the claim, so the one friend counts both in the total and among this month's
        // new ones.
        val stats = mine.fetchReferralInfo()
        assertTrue(stats.toString(), stats is ReferralResult.ReferralData.ReferralStatsResult)
        val model = (stats as ReferralResult.ReferralData.ReferralStatsResult).referralStats
        assertEquals(1, model.count)
        assertEquals(1, model.newThisMonth)
    }

    @Test
    fun anUnknownReferrerCodeIsNotFound() = runBlocking {
        // A code no user holds answers NotFound rather than failing.
        assertEquals(SetReferrerResult.NotFound, referrer.setRefferer("NOSUCH", "friend-2", "utm-2"))
    }
}
