package id.belvotra.xmatchmaking.presentation.zalvatro.faq.story_item

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixtefen.ruma.xmatchmaking.R
import id.belvotra.xmatchmaking.databinding.XmatchmakingFragmentZalvatroOnboardingStoryItemCtaBinding

internal object CtaInflater :
	(LayoutInflater, ViewGroup?, Boolean) -> XmatchmakingFragmentZalvatroOnboardingStoryItemCtaBinding {
	override fun invoke(
		inflater: LayoutInflater,
		container: ViewGroup?,
		attachToParent: Boolean
	): XmatchmakingFragmentZalvatroOnboardingStoryItemCtaBinding {
		// Inflating with attach set to false still uses container for layout params. Attaching is
		// done by hand below.
		val view = inflater.inflate(
			R.layout.xmatchmaking_fragment_zalvatro_onboarding_story_item_cta,
			container,
			false
		)
		
		// When attachToParent is true the caller must pass a non-null container, or !! throws.
		if (attachToParent)
			container!!.addView(view)
		
		return XmatchmakingFragmentZalvatroOnboardingStoryItemCtaBinding.bind(view)
	}
}
