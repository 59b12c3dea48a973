/*
 * Builds a customizable alert on a second Dialog held in `dialog`, not on the Dialog this class
 * extends. The constructor inflates the layout into that inner dialog, looks up its views into the
 * lateinit fields and sizes its window. Every setter, show and dismiss call then acts on the inner
 * dialog. Callers get an instance from either `create`, fill in title, subtitle, buttons and
 * image, then call showDialog. The companion's static helpers change the layout params of a given
 * instance's image or action button.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import app.click.ScreenUtils
import app.logging.ViewUtils
import androidx.core.content.res.ResourcesCompat
import id.belvotra.ui.MsButton
import id.belvotra.ui.MsTextView
import id.belvotra.ui.R

class BelvotraAlertDialog(context: Context, cancelable: Boolean) : Dialog(context) {
    /**
     * The window that is actually shown; nothing in this class gives the outer Dialog a content
     * view.
     */
    val dialog = Dialog(context)
    lateinit var image: ImageView
    lateinit var title: MsTextView
    lateinit var subtitle: MsTextView
    lateinit var actionButton: MsButton
    lateinit var negativeButton: MsButton
    lateinit var card: CardView
    lateinit var progressBar: ProgressBar
    lateinit var picturesLayout: ConstraintLayout
    lateinit var leftPicture: ImageView
    lateinit var rightPicture: ImageView
    lateinit var closeButton: ImageView

    init {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.custom_belvotra_alert_dialog)
        // The constructor flag reaches only the inner dialog and covers both back-press cancel and
        // touch outside.
        dialog.setCanceledOnTouchOutside(cancelable)
        dialog.setCancelable(cancelable)
        // These lookups depend on setContentView having run first, and each id must exist in that
        // layout.
        image = dialog.findViewById(R.id.ivDialogImage)
        title = dialog.findViewById(R.id.tvDialogTitle)
        subtitle = dialog.findViewById(R.id.tvDialogSubTitle)
        actionButton = dialog.findViewById(R.id.btnAction)
        negativeButton = dialog.findViewById(R.id.btnActionNegative)
        card = dialog.findViewById(R.id.rootCustomBelvotraAlertDialog)
        val bar: ProgressBar = dialog.findViewById(R.id.progressBar)
        progressBar = dialog.findViewById(R.id.progressCircularIllustrate)
        picturesLayout = dialog.findViewById(R.id.layoutMumMatchPictures)
        leftPicture = dialog.findViewById(R.id.left_profile_pic)
        rightPicture = dialog.findViewById(R.id.right_profile_pic)
        closeButton = dialog.findViewById(R.id.imageViewButtonClose)

        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Width is 90% of the screen, divided in integers first: a 1079 px screen gives
            // 1079/100 = 10, times 90 = 900 px rather than 971. Height wraps the content.
            setLayout((ScreenUtils.getScreenWidth(context) / 100) * 90, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        // The close icon works even when the dialog is not cancelable, and as a dismiss it does
        // not fire a listener set through setCancelListener.
        closeButton.setOnClickListener {
            dismissDialog()
        }
    }

    fun showDialog() {
        // The guard makes repeated calls harmless while the dialog is already on screen.
        if (dialog.isShowing.not()) dialog.show()
    }

    fun setImage(icon: Drawable?) {
        image.setImageDrawable(icon)
        // A single image replaces the two-picture layout, which is hidden.
        picturesLayout.visibility = View.GONE
    }

    fun hideImage() {
        ViewUtils.setVisible(image, false)
    }
    fun setCancelListener(listener: () -> Unit) {
        // Adding a cancel listener also turns on cancel by outside touch, overriding a false
        // constructor flag; the listener runs on back press or outside touch, not on
        // dismissDialog.
        dialog.setCanceledOnTouchOutside(true)
        dialog.setOnCancelListener(DialogCancelListener(listener))
    }

    fun setActionClickListener(listener: View.OnClickListener) {
        actionButton.setOnClickListener(listener)
    }

    fun setActionText(text: String) {
        actionButton.text = text
    }

    fun setSubtitle(text: String) {
        // Text is parsed as HTML in legacy mode so tags render; the movement method makes any
        // links in it respond to taps.
        val htmlFormattedText = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
        subtitle.text = htmlFormattedText
        subtitle.movementMethod = LinkMovementMethod.getInstance()
    }

    fun setSubtitleVisible(visible: Boolean) {
        subtitle.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setNegativeClickListener(listener: View.OnClickListener) {
        negativeButton.setOnClickListener(listener)
    }

    fun setNegativeText(text: String) {
        negativeButton.text = text
    }
    fun setNegativeVisible(visible: Boolean) {
        ViewUtils.setVisible(negativeButton, visible)
    }

    fun showActionButton() {
        ViewUtils.setVisible(actionButton, true)
    }

    fun setSubtitleColor(color: Int) {
        // `color` is a color resource id, resolved with a null theme, not a packed ARGB value;
        // setCardColor takes the same kind of id.
        subtitle.setTextColor(ResourcesCompat.getColor(context.resources, color, null))
    }

    fun setCardColor(color: Int) {
        card.setCardBackgroundColor(ResourcesCompat.getColor(context.resources, color, null))
    }

    fun setTitleText(text: String) {
        title.text = text
    }

    fun dismissDialog() {
        dialog.dismiss()
    }

    /** Callers close the dialog with dismiss(), as with any Dialog: it closes the inner one. */
    override fun dismiss() = dismissDialog()

    fun setActionMargins(topMargin: Int?) = setActionMargins(this, topMargin)

    object BelvotraAlertDialogFactory {
        @JvmStatic
        fun create(context: Context, cancelable: Boolean): BelvotraAlertDialog {
            return BelvotraAlertDialog(context, cancelable)
        }
    }

    companion object {
        /**
         * Zero serves both as the forced image height and as the dp value for the action button's
         * left, right and bottom margins.
         */
        private const val DEFAULT_VALUE = 0

        /**
         * The same as BelvotraAlertDialogFactory.create, under the name most callers use.
         */
        @JvmStatic
        fun create(context: Context, cancelable: Boolean): BelvotraAlertDialog =
            BelvotraAlertDialogFactory.create(context, cancelable)

        @JvmStatic
        fun setImageWidth(dialog: BelvotraAlertDialog, width: Int) {
            // Width is taken as pixels; reassigning the params object makes the view request a new
            // layout.
            dialog.image.layoutParams = dialog.image.layoutParams.apply {
                height = DEFAULT_VALUE
                this.width = width
            }
        }

        @JvmStatic
        fun setActionMargins(dialog: BelvotraAlertDialog, topMargin: Int?) {
            // Zero dp converts to zero px on each side; topMargin is passed through unconverted,
            // as pixels, and a null topMargin makes the `!!` below throw.
            val left = ScreenUtils.dpToPx(DEFAULT_VALUE)
            val bottom = ScreenUtils.dpToPx(DEFAULT_VALUE)
            val right = ScreenUtils.dpToPx(DEFAULT_VALUE)
            // The cast needs the action button's params to be ConstraintLayout params, or it
            // throws ClassCastException.
            val params = dialog.actionButton.layoutParams as ConstraintLayout.LayoutParams
            params.setMargins(left!!, topMargin!!, right!!, bottom!!)
            dialog.actionButton.layoutParams = params
        }
    }
}
