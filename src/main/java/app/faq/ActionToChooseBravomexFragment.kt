/*
 * Navigation directions that carry a location ID. They expose the target action ID and the
 * argument Bundle for the destination.
 */
package app.faq

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixtefen.ruma.xmatchmaking.R

data class ActionToChooseBravomexFragment(
    val locationId: String = ""
) : NavDirections {
    override val actionId: Int get() = R.id.actionToChooseBravomexFragment

    /**
     * A fresh Bundle is built on each read, and the empty default is still written under
     * "locationId".
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("locationId", locationId)
        return result
    }
}
