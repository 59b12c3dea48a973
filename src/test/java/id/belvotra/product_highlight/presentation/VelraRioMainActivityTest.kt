/*
 * Opens VelraRioMainActivity on each highlight tab against a per-test Backend and checks that the
 * tab's view-model state holds exactly the SKUs that backend was given. Each test seeds periods or
 * products and then opens a tab; the cached session component is cleared first so the client is
 * rebuilt for the new backend address. openPromotionTab reads PromoProductFragment's own view
 * model, while openTab reads the HighlightProductViewModel owned by AllVelraRioFragment. Both walk
 * the nested fragment tree with descendants, stop on Success or Failure, and give up after 10
 * seconds. close shuts the backend after every test.
 */
package id.belvotra.product_highlight.presentation

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.mapping.ApiResult
import app.products.SegmentedProduct
import app.support.AppUtils
import backend.Backend
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import id.belvotra.product_highlight.presentation.all_highlight.AllVelraRioFragment
import id.belvotra.product_highlight.presentation.all_highlight.promo.PromoProductFragment
import id.belvotra.product_highlight.presentation.all_highlight.suggested.SuggestedProductFragment
import id.belvotra.product_highlight.presentation.all_highlight.trending.TrendingProductFragment
import id.belvotra.product_highlight.presentation.vm.HighlightProductViewModel
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import products.ProductsPagedPayloadUiModel

/**
 * The product highlight screen, opened as VelraRioMainActivity.createIntent opens it, lists the
 * promoted products of the running promotion period on its first (promotion) tab, the trending
 * products on the trending tab and the suggested products on the selection tab.
 */
@RunWith(RobolectricTestRunner::class)
class VelraRioMainActivityTest {
    // Its own stand-in, so each test has only its own periods.
    private val backend = Backend().start()
    /**
     * Epoch seconds, the unit the period bounds below are given in.
     */
    private val now = System.currentTimeMillis() / 1000

    // The app builds the highlight client once a process (AppUtils.getSessionComponent); each test's
    // stand-in has a new address, so the screen builds it again, as a fresh start would.
    @Before
    fun freshClient() { AppUtils.sessionComponent = null }

    /**
     * Shuts this test's backend even when the test fails.
     */
    @After
    fun close() = backend.close()

    @Test
    fun thePromotionTabListsThePeriodsPromotedProducts() {
        // Bounds of now − 86,400 and now + 86,400 seconds place the current time inside the
        // period, so it is the running one.
        backend.highlights.addPromotionPeriod("PP-12", "Promo Akhir Tahun", now - 86_400, now + 86_400)
        backend.highlights.addPromotedProduct("PP-12", "SKU-101", "Panci Serbaguna", 125_000)
        backend.highlights.addPromotedProduct("PP-12", "SKU-102", "Blender Mini", 89_000)

        val tab = openPromotionTab()
        val products = (tab.viewModel.promotionProductsState.value as ApiResult.Success).data.products.products
        // SKUs are compared in the order they were added.
        assertEquals(listOf("SKU-101", "SKU-102"), products.map { it.sku })
        assertEquals(View.VISIBLE, tab.binding.productRv.visibility)
        assertEquals(View.GONE, tab.binding.emptyView.visibility)
    }

    @Test
    fun aPeriodWithNoProductsShowsTheEmptyView() {
        // The period has no products; openPromotionTab still insists on Success, so an empty
        // period must load as a success and show the empty view.
        backend.highlights.addPromotionPeriod("PP-13", "Promo Gajian", now - 86_400, now + 86_400)

        val tab = openPromotionTab()
        assertEquals(View.VISIBLE, tab.binding.emptyView.visibility)
        assertEquals(View.GONE, tab.binding.productRv.visibility)
    }

    @Test
    fun theTrendingTabListsTheTrendingProductsOfTheConfiguredVariant() {
        // Seeding under the value read here ties the products to whatever trending_variant holds;
        // the "-other" entry checks that another variant's products are left out.
        val variant = FirebaseRemoteConfig.getInstance().getString("trending_variant")
        backend.highlights.addTrendingProduct(variant, "SKU-201", "Rice Cooker", 310_000)
        backend.highlights.addTrendingProduct(variant, "SKU-202", "Teflon 26 cm", 145_000)
        backend.highlights.addTrendingProduct("$variant-other", "SKU-203", "Dandang", 99_000)

        val (tab, state) = openTab("trending", TrendingProductFragment::class.java) { it.trendingProductsState.value }
        assertEquals(listOf("SKU-201", "SKU-202"), (state as ApiResult.Success<ProductsPagedPayloadUiModel>).data.products.products.map { it.sku })
        assertEquals(View.VISIBLE, tab.binding.productRv.visibility)
    }

