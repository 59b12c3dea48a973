package garvero.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import app.binding7.ConfirmDialogBinding
import app.logging.ViewUtils
import com.ixtefen.ruma.xarisanv2.R

/**
 * Be careful, this AlertDialog is not customizable as its layout is fixed.
 * If you need to change the layout of the alert dialog, you need to create a new dialog page
 * & the model needs to match the UI's components
 */
class GarveroAlertDialog (
    private val title: String?,
    private val message: String,
    private val okButton: String,
    private val cancelButtonText: String?
) : DialogFragment() {

    /**
     * The constructor the framework calls when it re-creates the dialog after a rotation or a
     * process restore. Such a dialog has neither its texts nor its listener, so it closes.
     */
    constructor() : this(null, "", "", null)

    /**
     * Read at click time, so it can be set after creation. While it is null, clicks do nothing.
     */
    var listener: DialogActionListener? = null
    private var binding: ConfirmDialogBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) : Unit {
        super.onCreate(savedInstanceState)

        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AlertDialogTheme)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return ConfirmDialogBinding.bind(layoutInflater.inflate(R.layout.xarisanv2_garvero_alert_dialog, container, false)).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) : Unit {
        super.onViewCreated(view, savedInstanceState)
        // If no view was created, binding stays null and nothing is filled in.
        binding?.apply {
            // A null title hides the title view instead of showing an empty line.
            title?.let {
                titleText.setText(it)
            } ?: ViewUtils.setVisible(titleText, false)

            messageText.setText(message)
            // Inside apply, okButton means the binding's button. The qualifier reaches the
            // constructor's String.
            okButton.setText(this@GarveroAlertDialog.okButton)
            // A null cancelButtonText gives an empty label. The button is not hidden.
            cancelButton.setText(cancelButtonText)
            // The handlers only notify the listener. Nothing in this class dismisses the dialog on
            // click.
            okButton.setOnClickListener {
                listener?.onOkClick(it)
            }
            cancelButton.setOnClickListener{
                listener?.onCancelClick(it)
            }
        }
    }

    interface DialogActionListener {
        fun onOkClick(view: View)
        fun onCancelClick(view: View)
    }

    object DialogFactory {
        /**
         * Keys must match exactly and are case-sensitive. Any other dialogpage returns null, so
         * callers must handle null.
         */
        fun create(context: AppCompatActivity, dialogpage: String): GarveroAlertDialog? {
            val dialog = when (dialogpage) {
                "DELETE_MEMBER" -> GarveroAlertDialog(
                    context.resources.getString(R.string.delete_member_title),
                    context.resources.getString(R.string.delete_member),
                    context.resources.getString(R.string.delete_confirm),
                    context.resources.getString(R.string.alert_dialog_cancel_btn)
                )
                "WRONGPHONE" -> GarveroAlertDialog(
                    null,
                    context.resources.getString(R.string.alert_dialog_wrong_number),
                    context.resources.getString(R.string.xarisanv2_alert_dialog_recheck_btn),
                    null
                )
                "DELETE_PRODUCT" -> GarveroAlertDialog(
                    null,
                    context.resources.getString(R.string.delete_product),
                    context.resources.getString(R.string.delete_confirm),
                    context.resources.getString(R.string.alert_dialog_cancel_btn)
                )
                else -> null
            }

            return dialog
        }
    }

}
