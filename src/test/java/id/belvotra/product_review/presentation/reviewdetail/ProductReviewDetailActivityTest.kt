package id.belvotra.product_review.presentation.reviewdetail

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import app.mapping.ApiResult
import app.productreview2.ProductReviewComponent
import app.util.AppUtils.Companion.getProductReviewComponent
import databinding.SocialproductActivityReviewGallerySliderBinding
import id.belvotra.product_review.data.dto.ProductReviewRequestDto
import id.belvotra.socialproduct.R as SocialProductR
import id.belvotra.socialproduct.presentation.galleryslider.ReviewGallerySliderActivity
import kotlinx.coroutines.runBlocking
import app.productreview.binding.ReviewDetailBinding
import app.productreview.binding.ReviewFormBinding
import app.productreview.binding.ReviewSharePanelBinding
import id.belvotra.main.ManifestProvidersShadow
import id.belvotra.navigation.MsaNavigation
import id.belvotra.product_review.presentation.createreview.CreateProductReviewActivity
import id.belvotra.product_review.presentation.createreviewdiscussion.CreateReviewDiscussionActivity
import id.belvotra.product_review.databinding.ProductReviewActivityReviewListBinding
import id.belvotra.product_review.presentation.reviews.ProductReviewListActivity
import id.belvotra.product_review.presentation.reviews.ProductReviewListAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import id.belvotra.main.waitFor

/**
 * A product review's detail and its discussions: a review written on the create-review screen (as
 * the product page opens it) shows in the product's review list, which opens its detail; its toolbar action starts a
 * discussion on the create-discussion screen, and the discussion shows under the review once that
 * screen returns; the review's row shows its like; a blank discussion can't be sent, and a detail without a review id closes. A
 * review's photo on the create-discussion screen opens the review gallery slider on that photo.
 */
@RunWith(RobolectricTestRunner::class)
class ProductReviewDetailActivityTest {
    // The review component keeps its Retrofit in a static, built against the shared stand-in.
    private val backend = ManifestProvidersShadow.BACKEND

    @Test
    fun aDiscussionStartedFromAReviewsDetailShowsUnderTheReview() {
        // The product page's "write a review" (OpenCreateReviewPage).
        val write = Robolectric.buildActivity(CreateProductReviewActivity::class.java, MsaNavigation.createProductReviewIntent(
            MsaNavigation.ProductReviewRoute.Create("order-1", "", "Sambal Bawang", "SKU-SAMBAL-1", "G-1", "1", "PDP"))).setup().get()
        val form = write.binding as ReviewFormBinding
        form.etTextbox.setText("Sambalnya pedas pas")
        waitFor { form.btnSubmit.isEnabled }
        tap(form.btnSubmit)
        waitFor { write.isFinishing }
        assertEquals(200, shadowOf(write).resultCode)

        // The product's review list shows it; tapping its content opens the detail.
        val reviews = Robolectric.buildActivity(ProductReviewListActivity::class.java, MsaNavigation.createProductReviewIntent(
            MsaNavigation.ProductReviewRoute.ReviewList("SKU-SAMBAL-1", "", "Sambal Bawang"))).setup().get()
        val rows = ((reviews.binding as ProductReviewActivityReviewListBinding).rvReview.adapter as ConcatAdapter).adapters
            .filterIsInstance<ProductReviewListAdapter>().single()
        waitFor { rows.reviews.isNotEmpty() }
        assertEquals(listOf("Sambalnya pedas pas"), rows.reviews.map { it.textContent })
        rows.onContentClicked(rows.reviews.single())
        val detail = Robolectric.buildActivity(ProductReviewDetailActivity::class.java, shadowOf(reviews).nextStartedActivity).setup().get()
        waitFor { detail.viewModel.reviewDetail.value is ApiResult.Success }
        assertEquals("Sambalnya pedas pas", detail.viewModel.productReview.value!!.textContent)

        // The toolbar's "start discussion" opens the create-discussion screen on this review.
        val toolbar = (detail.binding as ReviewDetailBinding).toolbar
        tap(toolbar.findViewById(id.belvotra.ui.R.id.btnTextAction))
        val started = shadowOf(detail).nextStartedActivityForResult
        assertEquals(CreateReviewDiscussionActivity::class.java.name, started.intent.component!!.className)
        val discuss = Robolectric.buildActivity(CreateReviewDiscussionActivity::class.java, started.intent).setup().get()
        val box = discuss.binding as ReviewSharePanelBinding
        box.etTextbox.setText("   ")
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(box.btnSubmit.isEnabled)
        box.etTextbox.setText("Cocok untuk lauk apa?")
        waitFor { box.btnSubmit.isEnabled }
        tap(box.btnSubmit)
        waitFor { discuss.isFinishing }
        assertEquals(100, shadowOf(discuss).resultCode)

        // Its result refreshes the review's discussions.
        shadowOf(detail).receiveResult(started.intent, 100, null)
        waitFor { detail.viewModel.discussionsFlow.value?.isNotEmpty() == true }
        assertEquals(listOf("Cocok untuk lauk apa?"), detail.viewModel.discussionsFlow.value!!.map { it.textContent })
    }

