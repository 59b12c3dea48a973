package id.belvotra.social2.presentation.discussiondetail.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.mapping.ApiResult
import app.social.binding.PhotoDetailBinding
import app.support.AppUtils as SupportAppUtils
import discussion.api.ProductDiscussionApi
import id.belvotra.main.ManifestProvidersShadow
import id.belvotra.social2.data.dto.ProductDiscussionRequestDto
import id.belvotra.social2.presentation.createpost.ImagePreview
import id.belvotra.social2.presentation.galleryslider.GallerySliderActivity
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
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.time.Duration
import id.belvotra.main.waitFor

/**
 * A product discussion's detail (DiscussionDetailActivity, as the product's discussion list opens
 * it): the discussion loads, a reply typed in its bar is sent and shows in its replies, and the
 * replies come back when the discussion is opened again; a blank reply can't be sent. A photo of the
 * discussion opens the gallery slider on that photo, and photos whose upload failed upload on retry.
 */
@RunWith(RobolectricTestRunner::class)
class DiscussionDetailActivityTest {
    // The app's network component keeps its Retrofit in a static, built against the shared stand-in.
    private val backend = ManifestProvidersShadow.BACKEND
    private val context = RuntimeEnvironment.getApplication()

    /** A discussion as the create screen sends it; its id as the product's list reads it. */
    private fun discussion(sku: String, text: String, images: List<String>? = null): String = runBlocking {
        val api = SupportAppUtils.getNetworkServiceComponent(context).retrofit.create(ProductDiscussionApi::class.java)
        assertTrue(api.createDiscussion(sku, "false", ProductDiscussionRequestDto(images?.map { ProductDiscussionRequestDto.Image(it) }, text)).isSuccessful)
        api.getDiscussions(sku, null).body()!!.result.discussions.first().id
    }

    private val opened = ArrayList<ActivityController<out Activity>>()

    /** The screens are left at the end, so an answer still on its way redraws none while the next test starts. */
    @After
    fun leave() = opened.asReversed().forEach { it.pause().stop().destroy() }

    // As ProductDiscussionListFragment opens a discussion.
    private fun open(id: String) = Robolectric.buildActivity(DiscussionDetailActivity::class.java,
        Intent(context, DiscussionDetailActivity::class.java).putExtra("DISCUSSION_DETAIL_ID", id)
            .putExtra("DISCUSSION_DETAIL_SHOULD_SET_BACKSTACK_PDP", false).putExtra("DISCUSSION_DETAIL_DEEPLINK_SOURCE", "")
    ).also { opened += it }.setup().get().also { it.viewModel.discussionReplies.observeForever { } }

    @Test
    fun aDiscussionsPhotoOpensTheGallerySliderOnThatPhoto() {
        val photos = listOf("https://media.backend.example/telur-1.jpg", "https://media.backend.example/telur-2.jpg")
        val screen = open(discussion("SKU-TELUR-30", "Telur ukuran besar", photos))
        waitFor { screen.viewModel.discussionDetailView.value is ApiResult.Success }
        val images = (screen.viewModel.discussionDetailView.value as ApiResult.Success).data.images
        assertEquals(photos, images.map { it.main })

        // Tapping the second photo of the discussion opens the slider on it, with the product's code.
        screen.onImageClick(images[1], images, 1)
        val started = shadowOf(screen).nextStartedActivity
        assertEquals(GallerySliderActivity::class.java.name, started.component!!.className)
        assertEquals("SKU-TELUR-30", started.getStringExtra("extra_product_code"))
        val slider = Robolectric.buildActivity(GallerySliderActivity::class.java, started).also { opened += it }.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(photos[1], (slider.binding as PhotoDetailBinding).photoSlider.getCurrentImage().original)
    }

    @Test
    fun twoFailedPhotosRetriedTogetherAreBothUploaded() {
        val screen = open(discussion("SKU-TELUR-40", "Ada ukuran kecil?"))
        // Two photos of the reply bar whose first upload failed.
        val failed = listOf("photo-a", "photo-b").map { name ->
            val file = File.createTempFile(name, ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
            ImagePreview(file.path, isUploadingError = true, compressedImage = file, contentType = "image/jpeg", remoteUrl = null)
        }
        screen.viewModel.images.value = failed
        var written = 0
        screen.viewModel.images.observeForever { written++ }
        // Both retries start before either upload is back.
        failed.forEach { screen.viewModel.triggerRetryImageCreatePost(it) }
        waitFor { written == 3 }
        assertEquals(2, screen.viewModel.images.value!!.count { it.remoteUrl != null })
    }

    @Test
    fun aReplySentOnADiscussionShowsInItsReplies() {
        val id = discussion("SKU-TELUR-10", "Telurnya masih segar?")
        val screen = open(id)
        waitFor { screen.viewModel.discussionDetailView.value is ApiResult.Success }
        assertEquals("Telurnya masih segar?", (screen.viewModel.discussionDetailView.value as ApiResult.Success).data.textContent)

        val bar = screen.binding.createDiscussionBar
        bar.etDiscussion.setText("   ")
        waitFor { !bar.btnSubmitDiscussion.isEnabled }
        bar.etDiscussion.setText("Masih, dikirim hari ini.")
        waitFor { bar.btnSubmitDiscussion.isEnabled }
        // The debounced submit drops taps within 600 ms of the clock's start: let time pass first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        bar.btnSubmitDiscussion.performClick()
        waitFor { screen.viewModel.discussionReplies.value?.isNotEmpty() == true }
        assertEquals(listOf("Masih, dikirim hari ini."), screen.viewModel.discussionReplies.value!!.map { it.textContent })
        assertEquals("", bar.etDiscussion.text.toString())

        // Opened again, the reply comes from the service.
        val again = open(id)
        waitFor { again.viewModel.discussionReplies.value?.isNotEmpty() == true }
        assertEquals(listOf("Masih, dikirim hari ini."), again.viewModel.discussionReplies.value!!.map { it.textContent })
    }
}
