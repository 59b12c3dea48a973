/*
 * Runs the SdkStateView's retryCallback on any click, whatever view was clicked.
 */
package sdkstate

import android.view.View
import id.belvotra.xmapansdkv2.presentation.ui.SdkStateView

class StateViewClickListener(
    val view: SdkStateView,
) : View.OnClickListener {
    override fun onClick(clicked: View) {
        view.retryCallback.invoke()
    }
}
