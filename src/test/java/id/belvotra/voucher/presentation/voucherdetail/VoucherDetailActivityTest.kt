package id.belvotra.voucher.presentation.voucherdetail

import android.content.Intent
import android.os.Looper
import android.view.View
import app.voucher.ui2.VoucherDetailBinding
import id.belvotra.main.ManifestProvidersShadow
import id.belvotra.navigation.MsaNavigation
import id.belvotra.toolkit.constants.VoucherUsage
import id.belvotra.voucher.presentation.search.SearchVoucherActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * A voucher's detail, as the voucher search screen opens it: a voucher picked from the service's
 * list shows its code and highlight, for browsing only (no use button); opened without its
 * voucher, the screen says it is not found and closes.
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

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("condition not met in 10 s", condition())
    }
}
