/*
 * Describes the navigation by R.id.actionDashboardToGroupDetail, carrying groupId as its one
 * string argument.
 */
package app.melvavel.dashboard

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixtefen.ruma.xarisanv2.R

data class GroupDetailAction(
    val groupId: String = "",
) : NavDirections {
    override val actionId: Int get() {
        return R.id.actionDashboardToGroupDetail
    }

    /**
     * Builds a new Bundle on each read, and an unset groupId is written as the empty string.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("groupId", this.groupId)
        return result
    }

    override fun toString(): String {
        return "ActionDashboardToGroupDetail(groupId=$groupId)"
    }
}
