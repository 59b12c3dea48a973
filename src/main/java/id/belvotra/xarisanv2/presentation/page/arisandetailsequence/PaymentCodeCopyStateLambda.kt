/*
 * Maps any copy view state to a new one built from the given title and content, an upper-cased
 * copy label, and a leading icon whose URL is copyText.
 */
package id.belvotra.xarisanv2.presentation.page.arisandetailsequence

import android.content.Context
import com.ixtefen.ruma.xarisanv2.R
import id.belvotra.ui.molecule.CopyContentView
import java.util.Locale

class PaymentCodeCopyStateLambda(
    private val context: Context,
    private val copyText: String,
    private val title: String,
    private val content: String,
) : Function1<CopyContentView.CopyContentViewState, CopyContentView.CopyContentViewState> {
  /**
   * The incoming state is ignored, so every call returns an equal state built from the constructor
   * values.
   */
  override fun invoke(it: CopyContentView.CopyContentViewState): CopyContentView.CopyContentViewState {
    val leadingIconImageSource = CopyContentView.CopyContentViewState
        .LeadingIconImageSource.Url(copyText)
    // Upper-casing uses the device's default locale, so the label follows that locale's casing
    // rules.
    val actionButtonText =
        context.getString(R.string.xarisanv2_copy).uppercase(Locale.getDefault())

    return CopyContentView.CopyContentViewState(title,
        content,
        actionButtonText,
        leadingIconImageSource)
  }
}
