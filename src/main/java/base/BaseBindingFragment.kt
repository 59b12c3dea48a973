/*
 * Inflates the view through the subclass-supplied bindingInflater, keeps the result in _binding
 * while the view exists, and clears it when the view is destroyed. Subclasses read it through the
 * typed binding property. Both lifecycle overrides are final, so every subclass gets this setup
 * and teardown.
 */
package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import id.belvotra.referral.presentation.referralstats.fragments.ReferralGarveroServiceFragment
import id.belvotra.ui.R

@Deprecated("Use BaseViewBindingFragment instead")
abstract class BaseBindingFragment<VB : ViewBinding> : Fragment() {

    /**
     * Invoked with attachToParent false; the root it returns is handed back from onCreateView for
     * the fragment framework to attach.
     */
    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB

    var _binding: ViewBinding? = null

    /**
     * Only valid between onCreateView and onDestroyView, because _binding is null outside that
     * window.
     */
    @Suppress("UNCHECKED_CAST")
    val binding: VB
        get() = _binding as VB

    open fun setCustomStyleTheme(): Int = R.style.AppThemeMaterial

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only ReferralGarveroServiceFragment applies setCustomStyleTheme, to its activity and
        // before inflation so the new views pick up the theme; other overrides have no effect.
        if (this is ReferralGarveroServiceFragment) {
            requireActivity().setTheme(setCustomStyleTheme())
        }
        return bindingInflater.invoke(inflater, container, false).let {
            _binding = it
            requireNotNull(_binding).root
        }
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the binding is not held past the view's lifetime; binding must not be read
        // after this point.
        _binding = null
    }
}
