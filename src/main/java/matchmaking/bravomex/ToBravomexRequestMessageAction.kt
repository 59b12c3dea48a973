/*
 * Describes navigation to the bravomex request message screen. It puts the id, name and picture
 * url into the arguments Bundle under keys that match their property names.
 */
package matchmaking.bravomex

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixtefen.ruma.xmatchmaking.R

data class ToBravomexRequestMessageAction(
    val bravomexId: String,
    val bravomexName: String,
    val bravomexPicUrl: String,
) : NavDirections {
    override val actionId =
        R.id.actionToBravomexRequestMessageFragment

    /**
     * A fresh Bundle is built on every read of arguments.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("bravomexId", bravomexId)
            putString("bravomexName", bravomexName)
            putString("bravomexPicUrl", bravomexPicUrl)
        }

    override fun toString(): String =
        "ActionToBravomexRequestMessageFragment(bravomexId=$bravomexId, bravomexName=$bravomexName, bravomexPicUrl=$bravomexPicUrl)"
}
