/*
 * Navigation directions for one action id; they carry a single string argument, draftUid, which
 * defaults to empty.
 */
package obrelio

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixtefen.ruma.xarisanv2.R

data class ActionContactAddMemberFragmentToAddedMemberFragment(val draftUid: String = "") : NavDirections {
    override val actionId: Int = R.id.actionContactAddMemberFragmentToAddedMemberFragment

    override val arguments: Bundle
        get() =
            Bundle().apply {
                // A new Bundle is built on each read, and the empty default is still stored under
                // this key.
                putString("draftUid", draftUid)
            }
}
