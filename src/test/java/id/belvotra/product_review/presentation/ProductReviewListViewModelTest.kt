package id.belvotra.product_review.presentation

import android.os.Looper
import androidx.lifecycle.LiveData
import app.mapping.ApiResult
import app.productreview2.ProductReviewComponent
import app.util.AppUtils
import id.belvotra.main.ManifestProvidersShadow
import id.belvotra.product_review.presentation.createreview.CreateProductReviewViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Product reviews: a review written on the create-review screen shows in the product's review
 * list, both view models made by the factory ProductReviewComponent gives those screens.
 */
@RunWith(RobolectricTestRunner::class)
class ProductReviewListViewModelTest {
    // The component is kept in a static (AppUtils), as the app keeps it: the shared stand-in serves it.
    private val backend = ManifestProvidersShadow.BACKEND
    private val factory = (AppUtils.getProductReviewComponent(RuntimeEnvironment.getApplication()) as ProductReviewComponent)
        .createViewModelFactory()

    private fun <T> LiveData<T>.await(done: (T?) -> Boolean = { it != null && it !is ApiResult.Loading<*> }): T? {
        val end = System.currentTimeMillis() + 10_000
        while (!done(value) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return value
    }

    @Test
    fun aWrittenReviewShowsInTheProductsReviewList() {
        val create = factory.create(CreateProductReviewViewModel::class.java)
        create.createReviews("SKU-KOPI-3", "Kopinya harum, pelanggan suka", false)
        val sent = create.result.await()
        assertTrue(sent.toString(), sent is ApiResult.Success)

        val list = factory.create(ProductReviewListViewModel::class.java)
        list.productReviewsFlow.observeForever { }
        list.getProductReviews("SKU-KOPI-3")
        val loaded = list.productReviews.await()
        assertTrue(loaded.toString(), loaded is ApiResult.Success)
        val shown = list.productReviewsFlow.await { !it.isNullOrEmpty() }!!
        assertEquals(listOf("Kopinya harum, pelanggan suka"), shown.map { it.textContent })
        assertEquals("SKU-KOPI-3", shown.single().sku)
    }
}
