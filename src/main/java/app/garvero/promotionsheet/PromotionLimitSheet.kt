/*
 * Bottom sheet telling the user how many promotion products fit a group. The companion helper
 * creates the sheet, sets the limit and callback on it and shows it tagged with the class name.
 * setupContent then reads the limit from the arguments bundle and writes it into the subheader.
 */
package app.garvero.promotionsheet

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.listeners.DashboardClickListener
import app.prefs.AppUtils
import app.ui.sheet.BaseSheetDialogFragment
import com.ixtefen.ruma.xarisanv2.R

class PromotionLimitSheet : BaseSheetDialogFragment() {

	companion object {
		const val DEFAULT_PROMOTION_LIMIT = 0

		/**
		 * Shows the sheet telling that at most [promotionLimit] promo products fit the group; its
		 * button runs [ctaCallback].
		 */
		fun showPromotionLimitSheet(fm: androidx.fragment.app.FragmentManager, promotionLimit: Int, ctaCallback: () -> Unit) {
			PromotionLimitSheet().apply {
				promotionLimitCount = promotionLimit
				onPromotionClick = ctaCallback
			}.show(fm, PromotionLimitSheet::class.java.simpleName)
		}
	}

	override fun getLayoutResId(): Int = R.layout.xarisanv2_bs_promotion_limit

	var promotionLimitCount: Int = DEFAULT_PROMOTION_LIMIT
	var onPromotionClick: (() -> Unit)? = null
	/**
	 * Returns a height in pixels. Once the view exists, this is the promo layout's height plus a
	 * 36sdp margin; before that, it is the full display height.
	 */
	override fun getOptionalLayoutResId(): Int?
		{
			val root = view?.findViewById<ConstraintLayout>(R.id.layoutPromoBs)
			return if (root != null) {
				root.height + resources.getDimension(com.ixtefen.ruma.R.dimen._36sdp).toInt()
			} else {
				val displayMetrics = DisplayMetrics()
				(requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(displayMetrics);
				val height = displayMetrics.heightPixels;
				height
			}

		}

	override fun setupContent() {
		arguments?.let {
			// getInt gives 0 when the key is absent, so a non-null arguments bundle without this
			// key replaces the limit set by showPromotionLimitSheet with 0.
			promotionLimitCount = it.getInt("KEY_PROMOTION_LIMIT_COUNT")
		}

		view?.apply {
			// The limit goes into the subheader template as a string, so a limit of 3 is passed as
			// "3".
			findViewById<TextView>(R.id.tvSubHeaderPromotionLimit).text = getString(R.string.xarisanv2_bs_subheader_promotion_limit, promotionLimitCount.toString())

			// The button click is handled by DashboardClickListener, built with this sheet and the
			// value 2.
			findViewById<Button>(R.id.btnPromotionLimit).setOnClickListener(DashboardClickListener(this@PromotionLimitSheet, 2))
		}
	}
}
