package id.belvotra.social.view.home

import android.Manifest
import android.content.ActivityNotFoundException
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import animation.scopeComponentOf
import app.di11.AppComponentImpl
import app.intent.IntentErrorHandler
import app.login.data.LoginSessionManager
import app.mapping.ApiResult
import app.productinfo.ProductTileInfoDialogFragment
import app.remote.api.SegmentApi
import backend.MissionRoutes.Task
import com.google.android.material.bottomsheet.BottomSheetDialog
import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia
import id.belvotra.main.ManifestProvidersShadow
import id.belvotra.main.SplashActivity
import id.belvotra.main.signIn
import id.belvotra.main.windowTop
import id.belvotra.menutile.TopTileView
import id.belvotra.menutile.data.repository.TileSegmentRepository
import id.belvotra.menutile.presentation.more.DialogMoreFragment
import id.belvotra.navigation.GarveroEntryPoint
import id.belvotra.social.usecases.SetSegmentTileUseCaseImpl
import id.belvotra.social.R
import id.belvotra.social.application.MSAApplication
import id.belvotra.social.models.post.LikeReactionInfo
import id.belvotra.social.models.community.CommunityMember
import id.belvotra.social.models.post.PostInfo
import id.belvotra.social.view.login.RegisterViewModel
import injection.MissionComponentFactory
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import uistate.RegisterEvent

/**
 * A signed-in user's start: the login has stored its session as the OTP verify path does
 * (LoginSessionManager over the backend stand-in), the splash opens the home screen, which shows
 * its rows and the bottom navigation with home selected, and the leader's sections as the stand-in
 * keeps them (vouchers, groups, mission, notifications, drawer, shop, paylater); the
 * bottom navigation's center item opens the more menu. Home's header and the more menu list the
 * product tiles the app ships (loaded by a refresh once the user's experiments are fetched), and
 * each kind of tile opens its screen. Home's segment refresh hands the user's segments on.
 */
@RunWith(RobolectricTestRunner::class)
class HomeStartTest {
    // The stand-in that the app's components, built once and kept in statics, point at.
    private val backend = ManifestProvidersShadow.BACKEND

    // The stores outlive this test's application too: sign out as the app's logout does
    // (NetworkHelperImpl.logoutUser), so the next test starts as a fresh install.
    @After
    fun signOut() = (MSAApplication.appComponent as AppComponentImpl).preferenceModule.getSessionClearer().invoke()

