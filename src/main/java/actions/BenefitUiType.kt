package actions

import android.view.View
import com.ixtefen.ruma.xarisanv2.R

/**
 * Delete control of an added-member row: its delete button hands the row's position to
 * onDeleteMember.
 */
class BenefitUiType(private val view: View, private val onDeleteMember: ((Int) -> Unit)?) {

    fun bindQuantity(position: Int) {
        view.findViewById<View>(R.id.deleteButton)?.setOnClickListener {
            onDeleteMember?.invoke(position)
        }
    }
}
