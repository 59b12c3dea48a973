package id.belvotra.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

/**
 * Base Class of Fragment
 * handling:
 * - component ViewBinding, inflated by _vbInflater and dropped with the view
 * - setup order once the view exists: toolbar, view, subscribers on the view's lifecycle
 */
abstract class BaseViewBindingFragment<VB : ViewBinding> : Fragment() {
    private var _binding: VB? = null

    abstract val _vbInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB

    /**
     * Valid between onCreateView and onDestroyView.
     */
    val binding: VB
        get() = _binding!!

    /**
     * True between onCreateView and onDestroyView, when [binding] may be read.
     */
    val isBindingInitialized: Boolean
        get() = _binding != null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = _vbInflater(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupUi()
        setupSubscriber(viewLifecycleOwner)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    abstract fun setupToolbar()

    abstract fun setupUi()

    abstract fun setupSubscriber(safeViewLifecycleOwner: LifecycleOwner)
}
