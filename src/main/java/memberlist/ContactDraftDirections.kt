package memberlist

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixtefen.ruma.xarisanv2.R.id as Id

/** From the previous-member list to the contact picker, for the draft with this id ("" for a new one). */
data class ContactDraftDirections(
    val draftId: String = ""
) : NavDirections {
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("draftId", this.draftId)
        return result
    }

    override val actionId: Int get() {
        return Id.actionPreviousMemberToContactAdd
    }
}
