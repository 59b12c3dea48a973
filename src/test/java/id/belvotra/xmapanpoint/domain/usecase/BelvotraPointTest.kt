/*
 * Calls the Belvotra Point use cases on real repositories against a Backend that is started per
 * test and closed after it. Retrofit comes from ServiceProviderFactory, built with a plain
 * OkHttpClient and with a UrlConfig that reads remote config. Each test seeds points, rewards or
 * campaigns on the backend and then checks the use case results. The member's phone number reaches
 * the repositories through a SharedPrefsPreferenceStore.
 */
package id.belvotra.xmapanpoint.domain.usecase

import android.content.Context
import app.banner.network.GaldeVioV2Api
import app.belvotra.pointapi.BelvotraPointApiService
import app.mapping.ApiResult
import app.prefs.SharedPrefsPreferenceStore
import app.settings.UrlConfig
import app.tracking.ServiceProviderFactory
import backend.Backend
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import config.FirebaseRemoteConfigSource
import id.belvotra.xmapanpoint.data.repository.BelvotraPointContentServiceRepositoryImpl
import id.belvotra.xmapanpoint.data.repository.BelvotraPointRepositoryImpl
import id.belvotra.xmapanpoint_api.data.repository.BelvotraPointApiRepositoryImpl
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit

/**
 * Belvotra Point: the dashboard's balance, rewards and banners, the point history, and redeeming a
 * reward, through the repositories as PointComponentFactory and RewardStatusComponentImpl build them
 * on the app component's Retrofit (ServiceProviderFactory 1: the content service of UrlConfig).
 */
@RunWith(RobolectricTestRunner::class)
class BelvotraPointTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own backend; close() stops
     * it afterwards.
     */
    private val backend = Backend().start()
    /**
     * Index 1 selects the content service's Retrofit; the result is cast to Retrofit.
     */
    private val retrofit = ServiceProviderFactory({ OkHttpClient() },
        { UrlConfig(FirebaseRemoteConfigSource(FirebaseRemoteConfig.getInstance())) }, 1).get() as Retrofit
    private val api = retrofit.create(BelvotraPointApiService::class.java)

    /**
     * The prefs file is named after the phone number, so each test's member gets a separate store.
     */
    private fun store(phoneNumber: String) = SharedPrefsPreferenceStore(
        RuntimeEnvironment.getApplication().getSharedPreferences(phoneNumber, Context.MODE_PRIVATE)
    ).apply { setPhoneNumber(phoneNumber) }

    @After
    fun close() = backend.close()

    @Test
    fun theDashboardShowsTheMembersPointsAndTheRewards() = runBlocking {
        backend.points.earn("+6281234567301", 300, "Misi selesai")
        backend.points.earn("+6281234567301", 150, "Bonus mingguan")
        backend.points.offer("Pulsa 10rb", 250, "Pulsa")
        backend.points.offer("Voucher Belanja", 800, "Voucher")
        val store = store("+6281234567301")

        val balance = GetTotalPointUseCase(BelvotraPointApiRepositoryImpl(api), store).getTotalPoint()
        // Earning 300 and then 150 gives a balance of 450.
        assertEquals(450, (balance as ApiResult.Success).data.points)
        val rewards = GetRewardListUseCase(BelvotraPointRepositoryImpl(api, store)).getRewardList()
        // Rewards come back in the order offered, each with its point cost.
        assertEquals(listOf("Pulsa 10rb" to 250, "Voucher Belanja" to 800),
            (rewards as ApiResult.Success).data.rewards.map { it.name to it.pointValue })
    }

    @Test
    fun theDashboardsBannersAreTheCampaignsOfTheRewardsPage() = runBlocking {
        backend.campaigns.publish("rewards-1", "Tukar poin jadi pulsa", page = "rewards")
        backend.campaigns.publish("home-1", "Promo beranda", page = "home")
        val content = BelvotraPointContentServiceRepositoryImpl(retrofit.create(GaldeVioV2Api::class.java))

        val banners = GetGaldeVioPointRewardUseCase(content).getGaldeVioPointRewards()
        // Only the campaign published for page rewards becomes a banner; home-1 is left out.
        assertEquals(listOf("Tukar poin jadi pulsa"), (banners as ApiResult.Success).data.map { it.name })
    }

    @Test
    fun thePointHistoryListsWhatTheMemberEarned() = runBlocking {
        backend.points.earn("+6281234567302", 100, "Misi: ajak 3 teman", missionId = 7)
        val store = store("+6281234567302")

        val history = GetPointsHistoryUseCaseImpl(BelvotraPointRepositoryImpl(api, store), store).fetchHistory()

        val items = (history as ApiResult.Success).data.belvotraPointHistory
        // Mission id 7, given when the points were earned, comes back on the history item.
        assertEquals(listOf(Triple("Misi: ajak 3 teman", 100, 7)), items.map { Triple(it.historyDescription, it.points, it.missionId) })
        assertTrue(items[0].historyTime.isNotEmpty())
    }

    @Test
    fun redeemingARewardSpendsItsPoints() = runBlocking {
        backend.points.earn("+6281234567303", 500, "Misi selesai")
        // offer returns the reward id that both the detail and the redeem calls use.
        val rewardId = backend.points.offer("Pulsa 25rb", 500, "Pulsa", terms = "Berlaku 30 hari")
        val store = store("+6281234567303")
        val repository = BelvotraPointRepositoryImpl(api, store)

        val detail = GetRewardDetailUseCase(repository).getRewardDetail(rewardId)
        assertEquals("Berlaku 30 hari", (detail as ApiResult.Success).data.termsAndCondition)
        val redeemed = RedeemRewardUseCase(repository).redeemReward(rewardId)
        assertEquals(500, (redeemed as ApiResult.Success).data.pointRedeemed)
        assertEquals("Pulsa 25rb", redeemed.data.rewardName)

        val balance = GetTotalPointUseCase(BelvotraPointApiRepositoryImpl(api), store).getTotalPoint()
        // Redeeming the 500-point reward from a balance of 500 leaves 0.
        assertEquals(0, (balance as ApiResult.Success).data.points)
    }

    @Test
    fun aRedeemBeyondTheBalanceFailsWithTheServersCode() = runBlocking {
        val rewardId = backend.points.offer("Voucher Belanja", 800, "Voucher")
        val store = store("+6281234567304")

        // This member earned nothing, so the 800-point reward is over the balance.
        val redeemed = RedeemRewardUseCase(BelvotraPointRepositoryImpl(api, store)).redeemReward(rewardId)

        assertTrue(redeemed.toString(), redeemed is ApiResult.Failure)
        // The failure carries the server's 422 status code.
        assertEquals(422, (redeemed as ApiResult.Failure).responseCode)
    }
}
