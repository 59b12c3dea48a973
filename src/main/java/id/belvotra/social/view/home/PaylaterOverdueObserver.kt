/*
 * Shows the paylater overdue dialog when an observed event carries a model that is blocked with a
 * popup. The observer builds the dialog, stores it on the activity as overdueDialog and asks the
 * activity to show it. Cancelling goes through PaylaterOverdueCancelListener, which asks the
 * activity to dismiss the dialog. The popup title and body come from the model when present, and
 * otherwise from string resources.
 */
package id.belvotra.social.view.home

import android.content.Intent
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import app.clipboard.Event
import app.dialog.BelvotraAlertDialog
import id.belvotra.smartpayapi.R
import id.belvotra.smartpayapi.domain.model.PaylaterScenarioInfoModel
import id.belvotra.pribetix.presentation.TransactionHistoryActivity
import app.logging.visible as setVisible

/**
 * T lets the observer attach to any LiveData, but a non-null value that is not an Event makes the
 * cast throw.
 */
class PaylaterOverdueObserver<T>(
    private val activity: HomeActivity
) : Observer<T> {
    /**
     * The cast is unchecked. getContentIfNotHandled gives the model only once, so a redelivered event
     * shows no second dialog.
     */
    override fun onChanged(data: T) {
        (data as Event<PaylaterScenarioInfoModel>?)?.let { paylaterInfo ->
            paylaterInfo.getContentIfNotHandled()?.also { model ->
                if (model.isBlockedWithPopup()) {
                    // The dialog is assigned before showOverduePopup is called, so the activity
                    // holds this dialog when it is asked to show it.
                    activity.overdueDialog = BelvotraAlertDialog.BelvotraAlertDialogFactory.create(activity, true).apply {
                        setImage(ResourcesCompat.getDrawable(
                            activity.resources,
                            R.drawable.ic_paylater_overdue,
                            null
                        ))
                        // Each field falls back on its own: a server title without a body still
                        // shows the default message.
                        setTitleText(model.data?.additionalInfo?.popUp?.title ?: activity
                            .getString(R.string.smartpayapi_overdue_dialog_title))
                        setSubtitle(model.data?.additionalInfo?.popUp?.body ?: activity.getString(
                            R.string.smartpayapi_overdue_dialog_message
                        ))
                        setActionText(activity.getString(
                            R.string.smartpayapi_overdue_dialog_positive_button_label
                        ))
                        setCancelListener(PaylaterOverdueCancelListener(activity))
                        // Tapping opens the transaction history, with paylater as its source.
                        setActionClickListener {
                            activity.startActivity(
                                Intent(activity, TransactionHistoryActivity::class.java)
                                    .putExtra("EXTRA_DEEPLINK_SRC", "paylater")
                            )
                        }
                        // Only the action and close buttons stay visible, and the negative button
                        // is hidden.
                        negativeButton.setVisible(false)
                        closeButton.setVisible(true)
                    }
                    activity.showOverduePopup()
                }
            }
        }
    }
}

/** Cancelling the overdue dialog (outside touch or back) dismisses it through the activity. */
class PaylaterOverdueCancelListener(private val activity: HomeActivity) : () -> Unit {
    override fun invoke() {
        activity.dismissDialog()
    }
}
