package id.belvotra.voucher.presentation.voucherdetail

import android.content.Intent
import android.os.Looper
import android.view.View
import app.voucher.ui2.VoucherDetailBinding
import id.belvotra.main.ManifestProvidersShadow
import id.belvotra.navigation.MsaNavigation
import id.belvotra.toolkit.constants.VoucherUsage
import id.belvotra.voucher.presentation.search.SearchVoucherActivity
import id.belvotra.voucher.ui.VoucherUnsupportedBS
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import id.belvotra.main.waitFor
import id.belvotra.main.windowTop

/**
 * A voucher's detail, as the voucher search screen opens it: a voucher picked from the service's
 * list shows its code and highlight, for browsing only (no use button); opened without its
 * voucher, the screen says it is not found and closes. Used from a search that would have to start
 * another feature (a mission's), a voucher shows the unsupported sheet, whose button opens the store.
 */
@RunWith(RobolectricTestRunner::class)
class VoucherDetailActivityTest {
    private val backend = ManifestProvidersShadow.BACKEND
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aVoucherPickedFromTheSearchListShowsItsDetail() {
        backend.vouchers.issue("DETAIL15", "GARVERO", "15000", "<p>Fifteen thousand off</p>")
        val search = Robolectric.buildActivity(SearchVoucherActivity::class.java, Intent(app, SearchVoucherActivity::class.java)
            .putExtra("EXTRA_VOUCHER_SERVICE_TYPE", "GARVERO").putExtra("EXTRA_VOUCHER_USAGE", VoucherUsage.BrowseOnly)).setup().get()
        waitFor { search.adapter!!.currentList.any { it?.code == "DETAIL15" } }
        // The list shows its first voucher inside the window.
        waitFor { search.binding.recyclerVoucher.childCount > 0 }
        assertNotNull(windowTop(search.binding.recyclerVoucher.getChildAt(0)))

        search.onVoucherSelected(search.adapter!!.currentList.first { it?.code == "DETAIL15" }!!)
        val detail = Robolectric.buildActivity(VoucherDetailActivity::class.java, shadowOf(search).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val view = detail.binding as VoucherDetailBinding
        assertEquals(View.VISIBLE, view.mainContainer.visibility)
        assertEquals("Code: DETAIL15", view.bannerTitle.text.toString())
        assertEquals("15000 off", view.bannerSubtitle.text.toString())
        assertEquals(View.GONE, view.buttonUseVoucher.visibility)
    }

    @Test
    fun withoutItsVoucherTheDetailSaysNotFoundAndCloses() {
        val intent = Intent(app, VoucherDetailActivity::class.java).putExtra("EXTRA_VOUCHER_USAGE", VoucherUsage.BrowseOnly)
            .putExtra("NAVIGATION_DATA_CONDITION", MsaNavigation.NavigationDataCondition.WithDomainData)
        val detail = Robolectric.buildActivity(VoucherDetailActivity::class.java, intent).setup().get()

        assertTrue(detail.isFinishing)
        assertEquals(app.getString(id.belvotra.voucher.R.string.voucher_voucher_not_found), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aVoucherUsedFromTheMissionsSearchShowsTheUnsupportedSheetWhichOpensTheStore() {
        backend.vouchers.issue("MISI20", "GROCERIES", "20000", "<p>Mission voucher</p>")
        // As a daily-content mission opens the search (OpenVoucherSearchAction): the voucher would start another feature.
        val search = Robolectric.buildActivity(SearchVoucherActivity::class.java, Intent(app, SearchVoucherActivity::class.java)
            .putExtra("EXTRA_VOUCHER_SERVICE_TYPE", "GROCERIES").putExtra("EXTRA_VOUCHER_USAGE", VoucherUsage.StartIntent)).setup().get()
        waitFor { search.adapter!!.currentList.any { it?.code == "MISI20" } }

        search.onVoucherAction(search.adapter!!.currentList.first { it?.code == "MISI20" }!!)
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = search.supportFragmentManager.findFragmentByTag("1") as VoucherUnsupportedBS
        assertFalse(search.isFinishing)
        // Its button opens the app's store page and closes the sheet (taps within 600 ms of the clock's start are dropped).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        sheet.requireView().findViewById<View>(id.belvotra.voucher.R.id.buttonUpdateNowVoucherUnsupported).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val store = shadowOf(search).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertTrue(store.data.toString(), store.data.toString().startsWith("http://play.google.com/store/apps/details"))
        assertEquals(null, search.supportFragmentManager.findFragmentByTag("1"))
    }
}