    @Test
    fun theAllTabShowsTheVariantsTrendingAndTheRunningPeriodsPromotionOfTheDay() {
        val variant = FirebaseRemoteConfig.getInstance().getString("trending_variant")
        backend.highlights.addPromotionPeriod("PP-14", "Promo Harian", now - 86_400, now + 86_400)
        backend.highlights.addPromotedProduct("PP-14", "SKU-401", "Wajan", 75_000)
        backend.highlights.addTrendingProduct(variant, "SKU-402", "Termos", 60_000)

        // content is null until the state is set, and openTab keeps polling on null.
        val (_, state) = openTab("all", AllVelraRioFragment::class.java) { it.segmentedProductsState.value?.content }
        val segmented = (state as ApiResult.Success<SegmentedProduct>).data
        // Each segment holds only its own source: the trending SKU under trending, the period's
        // SKU under promotion of the day.
        assertEquals(listOf("SKU-402"), segmented.trending.products.map { it.sku })
        assertEquals(listOf("SKU-401"), segmented.promotionOfTheDay.products.map { it.sku })
    }

    @Test
    fun theSelectionTabListsTheSuggestedProducts() {
        backend.highlights.addSuggestedProduct("SKU-301", "Toples Set", 55_000)

        val (tab, state) = openTab("suggestion", SuggestedProductFragment::class.java) { it.suggestedProductsV2State.value }
        assertEquals(listOf("SKU-301"), (state as ApiResult.Success<ProductsPagedPayloadUiModel>).data.products.products.map { it.sku })
        assertEquals(View.VISIBLE, tab.binding.productRv.visibility)
    }

    /**
     * Opens the screen on [destination] (the tab is switched to 500 ms after the pager is set up)
     * and waits for that tab's [state] in the view model the tabs share with AllVelraRioFragment.
     */
    private fun <T : Fragment> openTab(destination: String, type: Class<T>, state: (HighlightProductViewModel) -> ApiResult<*>?): Pair<T, ApiResult<*>?> {
        // The destination string picks the tab the screen switches to.
        val intent = VelraRioMainActivity.createIntent(RuntimeEnvironment.getApplication(), destination)
        val activity = Robolectric.buildActivity(VelraRioMainActivity::class.java, intent).setup().get()
        // Wall-clock deadline; the loop also needs real time for the backend replies.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            // Each pass advances the paused main looper's clock by 100 ms, so the tab switch
            // delayed by 500 ms fires after about five passes; idle() alone would never move the
            // clock.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val fragments = descendants(activity.supportFragmentManager.fragments)
            // The tab counts only once its view exists, because callers read its binding.
            val tab = fragments.filterIsInstance(type).firstOrNull { it.view != null }
            val all = fragments.filterIsInstance<AllVelraRioFragment>().firstOrNull()
            if (tab != null && all != null) {
                // ViewModelProvider(all) returns the instance scoped to AllVelraRioFragment, the
                // one the tabs share, so the state read here is the one the tabs fill.
                val loaded = state(ViewModelProvider(all)[HighlightProductViewModel::class.java])
                // Failure ends the wait too, so the caller's cast to Success fails at once.
                if (loaded is ApiResult.Success || loaded is ApiResult.Failure) return tab to loaded
            }
            // Real time passes between passes so the backend's replies can arrive.
            Thread.sleep(10)
        }
        // Reached only when the deadline passes without a loaded state.
        throw AssertionError("$destination tab not loaded")
    }

    private fun openPromotionTab(): PromoProductFragment {
        val intent = VelraRioMainActivity.createIntent(RuntimeEnvironment.getApplication(), "promotion")
        val activity = Robolectric.buildActivity(VelraRioMainActivity::class.java, intent).setup().get()
        var tab: PromoProductFragment? = null
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            // idle() runs only tasks already due, with no clock advance; nothing here waits for
            // the delayed switch that openTab must step past.
            shadowOf(Looper.getMainLooper()).idle()
            tab = descendants(activity.supportFragmentManager.fragments).filterIsInstance<PromoProductFragment>().firstOrNull()
            val state = tab?.viewModel?.promotionProductsState?.value
            // Stopping on Failure as well avoids waiting out the full deadline; the assertion
            // below then reports the failed state.
            if (state is ApiResult.Success || state is ApiResult.Failure) break
            Thread.sleep(10)
        }
        // The message carries the last state, so a Failure or a still-loading value shows in the
        // test output.
        assertTrue("promotion tab not loaded: ${tab?.viewModel?.promotionProductsState?.value}",
            tab?.viewModel?.promotionProductsState?.value is ApiResult.Success)
        return tab!!
    }

    /**
     * Recurses into each fragment's child manager, listing parents before their children, so tabs
     * nested inside other fragments are found.
     */
    private fun descendants(fragments: List<Fragment>): List<Fragment> =
        fragments.flatMap { listOf(it) + descendants(it.childFragmentManager.fragments) }
}
