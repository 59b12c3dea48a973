package id.belvotra.product_highlight.presentation

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import app.mapping.ApiResult
import app.support.AppUtils
import backend.Backend
import id.belvotra.product_highlight.presentation.all_highlight.promo.PromoProductFragment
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

/**
 * The product highlight screen, opened as VelraRioMainActivity.createIntent opens it, lists the
 * promoted products of the running promotion period on its first (promotion) tab.
 */
@RunWith(RobolectricTestRunner::class)
class VelraRioMainActivityTest {
    // Its own stand-in, so each test has only its own periods.
    private val backend = Backend().start()
    private val now = System.currentTimeMillis() / 1000

    // The app builds the highlight client once a process (AppUtils.getSessionComponent); each test's
    // stand-in has a new address, so the screen builds it again, as a fresh start would.
    @Before
    fun freshClient() { AppUtils.sessionComponent = null }

    @After
    fun close() = backend.close()

    @Test
    fun thePromotionTabListsThePeriodsPromotedProducts() {
        backend.highlights.addPromotionPeriod("PP-12", "Promo Akhir Tahun", now - 86_400, now + 86_400)
        backend.highlights.addPromotedProduct("PP-12", "SKU-101", "Panci Serbaguna", 125_000)
        backend.highlights.addPromotedProduct("PP-12", "SKU-102", "Blender Mini", 89_000)

        val tab = openPromotionTab()
        val products = (tab.viewModel.promotionProductsState.value as ApiResult.Success).data.products.products
        assertEquals(listOf("SKU-101", "SKU-102"), products.map { it.sku })
        assertEquals(View.VISIBLE, tab.binding.productRv.visibility)
        assertEquals(View.GONE, tab.binding.emptyView.visibility)
    }

    @Test
    fun aPeriodWithNoProductsShowsTheEmptyView() {
        backend.highlights.addPromotionPeriod("PP-13", "Promo Gajian", now - 86_400, now + 86_400)

        val tab = openPromotionTab()
        assertEquals(View.VISIBLE, tab.binding.emptyView.visibility)
        assertEquals(View.GONE, tab.binding.productRv.visibility)
    }

    private fun openPromotionTab(): PromoProductFragment {
        val intent = VelraRioMainActivity.createIntent(RuntimeEnvironment.getApplication(), "promotion")
        val activity = Robolectric.buildActivity(VelraRioMainActivity::class.java, intent).setup().get()
        var tab: PromoProductFragment? = null
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            tab = descendants(activity.supportFragmentManager.fragments).filterIsInstance<PromoProductFragment>().firstOrNull()
            val state = tab?.viewModel?.promotionProductsState?.value
            if (state is ApiResult.Success || state is ApiResult.Failure) break
            Thread.sleep(10)
        }
        assertTrue("promotion tab not loaded: ${tab?.viewModel?.promotionProductsState?.value}",
            tab?.viewModel?.promotionProductsState?.value is ApiResult.Success)
        return tab!!
    }

    private fun descendants(fragments: List<Fragment>): List<Fragment> =
        fragments.flatMap { listOf(it) + descendants(it.childFragmentManager.fragments) }
}
