/*
 * Shows a refund announcement. onAttach builds the AnnouncementViewModel from the
 * GarveroComponent's factory, then onViewCreated reads the refund from the fragment arguments and
 * fills the item, member and amount views. The same refund goes to the detail button's
 * AnnouncementClickListener, and its sequenceId goes to a back-press callback tied to the view
 * lifecycle. The base class inflates the view through bindingInflater.
 */
package id.belvotra.xarisanv2.presentation.page.announcement

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.di14.AppComponents
import app.listeners.AnnouncementClickListener
import app.binding7.GarveroRefundBinding as Xarisanv2FragmentRefundAnnouncementBinding
import base.BaseBindingFragment
import com.ixtefen.ruma.xarisanv2.R
import pelvaro.GarveroComponent
import refund.RefundAnnouncementArgs
import refund.RefundBackPressedCallback

class RefundAnnouncementFragment : BaseBindingFragment<Xarisanv2FragmentRefundAnnouncementBinding>() {
    private val dependencies = AppComponents
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: AnnouncementViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // This runs in onAttach so both lateinit fields are set before onViewCreated; reading
        // either one earlier throws.
        viewModelFactory = dependencies.getComponent<GarveroComponent>(context).viewModelFactory()
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(AnnouncementViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments, nothing is bound and no click or back-press handler is registered.
        arguments?.let {
            val refund = RefundAnnouncementArgs.fromBundle(it).refund
            binding.itemNameTv.text = refund.itemName
            binding.memberNameTv.text = requireContext().getString(R.string.xarisanv2_refund_item_order, refund.memberName)
            binding.refundAmountTv.text = refund.refundAmount

            binding.seeGarveroDetailBtn.setOnClickListener(AnnouncementClickListener(1, this, refund))
            // Registering with viewLifecycleOwner removes the callback when the view is destroyed,
            // so recreated views do not stack duplicate callbacks.
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                RefundBackPressedCallback(this, refund.sequenceId)
            )
        }

    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> Xarisanv2FragmentRefundAnnouncementBinding
        get() = { inflater, container, attachToRoot ->
            val root = inflater.inflate(R.layout.xarisanv2_fragment_refund_announcement,
                container, false)
            if (attachToRoot) container!!.addView(root)
            Xarisanv2FragmentRefundAnnouncementBinding.bind(root)
        }
}
