/*
 * Exercises ProductDetailViewModel against the in-process backend. Products and promotions are
 * seeded on the backend, and the view model is called the way its fragment calls it. Its LiveData
 * is then polled with awaitValue until a final state arrives.
 */
package id.belvotra.xarisanv2.presentation.page.catalog.productdetail

import android.os.Looper
import androidx.lifecycle.LiveData
import app.di14.AppComponents
import app.garvero.model.UiResult
import app.mapping.ApiResult
import id.belvotra.main.ManifestProvidersShadow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pelvaro.GarveroComponent

/**
 * The garvero product page: a catalog product's detail loads by its sku, and a reminder is set for
 * its coming promotion, through the view model as GarveroComponent's factory builds it for
 * ProductDetailFragment.
 */
@RunWith(RobolectricTestRunner::class)
class ProductDetailViewModelTest {
    private val backend = ManifestProvidersShadow.BACKEND
    private val page = AppComponents.getComponent<GarveroComponent>(RuntimeEnvironment.getApplication())
        .viewModelFactory().create(ProductDetailViewModel::class.java)

    /**
     * Pumps the main looper every 10 ms until done accepts the value or 10 s pass, then returns
     * whatever is current, so a timeout shows up as a failed cast or assertion in the caller.
     */
    private fun <T> LiveData<T>.awaitValue(done: (T?) -> Boolean): T? {
        val end = System.currentTimeMillis() + 10_000
        while (!done(value) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return value
    }

    private fun open(sku: String): UiResult? {
        // ProductDetailFragment observes the state, which passes on its source's result only then.
        page.productDetailState.observeForever { }
        page.getProductDetail(sku, 0)
        return page.productDetailState.awaitValue { it is UiResult.Success<*> || it is UiResult.ErrorResult }
    }

    @Test
    fun aCatalogProductsPageShowsItsNameAndPrice() {
        backend.catalog.addProduct("GARVERO", "PANCI-30", "Panci 30 cm", 300_000)

        val product = (open("PANCI-30") as UiResult.Success.ProductDetailResult).product

        // The price seeded as 300_000 comes back as the Long fullPrice.
        assertEquals("Panci 30 cm" to 300_000L, product.name to product.fullPrice)
    }

    @Test
    fun aProductNotInTheCatalogShowsTheErrorState() {
        assertEquals(404, (open("NO-SUCH-SKU") as UiResult.ErrorResult).responseCode)
    }

    @Test
    fun aReminderIsSetForTheProductsComingPromotion() {
        // Seconds since the epoch; the period starts one day (86_400 s) from now and ends two days
        // from now, so the promotion is still ahead.
        val now = System.currentTimeMillis() / 1000
        backend.highlights.addPromotionPeriod("PP-PDP", "Promo Gajian", now + 86_400, now + 2 * 86_400)
        backend.highlights.addPromotedProduct("PP-PDP", "TEKO-2L", "Teko 2 L", 75_000)

        page.setReminderForPromotion("PP-PDP", "TEKO-2L")
        // Waits past null and Loading; only a Success passes.
        assertEquals(true, page.reminderState.awaitValue { it != null && it !is ApiResult.Loading } is ApiResult.Success)
        // The backend records the sku as reminded for that period.
        assertEquals(listOf("TEKO-2L"), backend.highlights.reminded("PP-PDP"))

        // A period the product is not promoted in is refused.
        page.setReminderForPromotion("PP-NONE", "TEKO-2L")
        // Waits for a Failure specifically, since the earlier Success is still the current value.
        assertEquals(404, (page.reminderState.awaitValue { it is ApiResult.Failure } as ApiResult.Failure).responseCode)
    }
}