    @Test
    fun aSignedInUserGoesFromTheSplashScreenToHome() {
        val leaderId = signIn("081234567893", "Sari Wulandari")

        // Nothing is stored for this leader yet: the calls that find nothing fail (no mission
        // assigned, no drawer published, no paylater account) and their sections stay empty.
        var home = openHome()
        assertEquals(View.VISIBLE, home.binding.layBottomNav.navView.visibility)
        assertTrue(home.binding.layBottomNav.navView.menu.findItem(id.belvotra.bottomnav.R.id.navigation_home).isChecked)
        assertTrue(home.adapter.itemCount > 0)
        assertEquals("Sari Wulandari", home.briteRia.name)
        assertEquals(null, home.adapter.missionBanner)
        assertEquals(null, home.homeDataObserver.paylaterInfoLiveData.value!!.content!!.data)
        assertEquals(R.drawable.ic_no_notification_white, bellOf(home))
        assertEquals(null, ShadowDialog.getLatestDialog())
        val vouchers = home.adapter.voucherValue.toInt()
        // The friends registered with the code home fetched on resume (the referral component keeps
        // the first signed-in phone for the process); the leader is in no community: the post
        // destination sheet says so.
        val zalvatros = home.adapter.zalvatroValue.toInt()
        assertTrue(home.referralCode.isNotBlank())
        assertEquals(0, communitiesOf(home).adapter!!.itemCount)
        assertEquals(View.VISIBLE, noCommunitiesOf(home).visibility)

        // What earlier requests and the run then store for this leader: vouchers, an assigned
        // mission, another leader's like on its post, the onboarding drawer, a shop segment and a
        // paylater account.
        backend.vouchers.issue("HOME10", "groceries", "10000", "Diskon belanja")
        backend.vouchers.issue("HOME05", "groceries", "5000", "Diskon ongkir")
        backend.missions.offer("M-HOME", "Misi pertama", Task("share_catalog", "Bagikan katalog", 20), Task("first_order", "Pesanan pertama", 100))
        assertTrue(runBlocking { MissionComponentFactory.create(RuntimeEnvironment.getApplication()).postAssignmentMissionProvider.get().changePassword("M-HOME") } is ApiResult.Success)
        val component = MSAApplication.appComponent as AppComponentImpl
        val posts = component.contentServiceProvider.get()
        val post = posts.createLeaderPost(leaderId, PostInfo(leaderId, "Arisan baru dibuka")).execute().body()!!
        val liker = BriteRia("L-home-2", "Budi Santoso", "Leader", null, null)
        assertTrue(posts.addLike(post.postId, LikeReactionInfo("L-home-2", post.postId, leaderId, liker)).execute().isSuccessful)
        backend.home.publishDrawer("DR-WELCOME", "Selamat datang", true, "Kelola arisan", "Bagikan katalog")
        backend.home.openSegment("groceries", "https://toko.backend.example/groceries")
        backend.home.setPaylaterScenario("S-1", "UNDEFINED", false)
        backend.home.openCommunity("C-home", "Arisan Melati", leaderId)
        backend.highlights.addSuggestedProduct("SKU-HOME", "Minyak goreng 2L", 35000)
        assertTrue(component.suggestedConnectionProvider.get().setCommunityMember("C-home", CommunityMember("C-home", listOf(leaderId))).execute().isSuccessful)
        // A friend registers with the leader's referral code (the register screen's claim).
        val register = component.registerViewModelProvider.get() as RegisterViewModel
        register.setReferralCode(home.referralCode)
        register.setReferrer("friend-home-1")
        val end = System.currentTimeMillis() + 10_000
        while (register.getRegistrationState().value?.content.let { it == null || it is RegisterEvent.Loading } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(RegisterEvent.RegisteredWithReferrer, register.getRegistrationState().value?.content)

        home = openHome()
        assertEquals(vouchers + 2, home.adapter.voucherValue.toInt())
        assertEquals(backend.garvero.groups.keys.count { it !in backend.garvero.cancelled }.toString(), home.adapter.garveroValue)
        assertEquals("Bagikan katalog", home.adapter.missionBanner!!.persuasiveSentence)
        assertEquals(R.drawable.ic_with_unread_notification_white, bellOf(home))
        assertTrue(home.homeDataObserver.bannerLiveData.value is ApiResult.Success)
        assertEquals("S-1", home.homeDataObserver.paylaterInfoLiveData.value!!.content!!.data!!.id)
        assertEquals((zalvatros + 1).toString(), home.adapter.zalvatroValue)
        assertEquals(1, communitiesOf(home).adapter!!.itemCount)
        assertEquals(View.GONE, noCommunitiesOf(home).visibility)
        // The content row's suggested products are the ones the run added.
        assertTrue((home.adapter.suggestedProduct as ApiResult.Success).data.products.any { it.sku == "SKU-HOME" })
        // The drawer the run published opens once, as a sheet of its pages.
        assertTrue((ShadowDialog.getLatestDialog() as BottomSheetDialog).isShowing)

        // The bottom navigation's center item opens the more menu (no animated center button here).
        home.binding.layBottomNav.navView.findViewById<View>(id.belvotra.bottomnav.R.id.navigation_center).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(home.supportFragmentManager.findFragmentByTag("DialogMoreFragment") is DialogMoreFragment)
    }

    @Test
    fun homesTilesAndMoreMenuListTheShippedTilesAndEachKindOpensItsScreen() {
        signIn("081234567896", "Rina Marlina")
        val home = openHome()
        // Home loads the tiles the app ships once the user's experiments are first fetched.
        val end = System.currentTimeMillis() + 10_000
        while (home.adapter.tileUiModel.tiles.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val shipped = listOf("mart", "catalogV2", "arisanv2", "belvotra_shop", "pulsa", "bills", "ewallet", "help_page", "promo_page", "website", "savings")
        assertEquals(shipped, home.adapter.tileUiModel.tiles.map { it.id })
        // Home's list draws its rows in the window: the tiles row under the greeting and the points.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val tileRow = findView(home.window.decorView) { it is TopTileView }
        assertTrue("the tiles row is not drawn in the window", tileRow != null && windowTop(tileRow) != null)

        // The header row with the first four tiles, as the list makes and binds it: Mart opens its part.
        val list = findView(home.window.decorView) { it is RecyclerView && it.adapter === home.adapter } as RecyclerView
        val header = (0 until home.adapter.itemCount).first { home.adapter.getItemViewType(it) == 2 }
        val row = home.adapter.createViewHolder(list, 2).also { home.adapter.bindViewHolder(it, header) }.itemView
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        findView(row) { it.contentDescription == "Mart" }!!.performClick()
        assertEquals("id.belvotra.xmart.main.MartMainActivity", shadowOf(home).nextStartedActivity.component!!.className)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // The bottom navigation's center item opens the more menu with the same tiles; each kind
        // opens its screen (an app tile its part, a web tile the web view with the URL its id
        // names, an SDK tile the partner's SDK screen with the generator its partner names).
        val opened = shipped.associateWith { tileId ->
            home.binding.layBottomNav.navView.findViewById<View>(id.belvotra.bottomnav.R.id.navigation_center).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val more = (home.supportFragmentManager.findFragmentByTag("DialogMoreFragment") as DialogMoreFragment).requireView()
            val tiles = findView(more) { it is RecyclerView } as RecyclerView
            tiles.scrollToPosition(shipped.indexOf(tileId))
            tiles.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
            tiles.layout(0, 0, 1080, tiles.measuredHeight)
            assertEquals(shipped.size, tiles.adapter!!.itemCount)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            tiles.findViewHolderForAdapterPosition(shipped.indexOf(tileId))!!.itemView.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            generateSequence { shadowOf(home).nextStartedActivity }.lastOrNull()
        }
        assertEquals("id.belvotra.xmart.main.MartMainActivity", opened["mart"]!!.component!!.className)
        assertEquals(GarveroEntryPoint.CATALOG, opened["catalogV2"]!!.getParcelableExtra<GarveroEntryPoint>("GARVERO_ENTRY_POINT"))
        assertEquals("id.belvotra.xarisanv2.presentation.main.GarveroV2MainActivity", opened["arisanv2"]!!.component!!.className)
        assertEquals("https://www.company.example/help", opened["help_page"]!!.getStringExtra("ParamUrl"))
        assertEquals(Uri.parse("https://www.company.example/"), opened["website"]!!.data)
        val sdk = "id.belvotra.xmapansdkv2.presentation.mapansdk.BelvotraSdkActivity"
        assertEquals(sdk, opened["belvotra_shop"]!!.component!!.className)
        for (tileId in listOf("pulsa", "bills", "ewallet")) assertEquals(sdk, opened[tileId]!!.component!!.className)
        assertEquals("https://thirdparty.backend.example/v1/partners/pulsa/url", opened["pulsa"]!!.getStringExtra("URL_GENERATOR"))
        // The dialog tile opens its info sheet, whose button opens the info's link in the web view.
        assertEquals(null, opened["savings"])
        val sheet = home.supportFragmentManager.findFragmentByTag(ProductTileInfoDialogFragment.TAG) as ProductTileInfoDialogFragment
        assertEquals("Savings are coming soon", sheet.binding.titleText.text.toString())
        assertEquals("Save together with your group.", sheet.binding.bodyText.text.toString())
        assertEquals("Learn more", sheet.binding.ctaButton.text.toString())
        sheet.binding.ctaButton.performClick()
        val page = shadowOf(home).nextStartedActivity
        assertEquals("id.belvotra.mapansdk.WebViewActivity", page.component!!.className)
        assertEquals("https://www.company.example/savings", page.getStringExtra("ParamUrl"))
    }

    // The content service answers the signed-in user's segments (none for a new user), and the use
    // case hands each name and value on as a user property.
    @Test
    fun theSignedInUsersSegmentsAreHandedOnAsUserProperties() {
        val leaderId = signIn("081234567871", "Dewi Lestari")
        // Home's client: the campaign screens' Retrofit, as AppComponentImpl hands it to the use case.
        val retrofit = scopeComponentOf(RuntimeEnvironment.getApplication()).appComponent.retrofitProvider.get()
        val repository = TileSegmentRepository(retrofit.create(SegmentApi::class.java))
        val shown = LinkedHashMap<String, String>()
        val useCase = SetSegmentTileUseCaseImpl(repository, object : IntentErrorHandler {
            override fun showTitle(title: String) = Unit
            override fun showDetail(detail: String) = Unit
            override fun showHint(hint: String) = Unit
            override fun showLaunchError(throwable: ActivityNotFoundException) = Unit
            override fun showMessage(title: String, message: String) { shown[title] = message }
        })

        // A new user is in no segment yet: an empty answer, nothing to hand on.
        assertEquals(ApiResult.Success(emptyMap<String, String>()), runBlocking { repository.getSegments() })

        backend.home.putSegment(leaderId, "tier", "gold")
        backend.home.putSegment(leaderId, "region", "jabar")
        backend.home.putSegment("another-user", "tier", "silver")
        runBlocking { useCase() }
        assertEquals(mapOf("tier" to "gold", "region" to "jabar"), shown)
    }

    private fun findView(view: View, match: (View) -> Boolean): View? = if (match(view)) view else
        (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findView(group.getChildAt(it), match) } }

    /** The notification bell's picture: unread notifications or none. */
    private fun bellOf(home: HomeActivity) =
        shadowOf(home.binding.root.findViewById<View>(R.id.header_user).findViewById<ImageView>(R.id.notification).drawable).createdFromResId

    /** The post destination sheet's list of the leader's communities. */
    private fun communitiesOf(home: HomeActivity) = home.postDestinationSheetDialog.findViewById<RecyclerView>(R.id.communities)!!

    /** The sheet's message for a leader in no community. */
    private fun noCommunitiesOf(home: HomeActivity) = home.postDestinationSheetDialog.findViewById<View>(R.id.no_communities_message)!!

    /** The splash sends the signed-in user home; home is opened with that intent and left to load its sections. */
    private fun openHome(): HomeActivity {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.POST_NOTIFICATIONS
        )
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next.component?.className)
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        // The sections come back from the backend stand-in on other threads; the paylater
        // scenario is the last call of home's sequence (after the vouchers, mission and drawer).
        var settled = 0
        repeat(150) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
            if (home.homeDataObserver.paylaterInfoLiveData.value != null && ++settled == 10) return home
        }
        return home
    }
}
