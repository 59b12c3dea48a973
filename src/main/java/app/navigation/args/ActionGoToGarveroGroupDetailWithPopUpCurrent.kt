package app.navigation.args

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixtefen.ruma.xarisanv2.R

data class ActionGoToGarveroGroupDetailWithPopUpCurrent(
	val groupId: String = ""
) : NavDirections {
	@Suppress("CAST_NEVER_SUCCEEDS")
	override val arguments: Bundle get() {
		val result = Bundle()
		result.putString("groupId", this.groupId)
		return result
	}

	/**
	 * Differs from ActionGoToGarveroGroupDetail only in the action id; the argument bundle is the
	 * same.
	 */
	override val actionId: Int get() = R.id.actionGoToGarveroGroupDetailWithPopUpCurrent
}
