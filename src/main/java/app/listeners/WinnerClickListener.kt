/*
 * Dispatches clicks for four screens by caseIndex, casting owner and payload only when clicked. A
 * member row's position goes to onMemberSelected, and a winner announcement is marked shown and
 * may open sequence detail. A product's discussion screen is opened with analytics, and a contact
 * row is handed to the adapter's itemClickedListener.
 */
package app.listeners

import android.view.View
import app.garvero.model.ContactAddMemberUiModel
import app.garvero.model.ProductDetailUiModel as ProductDetail
import id.belvotra.analytic.model.Event
import id.belvotra.navigation.extension.navigateSafe as navigateSafely
import id.belvotra.social2.presentation.ProductDiscussionActivity
import id.belvotra.xarisanv2.domain.model.arisanannouncement.WinnerUiModel
import androidx.recyclerview.widget.RecyclerView
import id.belvotra.xarisanv2.presentation.page.addedmember.AddedMemberListAdapter as AddedMemberAdapter
import id.belvotra.xarisanv2.presentation.page.announcement.WinnerAnnouncementFragment
import id.belvotra.xarisanv2.presentation.page.catalog.productdetail.ProductDetailFragment
import id.belvotra.xarisanv2.presentation.page.creategroupaddcontact.ContactAddMemberListAdapter
import navutil.navController
import app.garvero.navigation.SequenceDetailAction as ActionToSequenceDetail

/**
 * Index 0 expects AddedMemberAdapter with a RecyclerView.ViewHolder, 1 WinnerAnnouncementFragment
 * with WinnerUiModel, and 2 ProductDetailFragment with ProductDetail. Any other index expects
 * ContactAddMemberListAdapter with ContactAddMemberUiModel.
 */
class WinnerClickListener(
    val caseIndex: Int,
    val owner: Any,
    val payload: Any
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (caseIndex) {
            0 -> {
                (this.owner as AddedMemberAdapter).run {
                    val item =
                        payload as RecyclerView.ViewHolder
                    onMemberSelected?.invoke(item.adapterPosition)
                }
            }

            1 -> {
                (owner as WinnerAnnouncementFragment).run {
                    val itemArrisanWinnerAnnouncement = payload as WinnerUiModel
                    // The announcement is marked shown even when sequenceDetailArgs is null; in
                    // that case the click stays on this screen.
                    viewModel.markGarveroAnnouncementShown(itemArrisanWinnerAnnouncement.sequenceId)
                    // Copied to a local so the null check smart-casts it for the navigation call.
                    val args = sequenceDetailArgs
                    if (args != null) {
                        navController()
                            .navigateSafely(ActionToSequenceDetail(args))
                    }
                }
            }

            2 -> {
                (owner as ProductDetailFragment).run {
                    val productDetail = payload as ProductDetail
                    // The event carries the fragment's sku rather than a value from productDetail,
                    // and the same sku is passed to the discussion screen.
                    eventTracker.trackEvent(
                        Event(
                            "GarveroPdpSeeAllDiscussion",
                            mapOf("sku" to this.sku)
                        )
                    )

                    // requireActivity throws IllegalStateException if the fragment is not
                    // attached; inside run the activity is the receiver, so startActivity is the
                    // activity's.
                    requireActivity().run {
                        // orEmpty turns a null image or name into an empty string, so newInstance
                        // always receives non-null values.
                        startActivity(
                            ProductDiscussionActivity.newInstance(
                                context = requireActivity(),
                                sku = sku,
                                productImageUrl = productDetail.image.orEmpty(),
                                productName = productDetail.name.orEmpty()
                            )
                        )
                    }
                }
            }

            else -> {
                (this.owner as ContactAddMemberListAdapter).run {
                    // The label makes this read the listener's payload, so the name cannot resolve
                    // to a member of the adapter receiver inside run.
                    val item =
                        this@WinnerClickListener.payload as ContactAddMemberUiModel
                    itemClickedListener.invoke(item)
                }
            }
        }
    }
}
