/*
 * Shows a story page with text from the content_2 string, passed through ViewUtils.formatText, and
 * a button. The button's clicks are handled by a CtaClickListener built with this fragment. The
 * binding comes from CtaInflater, and the toolbar and subscriber hooks do nothing.
 */
package id.belvotra.xmatchmaking.presentation.zalvatro.faq.story_item

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.zalvatro.onboarding.CtaClickListener
import app.logging.ViewUtils
import com.ixtefen.ruma.xmatchmaking.R
import id.belvotra.ui.base.BaseViewBindingFragment
import ui.binding.CtaContentBinding

class ZalvatroOnboardingStoryItemCTAFragment
	: BaseViewBindingFragment<CtaContentBinding>() {
	
	var onCtaClick: (() -> Unit)? = null
	
	companion object {
		const val NO_ARG_INDEX = 0
	}
	
	// Pairs this fragment with the CTA layout, so the binding type and inflated layout always
	// match.
	override val _vbInflater: (LayoutInflater, ViewGroup?, Boolean) -> CtaContentBinding =
		CtaInflater
	
	override fun setupToolbar() {
	
	}
	
	override fun setupSubscriber(safeViewLifecycleOwner: LifecycleOwner) {
	
	}
	
	override fun setupUi() {
		binding.contentText.setText(
			ViewUtils.formatText(
				getString(R.string.xmatchmaking_landing_zalvatro_onboarding_story_item_content_2)
			)
		)
		
		// The listener receives the fragment itself, so it can act on this fragment's state.
		binding.ctaButton.setOnClickListener(
			CtaClickListener(this)
		)
	}
	
}
