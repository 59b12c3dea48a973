package id.belvotra.social2.presentation

import android.os.Looper
import app.social.binding.DiscussionCreateBinding
import app.social.binding.DiscussionFormBinding
import id.belvotra.main.ManifestProvidersShadow
import id.belvotra.social2.presentation.createpost.CreateDiscussionActivity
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
 * A product's discussion page (ProductDiscussionActivity, as the garvero winner screen opens it):
 * its create button opens the create-discussion screen, where a blank text can't be sent and a
 * written one is; back on the page, the rebuilt list shows it.
 */
@RunWith(RobolectricTestRunner::class)
class ProductDiscussionActivityTest {
    // The social network component keeps its Retrofit in a static, built against the shared stand-in.
    private val backend = ManifestProvidersShadow.BACKEND

    @Test
    fun aDiscussionWrittenFromTheProductsDiscussionPageShowsInItsList() {
        val page = Robolectric.buildActivity(ProductDiscussionActivity::class.java, ProductDiscussionActivity.newInstance(
            RuntimeEnvironment.getApplication(), "SKU-GULA-7", "", "Gula Aren")).setup().get()
        tap { (page.binding as DiscussionCreateBinding).btnCreate.performClick() }
        val started = shadowOf(page).nextStartedActivityForResult
        assertEquals(CreateDiscussionActivity::class.java.name, started.intent.component!!.className)

        val create = Robolectric.buildActivity(CreateDiscussionActivity::class.java, started.intent).setup().get()
        val form = create.binding as DiscussionFormBinding
        form.etTextbox.setText("   ")
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(form.btnSubmit.isEnabled)
        form.etTextbox.setText("Gulanya cair atau padat?")
        waitFor { form.btnSubmit.isEnabled }
        tap { form.btnSubmit.performClick() }
        waitFor { create.isFinishing }
        assertEquals(100, shadowOf(create).resultCode)

        shadowOf(page).receiveResult(started.intent, 100, null)
        shadowOf(Looper.getMainLooper()).idle()
        val list = page.supportFragmentManager.fragments.filterIsInstance<ProductDiscussionListFragment>().single()
        waitFor { list.viewModel.discussions.value?.isNotEmpty() == true }
        assertEquals(listOf("Gulanya cair atau padat?"), list.viewModel.discussions.value!!.map { it.textContent })
    }

    /** A tap after the debounce window of the clock's start (600 ms). */
    private fun tap(click: () -> Unit) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        click()
    }
}
