/*
 * A bottom sheet that lists installment options from a member price list passed in its arguments.
 * onCreate reads the list, and setupContent clears the container and adds one row per entry in
 * comparator order. Each row shows the per-month amount and the member count. The useMaskPrice
 * argument chooses which formatter renders the amount.
 */
package id.belvotra.xarisanv2.presentation.page.catalog.productdetail

import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import com.ixtefen.ruma.xarisanv2.R
import currency.CurrencyFormatter
import app.binding7.ProductSettlementsBinding as Xarisanv2BsInstallmentListBinding
import extensions.formatMoney
import id.belvotra.xarisanv2.domain.model.MemberPriceUiModel
import id.belvotra.xarisanv2.presentation.ui.ProductInstallmentItemView
import productdetail.MemberPriceComparator
import app.ui.sheet.BaseSheetDialogFragment
import app.logging.ViewUtils

class InstallmentListBs : BaseSheetDialogFragment() {
    /**
     * Assigned in onCreate; reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var memberPrice: List<MemberPriceUiModel>
    /**
     * Read once on first use; missing arguments or a missing key give false.
     */
    private val useMaskPrice by lazy {
        arguments?.getBoolean("ARGS_USE_MASK_PRICE") ?: false
    }

    override fun setupContent() {
        with(
            Xarisanv2BsInstallmentListBinding.bind(
                requireView().findViewById(R.id.xarisanv2_bs_choose_garvero_duration_root)
            )
        ) {
            // Clearing first keeps repeated setupContent calls from duplicating rows.
            linearLayoutProductSettlementsContainer.removeAllViews()
            // Rows follow MemberPriceComparator order, not the order in the arguments.
            memberPrice.sortedWith(MemberPriceComparator()).forEach { item ->
                val view = ProductInstallmentItemView(requireContext())
                view.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

                // The formatted amount fills the per_month string: formatMoney when masking is on,
                // otherwise CurrencyFormatter.format.
                view.setInstallmentAmount(view.resources.getString(
                    R.string.per_month,
                    if (useMaskPrice) item.perMemberPrice.formatMoney()
                    else CurrencyFormatter.format(item.perMemberPrice)
                ))

                view.setInstallmentText(view.resources.getString(
                    R.string.xarisanv2_installment_with_member,
                    item.member
                ))

                linearLayoutProductSettlementsContainer.addView(view)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments or a missing key give an empty list, so the sheet shows no rows.
        memberPrice = arguments?.getParcelableArrayList<MemberPriceUiModel>("ARGS_MEMBER_PRICE") ?: emptyList()
    }

    override fun getLayoutResId(): Int {
        return R.layout.xarisanv2_bs_installment_list
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
