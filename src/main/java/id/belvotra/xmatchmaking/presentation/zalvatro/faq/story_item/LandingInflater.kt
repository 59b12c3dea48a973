/*
 * Inflates the landing story page layout and binds it in the three-argument form the fragment base
 * takes. The view is always inflated detached. It is added to the container only when
 * attachToParent is true, and then the container must be non-null.
 */
package id.belvotra.xmatchmaking.presentation.zalvatro.faq.story_item

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixtefen.ruma.xmatchmaking.R
import ui.binding.ImageTextBinding

internal object LandingInflater :
	(LayoutInflater, ViewGroup?, Boolean) -> ImageTextBinding {
	override fun invoke(
		inflater: LayoutInflater,
		container: ViewGroup?,
		attachToParent: Boolean
	): ImageTextBinding {
		val view = inflater.inflate(
			R.layout.xmatchmaking_fragment_zalvatro_onboarding_story_item_landing,
			container,
			false
		)
		
		if (attachToParent)
			container!!.addView(view)
		
		return ImageTextBinding.bind(view)
	}
}
