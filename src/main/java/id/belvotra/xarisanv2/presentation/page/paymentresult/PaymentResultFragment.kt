/*
 * Shows the outcome of a payment that arrives through navigation arguments. On success it shows
 * the amount and sequence number; otherwise it shows a failure screen with a retry label. The
 * argument is read in onCreate and the views are filled in onViewCreated. The base class hooks for
 * UI, toolbar and subscribers are left empty.
 */
package id.belvotra.xarisanv2.presentation.page.paymentresult

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.ixtefen.ruma.xarisanv2.R
import currency.formatCurrency
import databinding.Xarisanv2FragmentPaymentResultBinding
import id.belvotra.navigation.model.PaymentResultParam
import id.belvotra.ui.base.BaseViewBindingFragment
import app.prefs.setImageFromResource
import kotlin.jvm.functions.Function3
import app.listeners.MixedFragmentClickListener
import navargs.PaymentResultFragmentArgs
import extensions.showIf

class PaymentResultFragment : BaseViewBindingFragment<Xarisanv2FragmentPaymentResultBinding>() {

    override val _vbInflater: (LayoutInflater, ViewGroup?, Boolean) -> Xarisanv2FragmentPaymentResultBinding
        get() = Xarisanv2FragmentPaymentResultBinding::inflate
    /**
     * This is set in onCreate only when arguments exist; without them, the read in onViewCreated
     * throws UninitializedPropertyAccessException.
     */
    lateinit var queryResult: PaymentResultParam

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            queryResult = PaymentResultFragmentArgs.fromBundle(it).paymentResultParam
        }
    }

    override fun setupUi() {}

    override fun setupToolbar() {}

    override fun setupSubscriber(safeViewLifecycleOwner: LifecycleOwner) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the exact string "success" counts as success; any other value, including a
        // different letter case, takes the failure branch.
        val isSuccess = queryResult.result == "success"

        // The amount and sequence views are hidden on failure, which is why their text is set only
        // in the success branch.
        binding.txtAmount.showIf(isSuccess)

        binding.txtSequenceNumber.showIf(isSuccess)

        if (isSuccess) {
            binding.illustration.setImageFromResource(R.drawable.xarisanv2_img_success_payment)
            binding.titleText.text = context?.getString(R.string.xarisanv2_payment_success)
            binding.descriptionText.text =
                context?.getString(R.string.xarisanv2_payment_success_message)
            binding.txtAmount.text = queryResult.amount.toLong().formatCurrency()
            binding.txtSequenceNumber.text = context?.let {
                // The sequence is passed as an Int to fill the format argument of the string
                // resource.
                it.resources.getString(R.string.xarisanv2_payment_for_sequence, queryResult.sequence.toInt())
            }
            binding.seeGarveroButton.text = context?.getString(R.string.xarisanv2_garvero_see)
        } else {
            binding.illustration.setImageFromResource(R.drawable.xarisanv2_img_fail_payment)
            binding.titleText.text = context?.getString(R.string.xarisanv2_payment_fail)
            binding.descriptionText.text =
                context?.getString(R.string.xarisanv2_payment_fail_message)
            binding.seeGarveroButton.text = context?.getString(R.string.retry)
        }

        // This listener does not depend on isSuccess, so the "see" and "retry" labels share one
        // click handler.
        binding.seeGarveroButton.setOnClickListener(
            MixedFragmentClickListener(this, 6)
        )
    }

    companion object {
        const val REQUEST_CODE_DEFAULT = 0
    }
}
