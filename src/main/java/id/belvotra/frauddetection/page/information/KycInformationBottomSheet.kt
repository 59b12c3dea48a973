/*
 * Shows an information bottom sheet about KYC that restyles the shared base sheet chrome before
 * filling in its own content. It removes the wrapper padding and swaps in its own backgrounds. It
 * then tints and repositions the close icon, clears the container margins, and sets four
 * HTML-formatted text blocks. The call-to-action button only closes the sheet, and the optional
 * layout value passed to the base class is the screen height in pixels.
 */
package id.belvotra.frauddetection.page.information

import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.parseAsHtml
import app.ui.binding2.KycInformationBinding
import app.click.ScreenUtils
import app.ui.sheet.BaseSheetDialogFragment
import id.belvotra.frauddetection.R
import id.belvotra.ui.R.color
import id.belvotra.ui.utils.setDebouncedClickListener as setOnSingleClickListener

class KycInformationBottomSheet : BaseSheetDialogFragment() {

    override fun setupContent() {

        // Each sheetBinding access is null-safe, so when a view is missing, only that styling step
        // is skipped.
        sheetBinding?.clWrapper?.setPadding(0, 0, 0, 0)
        sheetBinding?.clWrapper?.background =
            ContextCompat.getDrawable(
                requireContext(), R.drawable.frauddetection_bg_rounded_bottom_sheet
            )
        sheetBinding?.ivBackground?.run {
            background =
                ContextCompat.getDrawable(
                    requireContext(), R.drawable.frauddetection_bg_kyc_information
                )
            visibility = View.VISIBLE
        }
        sheetBinding?.ivClose?.run {
            // SRC_IN keeps the icon's shape and replaces its colour with white.
            setColorFilter(
                ContextCompat.getColor(
                    context,
                    color.white_base
                ),
                PorterDuff.Mode.SRC_IN
            )

            // The cast is safe-called, so outside a ConstraintLayout no margin changes.
            // marginStart is set after setMargins so the 16dp start margin also applies in
            // right-to-left layouts, where start takes precedence over left.
            val params = layoutParams as? ConstraintLayout.LayoutParams
            params?.setMargins(
                ScreenUtils.dpToPx(16), ScreenUtils.dpToPx(12), 0, 0
            )
            params?.marginStart =
                ScreenUtils.dpToPx(16)
            layoutParams = params
            requestLayout()
        }
        sheetBinding?.llContainer?.run {
            val params = layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(0, 0, 0, 0)
            layoutParams = params
            requestLayout()
        }

        val binding =
            KycInformationBinding.bind(requireView().findViewById(R.id.layout_container))

        // Each string resource is parsed as HTML, so markup inside it shows as styled text.
        binding.textKycInformationTrust.text =
            resources.getString(R.string.frauddetection_kyc_information_trust).parseAsHtml()
        binding.textKycInformationComfort.text =
            resources.getString(R.string.frauddetection_kyc_information_comfort).parseAsHtml()
        binding.textKycInformationEarlyAccess.text =
            resources.getString(R.string.frauddetection_kyc_information_early_access).parseAsHtml()
        binding.textKycInformationVerifyOnce.text =
            resources.getString(R.string.frauddetection_kyc_information_verify_once).parseAsHtml()

        // The debounced listener ignores rapid repeat taps, so the button dismisses the sheet only
        // once.
        binding.ctaButton.setOnSingleClickListener {
            dismiss()
        }
    }

    // The sheet takes the full screen height.
    override fun getOptionalLayoutResId(): Int? {
        return requireActivity().resources.displayMetrics.heightPixels
    }

    override fun getLayoutResId(): Int {
        return R.layout.frauddetection_bottom_sheet_kyc_information
    }
}
