/*
 * Shows one referral benefit in a sheet dialog. onAttach injects the analytics tracker, and later
 * setupContent binds the benefit container, attaches the button listener, logs a view event and
 * fills the image, title and button text from the parcelable argument. The binding is only usable
 * after setupContent runs.
 */
package referral.detail

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import app.common.ComponentProvider
import app.referral.di2.ReferralInfoComponent
import app.ui.listeners.PointLabelClickListener
import app.ui.sheet.BaseSheetDialogFragment
import analytics2.AnalyticsTracker
import id.belvotra.analytic.model.Event
import id.belvotra.referral.R
import id.belvotra.referral.databinding.BsReferralDetailBenefitBinding
import id.belvotra.referral.usecase.model.ReferralBenefit
import id.belvotra.toolkit.image.loadImageUrl
import javax.inject.Inject

class ReferralBenefitDetailSheet : BaseSheetDialogFragment() {

    @Inject
    lateinit var belvotraEventAnalytics: AnalyticsTracker

    private var _binding: BsReferralDetailBenefitBinding? = null

    /**
     * This is the non-null view of _binding. The cast throws if it is read while _binding is still
     * null, that is, before setupContent.
     */
    private val binding: BsReferralDetailBenefitBinding
        get() = _binding as BsReferralDetailBenefitBinding

    override fun getLayoutResId(): Int = R.layout.bs_referral_detail_benefit

    // The sheet takes the full height of the default display.
    override fun getOptionalLayoutResId(): Int? {
        val context = requireContext()
        val metrics = DisplayMetrics()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(metrics)
        return metrics.heightPixels
    }

    override fun setupViews() {}

    override fun setupListeners() {}

    override fun setupContent() {
        // The binding is built from the llBenefitContainer view inside the inflated layout, so
        // requireView must already return the sheet's view here.
        val layout = requireView().findViewById<View>(R.id.llBenefitContainer)
        _binding = BsReferralDetailBenefitBinding.bind(layout)

        binding.button.setOnClickListener(PointLabelClickListener(this, 5))

        // This relies on belvotraEventAnalytics having been injected in onAttach; otherwise the
        // lateinit access throws.
        belvotraEventAnalytics.trackEvent(Event("ReferralBenefitDetailViewed"))

        // When the detail_benefit_data argument is absent, nothing is written, and the image,
        // title and button keep their layout contents.
        arguments?.getParcelable<ReferralBenefit>("detail_benefit_data")?.let {
            binding.ivZalvatroBenefit.loadImageUrl(it.imgContent, R.drawable.referral_scheme_default)
            binding.title.text = it.title
            binding.button.text = it.btnText
        }
    }

    /**
     * Injection happens on attach, so belvotraEventAnalytics is set before setupContent tracks the
     * view event.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (ComponentProvider.provideReferralComponent(context) as ReferralInfoComponent).injectConfig(this)
    }

    companion object {
        const val NO_RESULT = 0
    }
}
