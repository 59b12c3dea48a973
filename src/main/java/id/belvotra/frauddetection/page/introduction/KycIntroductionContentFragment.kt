/*
 * Shows one page of the KYC introduction from a KycIntroUiModel: two drawables, top and bottom
 * texts, a warning and an optional next button. Factory.newInstance stores the model in the
 * arguments bundle under "KYC_INTRO_UI_MODEL" and sets the callback. setupUi then reads the model
 * back through the lazy kycIntro and fills the views. A tap on the next button goes to
 * Callback.onContinue.
 */
package id.belvotra.frauddetection.page.introduction

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.core.text.parseAsHtml
import androidx.lifecycle.LifecycleOwner
import extensions.setVisible
import id.belvotra.frauddetection.databinding.FrauddetectionKycIntroductionContentFragmentBinding
import id.belvotra.frauddetection_api.domain.model.KycIntroUiModel
import id.belvotra.toolkit.image.setImageWithPlaceholder
import id.belvotra.ui.base.BaseViewBindingFragment

class KycIntroductionContentFragment : BaseViewBindingFragment<FrauddetectionKycIntroductionContentFragmentBinding>() {
    companion object {

        private const val DEFAULT_INDEX = 0

    }

    /**
     * Read from the arguments once, on first access; null when there are no arguments or no value
     * under the key, and then setupUi leaves every view as inflated.
     */
    private val kycIntro by lazy {
        arguments?.getParcelable<KycIntroUiModel>("KYC_INTRO_UI_MODEL")
    }

    /**
     * Set only by Factory.newInstance and not kept in the arguments, so while it is null a tap on
     * the next button does nothing.
     */
    var callback: Callback? = null

    override fun setupSubscriber(safeViewLifecycleOwner: LifecycleOwner) {

    }

    override fun setupUi() {
        kycIntro?.let { intro ->
            binding.ivContentTop.setImageWithPlaceholder(
                drawable = AppCompatResources.getDrawable(requireContext(), intro.imageContentTop)
            )

            binding.ivContentBottom.setImageWithPlaceholder(
                drawable = AppCompatResources.getDrawable(requireContext(), intro.imageContentBottom)
            )

            binding.topContentText.text = intro.textContentTop
            binding.bottomContentText.text = intro.textContentBottom
            // The warning is parsed as HTML, so any markup in it shows as styled text rather than
            // as literal tags.
            binding.warningText.text = intro.textWarning.parseAsHtml()

            binding.nextButton.apply {
                // The click listener below is attached whether or not the button is shown.
                setVisible(intro.isShowNextButton)

                setOnClickListener {
                    callback?.onContinue()
                }
            }
        }
    }

    override fun setupToolbar() {
    }

    override val _vbInflater: (LayoutInflater, ViewGroup?, Boolean) -> FrauddetectionKycIntroductionContentFragmentBinding
        get() = FrauddetectionKycIntroductionContentFragmentBinding::inflate

    object Factory {

        fun newInstance(
            kycIntroUiModel: KycIntroUiModel,
            callback: Callback
        ): KycIntroductionContentFragment {
            return KycIntroductionContentFragment().apply {
                arguments = bundleOf(
                    "KYC_INTRO_UI_MODEL" to kycIntroUiModel
                )

                this@apply.callback = callback
            }
        }

    }

    interface Callback {

        fun onContinue()

    }
}
