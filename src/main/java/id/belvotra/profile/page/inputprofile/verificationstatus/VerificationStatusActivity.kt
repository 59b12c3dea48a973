/*
 * Shows the outcome of an identity verification chosen by a parcelable state passed in the
 * launching intent. The tracker is injected first, then setupView picks an illustration, heading,
 * body text and button visibility for the state and logs a KYCResultViewed event. A missing extra
 * falls back to UNDEFINED, which shows a toast and closes the screen. Only the failed state shows
 * the button, which restarts verification from selfie upload.
 */
package id.belvotra.profile.page.inputprofile.verificationstatus

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.EventAndMoshiHelpers
import analytics2.AnalyticsTracker
import androidx.viewbinding.ViewBinding
import app.logging.getProfileComponent
import app.binding5.ImageTextBinding
import app.logging.ViewUtils
import app.prefs.AppUtils
import id.belvotra.analytic.model.Event
import id.belvotra.navigation.MsaNavigation
import id.belvotra.profile.R
import id.belvotra.ui.base.BaseActivity
import id.belvotra.ui.utils.ClickUtils.DebouncedClickListener
import kotlinx.parcelize.Parcelize

class VerificationStatusActivity : BaseActivity<ViewBinding>() {
    /**
     * Read lazily on first access in setupView; when the extra is absent the state defaults to
     * UNDEFINED.
     */
    private val state by lazy {
        intent.getParcelableExtra<VerificationStatusActivityState>("INTENT_EXTRA_VERIFICATION_STATE") ?: VerificationStatusActivityState.UNDEFINED
    }

    lateinit var belvotraEventAnalytics: AnalyticsTracker

    override fun getLayoutBinding(): ViewBinding {
        // The layout is inflated with no parent and bound as ImageTextBinding, which setupView
        // relies on when it casts binding.
        return ImageTextBinding.bind(layoutInflater.inflate(R.layout.activity_verification_status, null, false))
    }

    /**
     * trackResultViewed reads belvotraEventAnalytics, so it must be set here before setupView runs.
     * Reading the lateinit field earlier throws UninitializedPropertyAccessException.
     */
    override fun setupDependencyInjection() {
        super.setupDependencyInjection()
        // The same tracker instance is registered with ViewUtils and kept for later event calls.
        ViewUtils.getProfileComponent(this).sessionModule.getAnalyticsTracker().apply {
            ViewUtils.registerAnalytics(this)
            belvotraEventAnalytics = this
        }
    }

    override fun setupData() {
    }

    override fun setupListener() {
    }

    /**
     * Each state sets all visible content itself, so adding a state means adding its own branch
     * here.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        (binding as ImageTextBinding).let { b ->
            AppUtils.setupToolbar(b.toolbar, this, getString(R.string.profile_verification_status_activity_title))
            when(state) {
                VerificationStatusActivityState.UNDEFINED -> {
                    // Finish activity if the state is invalid
                    AppUtils.showShortToast(this, "Unknown Error")
                    finish()
                }
                VerificationStatusActivityState.IN_PROGRESS -> {
                    // The event type strings differ from the enum names: IN_PROGRESS is sent as
                    // "pending" and PASSED as "success".
                    trackResultViewed("pending")
                    b.headerImage.setImageResource(R.drawable.profile_id_verification_illustration_in_progress)
                    b.headerText.setText(getString(R.string.profile_verification_status_activity_heading_in_progress))
                    b.contentText.setText(getString(R.string.profile_verification_status_activity_content_in_progress))
                    b.buttonCta.setVisibility(View.GONE)
                }
                VerificationStatusActivityState.FAILED -> {
                    trackResultViewed("failed")
                    b.headerImage.setImageResource(R.drawable.profile_id_verification_illustration_failed)
                    b.headerText.setText(getString(R.string.profile_verification_status_activity_heading_failed))
                    b.contentText.setText(getString(R.string.profile_verification_status_activity_content_failed))
                    b.buttonCta.setVisibility(View.VISIBLE)
                    // Clicks within 600 ms are debounced; the activity finishes after starting the
                    // upload screen so back navigation does not return to this result.
                    b.buttonCta.setOnClickListener(DebouncedClickListener(600L) {
                        EventAndMoshiHelpers.trackEvent("KYCRestartVerification", null, 2, null, belvotraEventAnalytics)
                        startActivity(MsaNavigation.createUploadSelfieIntent())
                        finish()
                    })
                }
                VerificationStatusActivityState.PASSED -> {
                    trackResultViewed("success")
                    b.headerImage.setImageResource(R.drawable.profile_id_verification_illustration_passed)
                    b.headerText.setText(getString(R.string.profile_verification_status_activity_heading_passed))
                    b.contentText.setText(getString(R.string.profile_verification_status_activity_content_passed))
                    b.buttonCta.setVisibility(View.GONE)
                }
            }
        }
    }

    /**
     * Parcelable so the state can travel in the intent under the INTENT_EXTRA_VERIFICATION_STATE
     * key.
     */
    @Parcelize
    enum class VerificationStatusActivityState: Parcelable {
        UNDEFINED,
        IN_PROGRESS,
        FAILED,
        PASSED
    }

    /**
     * Sends a KYCResultViewed event whose single "type" parameter carries the given result label.
     */
    fun trackResultViewed(type: String) {
        belvotraEventAnalytics.trackEvent(Event(
            "KYCResultViewed",
            mapOf("type" to type)
        ))
    }
}
