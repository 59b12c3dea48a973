/*
 * Shows a bottom sheet where the user picks one of two next actions with radio controls, and then
 * opens the matching screen. Each radio's checked-state flow records the choice in destination,
 * enables the Next button and unchecks the other radio. Next reports the choice to the listener
 * and builds an intent for the target activity. If that activity exists, Next starts it, closes
 * the sheet and finishes the host activity. onInflated must run before setupContent, because
 * setupContent casts the binding to non-null.
 */
package id.belvotra.xmapanpoint.presentation.history

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.ui.sheet.BaseSheetDialogFragment
import com.ixtefen.ruma.xmapanpoint.R
import app.binding.ReferralTypeBinding as XmapanpointBsAddBonusPickerBinding
import id.belvotra.navigation.GarveroEntryPoint
import id.belvotra.navigation.MsaNavigation
import id.belvotra.ui.utils.ClickUtils
import kotlinx.coroutines.launch
import app.util.AppUtils.Companion.getLifecycleScope
import app.navigation2.createIntentIfClassExists

internal class AddBonusPickerBS : BaseSheetDialogFragment() {

    /**
     * The value stays NONE until a radio is checked, and tapping Next while it is NONE does
     * nothing.
     */
    enum class Destination {
        NONE,
        CREATE_GARVERO,
        SHARE_REFERRAL_CODE
    }

    /**
     * Reads the title from the arguments on first use and falls back to an empty string when the
     * arguments or the key are missing.
     */
    private val titleText: String by lazy {
        arguments?.getString("title_text_extras") ?: ""
    }

    interface NextActionListener {
        fun onShareReferralClicked()
        fun onCreateGarveroClicked()
    }

    /**
     * This stays null until onInflated binds the inflated content view.
     */
    var binding: XmapanpointBsAddBonusPickerBinding? = null
    var listener: NextActionListener? = null
    private var destination = Destination.NONE

    override fun onInflated(contentView: View) {
        binding = XmapanpointBsAddBonusPickerBinding.bind(contentView)
    }

    override fun setupContent() {
        // The cast throws if onInflated has not yet set the binding.
        val referralTypeBinding = binding as XmapanpointBsAddBonusPickerBinding

        referralTypeBinding.titleText.text = titleText

        getLifecycleScope(viewLifecycleOwner).apply {
            launch {
                // Collection runs only while the view lifecycle is RESUMED, and it restarts on
                // each resume.
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    referralTypeBinding.createGarveroRadio.checkedStateFlow.collect {
                        // Only checked emissions act, so unchecking a radio leaves destination at
                        // the last chosen value.
                        if (it) {
                            destination = Destination.CREATE_GARVERO
                            referralTypeBinding.btnNext.isEnabled = true
                            referralTypeBinding.openReferralRadio.setChecked(false)
                        }
                    }
                }
            }
        }

        getLifecycleScope(viewLifecycleOwner).launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                referralTypeBinding.openReferralRadio.checkedStateFlow.collect {
                    if (it) {
                        destination = Destination.SHARE_REFERRAL_CODE
                        referralTypeBinding.btnNext.isEnabled = true
                        referralTypeBinding.createGarveroRadio.setChecked(false)
                    }
                }
            }
        }

        // Ignores repeated taps within 600 ms
        referralTypeBinding.btnNext.setOnClickListener(
            ClickUtils.DebouncedClickListener(600L) {
                // The branch taken depends on the radio checked most recently.
                when (destination) {
                    Destination.CREATE_GARVERO -> {
                        // The listener is called before the intent is built, so it fires even when
                        // the target activity class cannot be found.
                        listener?.onCreateGarveroClicked()

                        val intent = createIntentIfClassExists(
                            "id.belvotra.xarisanv2.presentation.main.GarveroV2MainActivity",
                            MsaNavigation.packageName
                        )

                        intent?.putExtra(
                            "GARVERO_ENTRY_POINT",
                            GarveroEntryPoint.CREATE_OR_OPEN_GARVERO_DRAFT as Parcelable,
                        )
                        intent?.putExtra("DEEPLINK_SOURCE", "Point History Page")

                        // When no intent is returned, the sheet and the host activity stay open.
                        if (intent != null) {
                            startActivity(intent)
                            dismiss()
                            requireActivity().finish()
                        }
                    }
                    Destination.SHARE_REFERRAL_CODE -> {
                        listener?.onShareReferralClicked()

                        val intent = createIntentIfClassExists(
                            "id.belvotra.referral.presentation.MyReferralActivity",
                            MsaNavigation.packageName
                        )

                        intent?.putExtra("DEEPLINK_SOURCE", "Point History Page")

                        if (intent != null) {
                            startActivity(intent)
                            dismiss()
                            requireActivity().finish()
                        }

                    }
                    else -> {

                    }
                }
            },
        )
    }

    override fun getLayoutResId(): Int {
        return R.layout.xmapanpoint_bs_add_bonus_picker
    }

    companion object {
        @JvmField
        internal val DEFAULT_ORDINAL = 0

        /** A sheet titled [titleText] that tells [callback] which next action was taken. */
        fun newInstance(titleText: String, callback: NextActionListener) = AddBonusPickerBS().apply {
            // The key matches the one that titleText reads.
            arguments = Bundle().apply { putString("title_text_extras", titleText) }
            // The listener is kept only as a field, not in the arguments bundle.
            listener = callback
        }
    }
}
