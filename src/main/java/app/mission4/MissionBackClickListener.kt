/*
 * Closes the mission detail screen by passing back clicks to the host activity's back handling.
 */
package app.mission4

import android.view.View
import id.belvotra.xmission.presentation.detail.MissionDetailFragment

class MissionBackClickListener(private val fragment: MissionDetailFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.requireActivity().onBackPressed();
    }
}
