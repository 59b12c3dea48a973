/*
 * Shows the cancellation success screen, whose only action is a call-to-action button that pops
 * the navigation back stack; the subscriber and toolbar hooks are left empty.
 */
package id.belvotra.xarisanv2.presentation.page.cancellation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.binding7.CancellationBinding
import id.belvotra.ui.base.BaseViewBindingFragment
import id.belvotra.ui.utils.DebouncedClickListener
import androidx.navigation.fragment.findNavController

class GarveroCancellationSuccessFragment : BaseViewBindingFragment<CancellationBinding>() {
    override val _vbInflater: (LayoutInflater, ViewGroup?, Boolean) -> CancellationBinding
        get() = CancellationBinding::inflate

    override fun setupSubscriber(safeViewLifecycleOwner: LifecycleOwner) {
    }

    override fun setupUi() {
        binding.buttonCta.setOnClickListener(
            DebouncedClickListener(600L) {
                // Goes back to whatever destination lies below this one on the back stack; the tap
                // is routed through DebouncedClickListener with 600L.
                findNavController().popBackStack()
            }
        )
    }

    override fun setupToolbar() {
    }
}
