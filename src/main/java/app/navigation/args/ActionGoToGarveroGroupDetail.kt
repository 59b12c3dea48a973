/*
 * Navigation action that carries one group id, which defaults to an empty string; each read of
 * arguments builds a fresh Bundle under the key "groupId".
 */
package app.navigation.args

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixtefen.ruma.xarisanv2.R

data class ActionGoToGarveroGroupDetail(
	val groupId: String = ""
) : NavDirections {
	@Suppress("CAST_NEVER_SUCCEEDS")
	override val arguments: Bundle get() {
		val result = Bundle()
		result.putString("groupId", this.groupId)
		return result
	}

	override val actionId: Int get() = R.id.actionGoToGarveroGroupDetail
}