    @Test
    fun aReviewsPhotoOnTheCreateDiscussionScreenOpensTheReviewGalleryOnIt() {
        val photos = listOf("https://media.backend.example/rendang-1.jpg", "https://media.backend.example/rendang-2.jpg")
        // A review with photos, as the create-review screen sends it once its photos are uploaded.
        val api = (getProductReviewComponent(RuntimeEnvironment.getApplication()) as ProductReviewComponent).reviewGatewaySupplier.get()
        assertTrue(runBlocking { api.createReview("SKU-RENDANG-2", ProductReviewRequestDto(photos.map { ProductReviewRequestDto.Image(it) }, "Rendangnya empuk"), false) }.isSuccessful)
        val detail = Robolectric.buildActivity(ProductReviewDetailActivity::class.java, MsaNavigation.createProductReviewIntent(
            MsaNavigation.ProductReviewRoute.ReviewDetail(backend.reviews.reviewIds("SKU-RENDANG-2").single()))).setup().get()
        waitFor { detail.viewModel.reviewDetail.value is ApiResult.Success }
        tap((detail.binding as ReviewDetailBinding).toolbar.findViewById(id.belvotra.ui.R.id.btnTextAction))
        val discuss = Robolectric.buildActivity(CreateReviewDiscussionActivity::class.java,
            shadowOf(detail).nextStartedActivityForResult.intent).setup().get()

        // The review card above the text box shows the review's photos; the second opens the slider on it.
        val strip = (discuss.binding as ReviewSharePanelBinding).topFrameLayout.findViewById<RecyclerView>(SocialProductR.id.embeddedReviewImages)
        strip.measure(0, 0)
        strip.layout(0, 0, 1000, 300)
        assertEquals(2, strip.adapter!!.itemCount)
        tap(strip.findViewHolderForAdapterPosition(1)!!.itemView)
        val started = shadowOf(discuss).nextStartedActivity
        assertEquals(ReviewGallerySliderActivity::class.java.name, started.component!!.className)
        val slider = Robolectric.buildActivity(ReviewGallerySliderActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(photos[1], (slider.binding as SocialproductActivityReviewGallerySliderBinding).imageDetailSlider.getCurrentImage().original)
    }

    @Test
    fun aReviewsDetailShowsItsLike() {
        val api = (getProductReviewComponent(RuntimeEnvironment.getApplication()) as ProductReviewComponent).reviewGatewaySupplier.get()
        assertTrue(runBlocking { api.createReview("SKU-KERUPUK-3", ProductReviewRequestDto(emptyList(), "Kerupuknya renyah"), false) }.isSuccessful)
        val detail = Robolectric.buildActivity(ProductReviewDetailActivity::class.java, MsaNavigation.createProductReviewIntent(
            MsaNavigation.ProductReviewRoute.ReviewDetail(backend.reviews.reviewIds("SKU-KERUPUK-3").single()))).setup().get()
        waitFor { detail.viewModel.reviewDetail.value is ApiResult.Success }
        shadowOf(Looper.getMainLooper()).idle()
        val list = (detail.binding as ReviewDetailBinding).reviewList
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(View.VISIBLE, row.findViewById<View>(id.belvotra.product_review.R.id.view_like).visibility)
    }

    @Test
    fun aDetailWithoutAReviewIdCloses() {
        val detail = Robolectric.buildActivity(ProductReviewDetailActivity::class.java,
            MsaNavigation.createProductReviewIntent(MsaNavigation.ProductReviewRoute.ReviewDetail(" "))).setup().get()
        assertTrue(detail.isFinishing)
    }

    /** A tap after the debounce window of the clock's start (600 ms). */
    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
    }
}
