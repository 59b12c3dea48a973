/*
 * Handles clicks for six screens through one class chosen by caseIndex. The actions are submitting
 * an order once the voucher state allows it, paying a sequence from a payment-status row,
 * launching the system contact editor, confirming and closing an alert dialog, opening a village
 * picker, and toggling a payment onboarding sequence list. It takes no payload, and its
 * constructor takes owner before caseIndex; each branch reads what it needs from owner.
 */
package app.listeners

import android.content.Intent
import android.view.View
import garvero.dialog.GarveroAlertDialog
import com.ixtefen.ruma.xarisanv2.R
import id.belvotra.analytic.model.Event
import id.belvotra.xarisanv2.presentation.page.addedmember.AddedMemberFragment
import id.belvotra.xarisanv2.presentation.page.creategroupaddcontact.ContactAddMemberFragment
import id.belvotra.xarisanv2.presentation.page.memberaddress.AddressMemberFragment
import id.belvotra.xarisanv2.presentation.page.payment.paymentonboarding.PaymentOnboardingFragment
import app.garvero.sequence.PaymentStatusAdapter
// The voucher dialogs' buttons are the AddedMemberFragment branches (case 0) of these dispatchers.
import app.listeners.GarveroClickListener as ContinueWithoutVoucherValidationPositiveListener
import app.listeners.CatalogClickListener as ContinueWithoutVoucherValidationNegativeListener
import app.listeners.ChooserClickListener as ContinueWithoutVoucherPositiveListener
import app.listeners.DashboardClickListener as ContinueWithoutVoucherNegativeListener
import validation.VoucherValidationState as VoucherState

/**
 * caseIndex decides which type owner must be. A caseIndex paired with the wrong owner fails with
 * ClassCastException only when the view is clicked. Index 0 expects AddedMemberFragment, 1
 * PaymentStatusAdapter, 2 ContactAddMemberFragment, 3 GarveroAlertDialog, 4 AddressMemberFragment,
 * and any other value PaymentOnboardingFragment.
 */
class FragmentClickListener(
    val owner: Any,
    val caseIndex: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (caseIndex) {
            0 -> {
                (owner as AddedMemberFragment).run {
                    // The voucher state is read once at the moment of the click, so it alone
                    // decides which dialog, if any, appears.
                    val contentStateValue =
                        sharedViewModel.voucherState.value
                    // Error and Invalid each ask for confirmation first. The listed
                    // states and null proceed at once. Any other state makes this click do
                    // nothing.
                    if (contentStateValue == VoucherState.Error) {
                        // Error state
                        dialog = createConfirmDialog(
                            titleRes = R.string.xarisanv2_continue_without_voucher_bcs_validation_error_popup_title,
                            subTitleRes = R.string.xarisanv2_continue_without_voucher_bcs_validation_error_popup_body,
                            positiveBtnTextRes = R.string.xarisanv2_continue_without_voucher_bcs_validation_error_popup_positive_btn,
                            negativeBtnTextRes = R.string.xarisanv2_continue_without_voucher_bcs_validation_error_popup_negative_btn,
                            onActionClick = ContinueWithoutVoucherValidationPositiveListener(
                                this, 0
                            ),
                            onNegativeClick = ContinueWithoutVoucherValidationNegativeListener(
                                this, 0
                            )
                        )
                        // The dialog is assigned to the fragment's dialog field before it is
                        // shown, so the fragment holds the one currently open; both of its buttons
                        // are case 0 listeners given this fragment as owner.
                        dialog.showDialog()
                    } else if (contentStateValue is VoucherState.Invalid) {
                        // The Invalid case uses its own text set and its own pair of button
                        // listeners, again case 0 with this fragment.
                        dialog = createConfirmDialog(
                            titleRes = R.string.xarisanv2_continue_without_voucher_popup_title,
                            subTitleRes = R.string.xarisanv2_continue_without_voucher_popup_body,
                            positiveBtnTextRes = R.string.xarisanv2_continue_without_voucher_popup_positive_btn,
                            negativeBtnTextRes = R.string.xarisanv2_continue_without_voucher_popup_negative_btn,
                            onActionClick = ContinueWithoutVoucherPositiveListener(this, 0),
                            onNegativeClick = ContinueWithoutVoucherNegativeListener(this, 0)
                        )
                        dialog.showDialog()
                    } else if (contentStateValue is VoucherState.Valid ||
                        contentStateValue == VoucherState.NoVoucher ||
                        contentStateValue == VoucherState.MissingSku ||
                        contentStateValue == null
                    ) {
                        sharedViewModel.submitOrder()
                    }
                }
            }

            1 -> {
                (owner as PaymentStatusAdapter).run {
                    // The pay callback runs only when sequence is non-null, and receives that
                    // sequence as its argument.
                    sequence?.let(onPayClick)
                }
            }

            2 -> {
                (owner as ContactAddMemberFragment).run {
                    // ACTION_INSERT with the contacts directory MIME type opens the system's
                    // new-contact editor.
                    val intent = Intent(Intent.ACTION_INSERT)
                    intent.type = "vnd.android.cursor.dir/contact"
                    // Asks the contacts app to return here once the contact is saved instead of
                    // staying in its own screen.
                    intent.putExtra("finishActivityOnSaveCompleted", true)
                    // Request code 200 identifies this launch when its result comes back to the
                    // fragment.
                    startActivityForResult(intent, 200)
                    belvotraEventAnalytics.trackEvent(Event("GarveroNewContactInitiated"))
                }
            }

            3 -> {
                (owner as GarveroAlertDialog).run {
                    // v!! throws NullPointerException if onClick is called with a null view. A
                    // null listener skips the callback, and the dialog is dismissed in both cases
                    // after it.
                    listener?.onOkClick(v!!)
                    dismiss()
                }
            }

            4 -> {
                (owner as AddressMemberFragment).showVillagePicker()
            }

            else -> {
                (owner as PaymentOnboardingFragment).run {
                    toggleSequenceDetailList()
                }
            }
        }
    }
}
