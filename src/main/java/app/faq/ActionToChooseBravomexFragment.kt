package app.faq

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixtefen.ruma.xmatchmaking.R

data class ActionToChooseBravomexFragment(
    val locationId: String = ""
) : NavDirections {
    override fun getActionId(): Int = R.id.actionToChooseBravomexFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The key is always written, with "" when no locationId was passed.
        result.putString("locationId", locationId)
        return result
    }
}
