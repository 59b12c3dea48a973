/*
 * Routes each click to one screen's handler by an integer action code and casts the untyped target
 * to the type that code expects. The code and target are fixed at construction, so a mismatched
 * pair only fails with a ClassCastException when the view is clicked. Any code outside 0 to 11
 * falls through to the ReadMoreTextView toggle. Handlers dismiss dialogs, finish or go back, open
 * screens, or push values into view models.
 */
package app.ui.bindings

import android.content.Intent
import android.view.View
import app.clipboard.Event as SingleEvent
import app.ui.sheet.BaseSheetDialogFragment
import id.belvotra.analytic.model.Event
import id.belvotra.frauddetection.page.idcard.KycIdCardActivity
import id.belvotra.frauddetection.page.information.KycInformationBottomSheet
import id.belvotra.pribetix.presentation.TransactionHistoryActivity
import id.belvotra.loginregister.presentation.otp.OtpLimitActivity
import id.belvotra.mapanbalance.page.BelvotraBalanceFragment
import id.belvotra.product_review.presentation.createreview.CreateProductReviewActivity
import id.belvotra.product_review.presentation.reviews.ProductReviewListActivity
import id.belvotra.profile.page.address.AddressFormFragment
import id.belvotra.profile.util.address.AddressType
import id.belvotra.social.view.leader_list.BriteRiaListActivity
import id.belvotra.social.view.search.ExploreActivity
import id.belvotra.social.view.search.SearchActivity
import id.belvotra.social2.presentation.createpost.CreateDiscussionActivity
import id.belvotra.ui.widget.ReadMoreTextView

/**
 * Click listener shared by several screens; [action] picks the handler that runs on [target].
 */
class DispatchingClickListener(
    private val target: Any,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> (target as KycIdCardActivity).let {
                KycInformationBottomSheet().show(
                    it.supportFragmentManager,
                    "KYC_INFORMATION_BOTTOM_SHEET"
                )
            }
            // Wraps -1 in a new SingleEvent on every click and assigns it as the selected period.
            1 -> (target as TransactionHistoryActivity).transactionVm.selectedPeriod.value =
                SingleEvent(-1)
            2 -> OtpLimitActivity.dispatchBackPressed(target as OtpLimitActivity)
            3 -> (target as BelvotraBalanceFragment).let {
                // When liveMonthMutation holds no value, both year and month fall back to 0.
                // Otherwise the month currently held is requested again.
                it.viewModel.getMutationBelvotraBalance(
                    it.viewModel.liveMonthMutation.value?.year ?: 0,
                    it.viewModel.liveMonthMutation.value?.month ?: 0
                )
            }
            4 -> (target as CreateProductReviewActivity).let {
                // The confirmation dialog is dismissed first, and then the activity finishes.
                it.confirmationDialog.dismissDialog()
                it.finish()
            }
            5 -> (target as ProductReviewListActivity).successDialogReportPost.dismissDialog()
            6 -> (target as AddressFormFragment).let {
                it.confirmationDialog.dismissDialog()
                // Only DELIVERY_ADDRESS and DOMICILE_ADDRESS save. Any other non-null type saves nothing but is
                // still tracked below.
                when (it.addressType) {
                    AddressType.DELIVERY_ADDRESS -> it.viewModel.patchDeliveryAddress()
                    AddressType.DOMICILE_ADDRESS -> it.viewModel.patchDomicileAddress()
                    else -> {
                    }
                }
                // A null addressType gives an empty name, which skips tracking. The enum name is
                // lowercased, e.g. DELIVERY_ADDRESS becomes "delivery_address".
                val type = it.addressType?.name.orEmpty()
                // Blank only when addressType is null, because enum names are never empty.
                // Tracking is therefore skipped for a null type and nothing else.
                if (type.isNotBlank()) {
                    // hasAddress picks the event name. True means an existing address was saved,
                    // and false means a new one was added.
                    val event = if (it.hasAddress) {
                        "SaveAddressUpdateProfileClicked"
                    } else {
                        "AddAddressUpdateProfileClicked"
                    }
                    it.trackingHelper.trackEvent(
                        Event(
                            event,
                            mapOf("type" to type.lowercase())
                        )
                    )
                }
            }

            // Action 7 expects the target to be a no-argument lambda, so any code can be bound
            // here without its own type.
            7 -> (target as (() -> Unit)).invoke()
            8 -> (target as BriteRiaListActivity).onBackPressed()
            9 -> {
                val context = target as ExploreActivity
                // ExploreActivity serves both as the Intent's context and as the launcher of
                // SearchActivity.
                context.startActivity(Intent(context, SearchActivity::class.java))

            }
            10 -> (target as CreateDiscussionActivity).confirmationDialog.dismissDialog()
            11 -> (target as BaseSheetDialogFragment).dismiss()
            else -> (target as ReadMoreTextView).toggleState()
        }
    }
}
