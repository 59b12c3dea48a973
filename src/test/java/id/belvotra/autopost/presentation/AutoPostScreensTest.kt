/*
 * Drives the auto-post screens through Robolectric against the shared BACKEND object from
 * ManifestProvidersShadow. Each test first opens a placeholder for a group code on the backend,
 * then starts AutoPostMainActivity with that code and the event's value as extras. The first test
 * picks a hashtag chip and publishes, then checks what the backend received and that home opens
 * next. The second walks the caption flow across the post screen, the caption list and the
 * template editor, passing each started intent on by hand and feeding the list's result back into
 * the post screen. Every tap goes through tap() so the debounce window has passed.
 */
package id.belvotra.autopost.presentation

import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.databinding.views.AutoPostHashtagBinding
import app.databinding.views.ChipGroupBinding
import app.databinding.views.ChooseCaptionFormBinding
import app.databinding.views.ChooseCaptionListBinding
import app.databinding.views.CreateTemplateBinding
import com.google.android.material.chip.Chip
import id.belvotra.autopost.domain.enum_.AutoPostEvent
import id.belvotra.autopost.presentation.caption.CaptionAdapter
import id.belvotra.autopost.presentation.caption.ChooseCaptionActivity
import id.belvotra.autopost.presentation.createtemplate.CreateTemplateActivity
import id.belvotra.autopost.presentation.createtemplate.newInstance
import id.belvotra.main.ManifestProvidersShadow
import id.belvotra.main.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The auto-post screens as a notification opens them (NotificationListFragment's intent extras):
 * the post for a group event with its hashtags, the caption templates made in CreateTemplateActivity
 * and picked in ChooseCaptionActivity, on the TrackingComponent that ComponentProvider keeps.
 */
@RunWith(RobolectricTestRunner::class)
class AutoPostScreensTest {
    /**
     * The same BACKEND object is read by other tests, so each test here uses its own group code to
     * keep its placeholder and published post apart.
     */
    private val backend = ManifestProvidersShadow.BACKEND
    private val app = RuntimeEnvironment.getApplication()

    /** The app's debounced buttons drop taps within 600 ms of the clock's start: let time pass first. */
    private fun tap(view: android.view.View) {
        // Advancing the paused main looper by one second moves its clock past the 600 ms window
        // and also runs anything queued in that time.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        view.performClick()
    }

    /**
     * setup() takes the activity through create, start and resume, so the screen has begun loading
     * before the test goes on.
     */
    private fun openPost(groupCode: String, event: AutoPostEvent) = Robolectric.buildActivity(AutoPostMainActivity::class.java,
        Intent(app, AutoPostMainActivity::class.java)
            .putExtra("EXTRA_GARVERO_GROUP_CODE", groupCode)
            .putExtra("EXTRA_AUTOPOST_EVENT", event.value)).setup().get()

    @Test
    fun theGroupPostIsPublishedWithAHashtagAndOpensHome() {
        // The trailing strings are what the test then expects as the two hashtag chips, the first
        // being "#ArisanSeru".
        backend.autoPost.openPlaceholder("GRP-101", "GroupActivated", "Arisan dimulai", "#ArisanSeru", "#BelanjaHemat")

        val screen = openPost("GRP-101", AutoPostEvent.GROUP_ACTIVATED)
        val binding = screen.binding as AutoPostHashtagBinding
        // A lambda rather than a value: the chip group is the first child of autopostHashtag,
        // which is null until the hashtags arrive, so it is looked up again on every poll.
        val chips = { binding.autopostHashtag.getChildAt(0)?.let { ChipGroupBinding.bind(it).chipGroup } }
        waitFor { chips()?.childCount == 2 }

        val chip = chips()!!.getChildAt(0) as Chip
        assertEquals("#ArisanSeru", chip.text.toString())
        // The call-to-action button is only tapped once it turns enabled after the chip is picked.
        tap(chip)
        waitFor { binding.btnCta.isEnabled }
        tap(binding.btnCta)

        waitFor { backend.autoPost.published.any { it.first == "GRP-101" } }
        // published holds pairs of group code and sent fields; single() also fails if this group
        // was published twice.
        val sent = backend.autoPost.published.single { it.first == "GRP-101" }.second
        assertEquals("#ArisanSeru", sent["text_content"])
        assertEquals("GroupActivated", sent["event"])
        // The next activity is started asynchronously after publishing, so peek without consuming
        // it, then read it on the following line.
        waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals("id.belvotra.social.view.home.HomeActivity", shadowOf(screen).nextStartedActivity.component?.className)
    }

    @Test
    fun aCaptionMadeInTheEditorIsPickedIntoThePost() {
        // No hashtags are given for this placeholder.
        backend.autoPost.openPlaceholder("GRP-202", "GroupFinished", "Arisan selesai")

        // The post screen's "choose caption" opens the caption list for the placeholder's event.
        val post = openPost("GRP-202", AutoPostEvent.GROUP_FINISHED)
        val textbox = (post.binding as AutoPostHashtagBinding).textbox
        // Waits until the hashtag area has any child, as the sign the screen has bound its
        // content, before using the caption form.
        waitFor { (post.binding as AutoPostHashtagBinding).autopostHashtag.childCount > 0 }
        tap(ChooseCaptionFormBinding.bind(textbox.getChildAt(0)).btnChooseCaption)
        // Robolectric records but does not launch started activities, so the list screen is built
        // from this recorded intent, which is kept for delivering the result later.
        val forResult = shadowOf(post).nextStartedActivityForResult
        assertEquals(AutoPostEvent.GROUP_FINISHED, forResult.intent.getSerializableExtra("PARAM_CAPTION_TYPE"))
        val captionsScreen = Robolectric.buildActivity(ChooseCaptionActivity::class.java, forResult.intent).setup()
        val captions = captionsScreen.get()
        val list = (captions.binding as ChooseCaptionListBinding).recyclerView

        // The list's "new caption" opens the editor; an empty caption is refused (button off).
        CreateTemplateActivity.newInstance(captions, isEdit = false, event = "GroupFinished", garveroGroupCode = "GRP-202")
        // newInstance is called directly on the list screen instead of tapping its button; the
        // intent it starts is used to build the editor.
        val editor = Robolectric.buildActivity(CreateTemplateActivity::class.java, shadowOf(captions).nextStartedActivity).setup().get()
        val form = editor.binding as CreateTemplateBinding
        shadowOf(Looper.getMainLooper()).idle()
        // After idling, with the text box still empty, the save button stays disabled.
        assertFalse(form.btnCta.isEnabled)

        form.editTextbox.setText("Terima kasih sudah ikut arisan!")
        // Polled, since the button's enabling may follow the text change rather than happen at
        // once.
        waitFor { form.btnCta.isEnabled }
        tap(form.btnCta)
        // Saving finishes the editor; only then does the backend hold exactly this one template
        // for the event.
        waitFor { editor.isFinishing }
        assertEquals(listOf("Terima kasih sudah ikut arisan!"), backend.autoPost.templates("GroupFinished").map { it["template"] })

        // Back on the list, it reloads and shows the new caption; choosing it returns it.
        captionsScreen.pause().resume()
        // pause().resume() on the list's controller makes the list reload, after which the adapter
        // has items.
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        val adapter = list.adapter as CaptionAdapter
        // The list is never laid out here, so a row for position 0 is created and bound by hand to
        // read its views.
        val row = adapter.createViewHolder(list, 0).also { adapter.bindViewHolder(it, 0) }.binding
        assertEquals("Terima kasih sudah ikut arisan!", row.textCaption.text.toString())
        tap(row.textCaptionChoose)
        // Choosing finishes the list at once with RESULT_OK; no wait is needed.
        assertTrue(captions.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(captions).resultCode)

        // The post screen takes the picked caption into its text box.
        shadowOf(post).receiveResult(forResult.intent, Activity.RESULT_OK, shadowOf(captions).resultIntent)
        // The result is delivered with the original request intent so the post screen can match
        // it; the caption lands in the text box and useCaptionTemplate becomes true.
        assertEquals("Terima kasih sudah ikut arisan!", textbox.getText())
        assertTrue(post.useCaptionTemplate)
    }
}
