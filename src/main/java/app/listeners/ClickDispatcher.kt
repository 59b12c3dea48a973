/*
 * A second kind-indexed click router. Each kind casts target to one fragment, view holder or
 * custom view and performs its action, and values outside 0 to 3 are handled as the
 * possible-income expand toggle. The toggle reads the current visibility, tells the listener the
 * new state, then changes the views.
 */
package app.listeners

import android.view.View
import android.widget.ImageView
import app.binding7.PossibleIncomeBinding
import app.util4.AppUtils
import app.catalog.product.ActionProductListFragmentToProductSearchFragment
import app.melvavel.dashboard.NetworkStateViewHolder
import app.logging.ViewUtils
import com.ixtefen.ruma.xarisanv2.R
import id.belvotra.navigation.extension.navigateSafe
import id.belvotra.xarisanv2.presentation.page.addedmember.AddedMemberFragment
import id.belvotra.xarisanv2.presentation.page.catalog.productlist.ProductListFragment
import id.belvotra.xarisanv2.presentation.page.previousmember.PreviousMemberFragment
import id.belvotra.xarisanv2.presentation.ui.PossibleIncomeExpandableView

class ClickDispatcher(
    val target: Any,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val r = target as AddedMemberFragment
                r.activity?.onBackPressed()
            }
            1 -> {
                val r = target as ProductListFragment
                val controller = AppUtils.findNavController(r)
                // The collection code from this fragment's navigation args is carried into the
                // search destination.
                val action = ActionProductListFragmentToProductSearchFragment(r.args.collectionCode)
                controller.navigateSafe(action)
            }
            2 -> {
                val r = target as NetworkStateViewHolder
                r.retryCallback.invoke()
            }
            3 -> {
                val r = target as PreviousMemberFragment
                r.clearSelectionAndGoBack()
            }
            else -> {
                val r = target as PossibleIncomeExpandableView
                // True when the area is hidden (GONE or INVISIBLE). For example, GONE gives
                // nowExpand = true, the listener gets (message, true) and showExpanded runs.
                val nowExpand = r.binding.clExpandable.visibility != View.VISIBLE
                // The listener, if set, hears the new state before any view changes.
                r.listener?.onIncomeSelected(r.message, nowExpand)
                if (nowExpand) {
                    r.showExpanded()
                } else {
                    (r.binding as PossibleIncomeBinding).apply {
                        ViewUtils.setVisibleOrGone(clExpandable, false)
                        ivBackground.scaleType = ImageView.ScaleType.MATRIX
                        ivIcon.rotation = 180f
                        tvExpandCollapse.text = r.context.getString(R.string.xarisanv2_possible_income_collapsed)
                    }
                }
            }
        }
    }
}
