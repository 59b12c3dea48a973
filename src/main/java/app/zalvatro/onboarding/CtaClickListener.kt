package app.zalvatro.onboarding

import android.view.View
import id.belvotra.xmatchmaking.presentation.zalvatro.faq.story_item.ZalvatroOnboardingStoryItemCTAFragment

/**
 * Forwards clicks to the fragment's CTA button listener.
 */
class CtaClickListener(
    val onCtaClick: ZalvatroOnboardingStoryItemCTAFragment
) : View.OnClickListener {

    /**
     * The fragment's listener is read at click time, so a reassigned listener takes effect.
     */
    override fun onClick(view: View) {
        onCtaClick.onCtaClick?.invoke()
    }
}
