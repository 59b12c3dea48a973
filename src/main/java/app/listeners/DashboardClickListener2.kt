package app.listeners

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ixtefen.ruma.R
import draft.ArisanDraft
import id.belvotra.analytic.model.Event
import id.belvotra.xarisanv2.presentation.page.addedmember.AddedMemberAdapter
import id.belvotra.xarisanv2.presentation.page.dashboard.GarveroDashboardFragment
import imageloader.loadImageDrawable
import shippingcost.ShippingCostHideListener
import shippingcost.ShippingCostShowListener
import extensions.setVisible

/**
 * Index 0 expects a MemberViewHolder with an AddedMemberAdapter payload. Index 1 expects a
 * ConstraintLayout with an ImageView. Any other index expects an GarveroDashboardFragment with an
 * ArisanDraft.
 */
class DashboardClickListener2(
    val caseIndex: Int,
    val owner: Any,
    val payload: Any
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (caseIndex) {
            0 -> {
                (owner as AddedMemberAdapter.MemberViewHolder).run {
                    val holderListener =
                        payload as AddedMemberAdapter
                    // NO_POSITION (-1) names no row, so the callback is skipped then.
                    if (e() != RecyclerView.NO_POSITION) holderListener.onRowClicked?.invoke(
                        e()
                    )
                }
            }

            1 -> {
                val shippingCostDetails = owner as ConstraintLayout
                val shippingCostIcon = payload as ImageView
                // Visibility is flipped first. The icon and the animation below both read the new
                // state.
                shippingCostDetails.setVisible(shippingCostDetails.visibility != View.VISIBLE)
                if (shippingCostDetails.visibility == View.VISIBLE) {
                    shippingCostIcon.loadImageDrawable(R.drawable.ic_chevron_up_teal)
                } else {
                    shippingCostIcon.loadImageDrawable(R.drawable.ic_chevron_down_teal)
                }
                // Hiding slides the panel down by its own height; for example, a 120 px panel ends
                // at translationY 120. Showing returns it to 0, and alpha ends at 1 in both cases.
                if (shippingCostDetails.visibility == View.GONE) {
                    shippingCostDetails.animate()
                        .translationY(shippingCostDetails.height.toFloat())
                        .alpha(1.0f)
                        .setListener(ShippingCostHideListener(shippingCostDetails))
                } else {
                    shippingCostDetails.animate()
                        .translationY(0.0f)
                        .alpha(1.0f)
                        .setListener(ShippingCostShowListener())
                }
            }

            else -> {
                (owner as GarveroDashboardFragment).run {
                    val dr = payload as ArisanDraft
                    // The draft is deleted by uid, while analytics reports its id and
                    // sequenceNumber.
                    dashboardViewModel.deleteDraft(dr.uid)
                    belvotraEventAnalytics.trackEvent(
                        Event(
                            "GarveroGroupDraftDeleted",
                            mapOf(
                                "garvero_period" to dr.sequenceNumber,
                                "draft_id" to dr.id
                            )
                        )
                    )
                    imageLoader.setLoading(false)

                    showMemberDevider = true

                    // When drafts.value is null, nothing is dismissed.
                    val previousList = drafts.value
                    previousList?.dismissDialog()
                }
            }
        }
    }
}
