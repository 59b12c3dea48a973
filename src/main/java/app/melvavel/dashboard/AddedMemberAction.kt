/*
 * Describes a navigation by R.id.actionDashboardToAddedMemberFragment that carries one string,
 * draftUid, as its argument.
 */
package app.melvavel.dashboard

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixtefen.ruma.xarisanv2.R

data class AddedMemberAction(
    val draftUid: String = "",
) : NavDirections {
    override val actionId: Int get() {
        return R.id.actionDashboardToAddedMemberFragment
    }

    /**
     * A new Bundle is built on each read, and an unset draftUid is still written as the empty
     * string rather than left out.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("draftUid", this.draftUid)
        return result
    }

    override fun toString(): String {
        return "ActionDashboardToAddedMemberFragment(draftUid=$draftUid)"
    }
}
