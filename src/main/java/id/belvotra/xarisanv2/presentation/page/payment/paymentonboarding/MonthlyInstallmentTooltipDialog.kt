package id.belvotra.xarisanv2.presentation.page.payment.paymentonboarding

import app.ui.sheet.BaseSheetDialogFragment
import com.ixtefen.ruma.xarisanv2.R

/** Sheet opened from the monthly installment amount of the payment onboarding: what that amount is. */
class MonthlyInstallmentTooltipDialog : BaseSheetDialogFragment() {
    override fun getLayoutResId(): Int = R.layout.xarisanv2_bs_monthly_installment_tooltip

    override fun setupContent() {}

    companion object {
        fun newInstance() = MonthlyInstallmentTooltipDialog()
    }
}
