/*
 * Shows a bottom sheet for a voucher this build cannot handle. Its one button, with clicks
 * debounced at 600 ms, opens the Play Store through MsaNavigation and then dismisses the sheet.
 */
package id.belvotra.voucher.ui

import app.ui.sheet.BaseSheetDialogFragment
import app.voucher.ui2.VoucherUnsupportedBinding
import id.belvotra.navigation.MsaNavigation
import id.belvotra.ui.utils.DebouncedClickListener
import id.belvotra.voucher.R

class VoucherUnsupportedBS : BaseSheetDialogFragment() {

    override fun getLayoutResId(): Int {
        return R.layout.voucher_bs_voucher_unsupported
    }

    override fun setupContent() {
        // requireView is used here, so this must run after the sheet's view exists. The binding
        // attaches to the view with the root id inside that layout.
        val binding = VoucherUnsupportedBinding.bind(requireView().findViewById(R.id.root_voucher_bs_voucher_unsupported))
        with(binding) {
            buttonUpdateNow.setOnClickListener(DebouncedClickListener(600L) {
                MsaNavigation.openPlayStore(requireActivity())

                dismiss()
            })
        }
    }

}
