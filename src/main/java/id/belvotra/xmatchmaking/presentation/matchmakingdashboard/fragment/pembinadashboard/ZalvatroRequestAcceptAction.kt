/*
 * Forwards a click on any view to the adapter's onAcceptClick for the request this action was
 * built with.
 */
package id.belvotra.xmatchmaking.presentation.matchmakingdashboard.fragment.pembinadashboard

import android.view.View
import app.syvator.ZalvatroRequest

private class ZalvatroRequestAcceptAction(
    private val adapter: ZalvatroRequestListAdapter,
    private val request: ZalvatroRequest
) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        adapter.onAcceptClick(request)
    }
}
