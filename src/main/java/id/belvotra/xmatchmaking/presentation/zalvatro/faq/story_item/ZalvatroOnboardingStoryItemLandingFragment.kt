/*
 * Shows a story page with text from the content_1 string, passed through ViewUtils.formatText. The
 * binding comes from LandingInflater, and there is no click handling or toolbar or subscriber
 * setup.
 */
package id.belvotra.xmatchmaking.presentation.zalvatro.faq.story_item

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.logging.ViewUtils
import com.ixtefen.ruma.xmatchmaking.R
import id.belvotra.ui.base.BaseViewBindingFragment
import ui.binding.ImageTextBinding

class ZalvatroOnboardingStoryItemLandingFragment
	: BaseViewBindingFragment<ImageTextBinding>() {
	
	// Pairs this fragment with the landing layout, so the binding type and inflated layout always
	// match.
	override val _vbInflater: (LayoutInflater, ViewGroup?, Boolean) -> ImageTextBinding =
		LandingInflater
	
	override fun setupToolbar() {
	
	}
	
	override fun setupSubscriber(safeViewLifecycleOwner: LifecycleOwner) {
	
	}
	
	override fun setupUi() {
		binding.contentText.setText(
			ViewUtils.formatText(
				getString(R.string.xmatchmaking_landing_zalvatro_onboarding_story_item_content_1)
			)
		)
	}
	
}
