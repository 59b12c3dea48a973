/*
 * Navigation action from the order summary screen to the registration-completed destination,
 * carrying the commission string in its bundle under the key "commission".
 */
package app.garvero.orderlimit

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixtefen.ruma.xarisanv2.R

data class ActionOrderSummaryFragmentToGroupRegistrationCompleted(
        val commission: String
) : NavDirections {
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("commission", this.commission)
        return result
    }

    override val actionId: Int get() = R.id.action_OrderSummaryFragment_to_groupRegistrationCompleted
}
