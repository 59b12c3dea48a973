/*
 * Turns a view click into a call of the footer adapter's onCancelClicked callback.
 */
package id.belvotra.xarisanv2.presentation.page.arisandetailsequence

import android.view.View

internal class GarveroDetailFooterSecondClick(private val holder: GarveroDetailFooterAdapter) :
    Function1<View, Unit> {
  override fun invoke(p1: View) {
    holder.onCancelClicked.invoke()
  }
}
