/*
 * Copies a copy view state's content to the clipboard with all spaces stripped, giving a no-op
 * success callback.
 */
package id.belvotra.xarisanv2.presentation.page.arisandetailsequence

import android.content.Context
import id.belvotra.toolkit.extension.copyToClipboard
import id.belvotra.ui.molecule.CopyContentView

class PaymentCodeToastStateLambda(private val context: Context) :
    Function1<CopyContentView.CopyContentViewState, Unit> {
  override fun invoke(state: CopyContentView.CopyContentViewState) {
    // For example, content "1234 5678" is copied as "12345678".
    state.content.replace(" ", "").copyToClipboard(context, callbackOnSuccess = PaymentCodeNoOpCallback)
  }
}
