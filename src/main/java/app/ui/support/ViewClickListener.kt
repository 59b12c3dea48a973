/*
 * Routes a click to one of ten actions chosen by an integer kind, casting the stored target to the
 * type that action needs. Five kinds close a screen through onBackPressed; the others reset a
 * segmented widget, run a stored function, send a reply view's id to its more-button callback,
 * clear an edit text, or open the garvero screen from transaction history. A target whose type
 * does not match its kind fails with a ClassCastException when the view is clicked, not when the
 * listener is built.
 */
package app.ui.support

import android.os.Parcelable
import android.view.View
import id.belvotra.autopost.presentation.createtemplate.CreateTemplateActivity
import id.belvotra.pribetix.presentation.TransactionHistoryActivity
import id.belvotra.navigation.GarveroEntryPoint
import id.belvotra.navigation.MsaNavigation
import id.belvotra.product_highlight.presentation.VelraRioMainActivity
import id.belvotra.product_highlight.presentation.widget.SegmentedProductWidget
import id.belvotra.product_review.presentation.createreview.CreateProductReviewActivity
import id.belvotra.social.view.post.CreatePostActivity
import id.belvotra.social.view.search.SearchActivity
import id.belvotra.social2.presentation.discussiondetail.customviews.DiscussionReplyView
import id.belvotra.ui.component.BelvotraEditTextComponent
import app.navigation2.createIntentIfClassExists
import kotlin.jvm.functions.Function0

/** Click handler shared by several screens; [kind] selects the action applied to [target]. */
class ViewClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        // Any kind outside 0 to 8 falls to the else branch and clears the text field.
        when (kind) {
            0 -> (target as CreateTemplateActivity).onBackPressed()
            1 -> {
                val activity = target as TransactionHistoryActivity
                // The garvero screen lives in an optional module, so the intent may be null
                val intent = createIntentIfClassExists(
                    "id.belvotra.xarisanv2.presentation.main.GarveroV2MainActivity",
                    MsaNavigation.packageName
                )
                // Extras are added only when the intent exists; the entry point goes in as a
                // Parcelable extra.
                intent?.putExtra(
                    "GARVERO_ENTRY_POINT",
                    GarveroEntryPoint.CREATE_OR_OPEN_GARVERO_DRAFT as Parcelable
                )
                // This value tells the garvero screen that it was opened from transaction history.
                intent?.putExtra("DEEPLINK_SOURCE", "transaction history")
                // When the class is absent the click does nothing.
                if (intent != null) activity.startActivity(intent)
            }
            2 -> (target as VelraRioMainActivity).onBackPressed()
            3 -> SegmentedProductWidget.resetSelection(target as SegmentedProductWidget)
            4 -> (target as CreateProductReviewActivity).onBackPressed()
            // Function0 is the JVM type of a Kotlin lambda with no parameters; its return value is
            // dropped.
            5 -> (target as Function0<*>).invoke()
            6 -> (target as CreatePostActivity).onBackPressed()
            7 -> (target as SearchActivity).onBackPressed()
            8 -> {
                val state = target as DiscussionReplyView.DiscussionReplyViewState
                // The callback receives the id held by the same state object.
                state.onClickMoreButton.invoke(state.id)
            }
            else -> (target as BelvotraEditTextComponent).editText.setText("")
        }
    }

}
