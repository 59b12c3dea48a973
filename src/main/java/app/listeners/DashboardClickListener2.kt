/*
 * Dispatches a click by caseIndex to one of three actions: removing a member row through the
 * adapter's onDeleteMember callback, toggling an expandable shipping-cost panel with its chevron
 * icon and slide animation, or deleting an arisan draft from the dashboard. The draft path also
 * sends analytics, clears loading, requests a scroll to the top and dismisses the confirmation
 * dialog. owner and payload are cast at click time, so a wrong pairing throws ClassCastException
 * then.
 */
package app.listeners

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ixtefen.ruma.R
import draft.ArisanDraft
import id.belvotra.analytic.model.Event
import id.belvotra.xarisanv2.presentation.page.addedmember.AddedMemberListAdapter as AddedMemberAdapter
import id.belvotra.xarisanv2.presentation.page.dashboard.GarveroDashboardFragment
import app.prefs.setImageFromResource as loadImageDrawable
import app.order.ui.AlphaResetListener as ShippingCostHideListener
import app.order.ui.NoopAnimatorListener as ShippingCostShowListener
import app.clipboard.Event as SingleEvent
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
                (owner as RecyclerView.ViewHolder).run {
                    val holderListener =
                        payload as AddedMemberAdapter
                    // The NO_POSITION check skips clicks that arrive while the row has no adapter
                    // position, so onDeleteMember is only called with an index from the adapter.
                    if (adapterPosition != RecyclerView.NO_POSITION) holderListener.onDeleteMember?.invoke(
                        adapterPosition
                    )
                }
            }

            1 -> {
                val shippingCostDetails = owner as ConstraintLayout
                val shippingCostIcon = payload as ImageView
                // Passes true only when the panel is not currently VISIBLE, so each click inverts
                // it; the checks below read the visibility setVisible has just applied.
                shippingCostDetails.setVisible(shippingCostDetails.visibility != View.VISIBLE)
                if (shippingCostDetails.visibility == View.VISIBLE) {
                    // The chevron points up while the panel is expanded and down once it is
                    // collapsed.
                    shippingCostIcon.loadImageDrawable(R.drawable.ic_chevron_up_teal)
                } else {
                    shippingCostIcon.loadImageDrawable(R.drawable.ic_chevron_down_teal)
                }
                // Only GONE takes the slide branch. For example, a panel 120 px tall is animated
                // to translationY 120, moving it down by its own height, with
                // ShippingCostHideListener attached; when shown it animates back to translationY
                // 0. Both branches animate alpha to 1.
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
                    // The draft is deleted by its id (the draft's uid); analytics reports its id
                    // and period.
                    viewModel.deleteDraft(dr.id)
                    belvotraEventAnalytics.trackEvent(
                        Event(
                            "GarveroGroupDraftDeleted",
                            mapOf(
                                "garvero_period" to dr.period,
                                "draft_id" to dr.id
                            )
                        )
                    )
                    // A new SingleEvent(false) is assigned on each deletion to clear the loading
                    // flag.
                    viewModel.isLoading = SingleEvent(false)

                    shouldScrollToTop = true

                    // When the dialog holder is empty (no activity at first use), nothing is dismissed.
                    val previousList = deleteDraftConfirmationDialog.value
                    previousList?.dismissDialog()
                }
            }
        }
    }
}
