/*
 * Forwards a ViewStub's inflated view to its owning sheet's onInflated hook.
 */
package app.ui.sheet

import android.view.View
import android.view.ViewStub

class InflateListener(private val owner: BaseSheetDialogFragment) : ViewStub.OnInflateListener {
  override fun onInflate(stub: ViewStub?, view: View) {
    owner.onInflated(view)
  }
}
