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
import voucher.VoucherState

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
                    // The voucher state is read at click time, not when the listener was created.
                    val contentStateValue =
                        getSharedViewModel().voucherState().value
                    // ValidationError and Available each ask for confirmation first. The listed
                    // states and null proceed at once. Any other state makes this click do
                    // nothing.
                    if (contentStateValue == VoucherState.ValidationError) {
                        // Error state
                        dialog = createConfirmDialog(
                            contentStrTitle = R.string.xarisanv2_continue_without_voucher_bcs_validation_error_popup_title,
                            contentStrBody = R.string.xarisanv2_continue_without_voucher_bcs_validation_error_popup_body,
                            strPositiveBtn = R.string.xarisanv2_continue_without_voucher_bcs_validation_error_popup_positive_btn,
                            strNegativeBtn = R.string.xarisanv2_continue_without_voucher_bcs_validation_error_popup_negative_btn,
                            positiveListener = ContinueWithoutVoucherValidationPositiveListener(
                                this, 0
                            ),
                            negativeListener = ContinueWithoutVoucherValidationNegativeListener(
                                this, 0
                            )
                        )
                        dialog.showDialog()
                    } else if (contentStateValue is VoucherState.Available) {
                        dialog = createConfirmDialog(
                            contentStrTitle = R.string.xarisanv2_continue_without_voucher_popup_title,
                            contentStrBody = R.string.xarisanv2_continue_without_voucher_popup_body,
                            strPositiveBtn = R.string.xarisanv2_continue_without_voucher_popup_positive_btn,
                            strNegativeBtn = R.string.xarisanv2_continue_without_voucher_popup_negative_btn,
                            positiveListener = ContinueWithoutVoucherPositiveListener(this, 0),
                            negativeListener = ContinueWithoutVoucherNegativeListener(this, 0)
                        )
                        dialog.showDialog()
                    } else if (contentStateValue is VoucherState.Applied ||
                        contentStateValue == VoucherState.NotSelected ||
                        contentStateValue is VoucherState.Used ||
                        contentStateValue is VoucherState.Loaded ||
                        contentStateValue == null
                    ) {
                        getSharedViewModel().proceed()
                    }
                }
            }

            1 -> {
                (owner as PaymentStatusAdapter).run {
                    onPayClick(sequence)
                }
            }

            2 -> {
                (owner as ContactAddMemberFragment).run {
                    val intent = Intent(Intent.ACTION_INSERT)
                    // ACTION_INSERT with the contact directory MIME type opens the system
                    // new-contact screen.
                    intent.type = "vnd.android.cursor.dir/contact"
                    // This asks the contacts app to close after saving, so the user comes back
                    // here.
                    intent.putExtra("finishActivityOnSaveCompleted", true)
                    // The result arrives under request code 200, which the fragment's result
                    // handling must match.
                    startActivityForResult(intent, 200)
                    belvotraEventAnalytics.trackEvent(Event("GarveroNewContactInitiated"))
                }
            }

            3 -> {
                (owner as GarveroAlertDialog).run {
                    // v!! throws if onClick is called with a null view. The OK callback runs
                    // before the dialog is dismissed.
                    listener?.onOkClick(v!!)
                    dismissDialog(false, false)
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
