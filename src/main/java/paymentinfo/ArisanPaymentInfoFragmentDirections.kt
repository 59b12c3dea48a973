package paymentinfo

import androidx.navigation.NavDirections
import app.navigation.args.ActionGoToGarveroGroupDetail
import app.navigation.args.ActionGoToGarveroGroupDetailWithPopUpCurrent

/**
 * The payment info screen's navigation actions: both open the group's detail, the second also
 * taking the payment info screen off the back stack.
 */
class ArisanPaymentInfoFragmentDirections private constructor() {
    companion object {
        fun actionGoToGarveroGroupDetail(groupId: String): NavDirections =
            ActionGoToGarveroGroupDetail(groupId)

        fun actionGoToGarveroGroupDetailWithPopUpCurrent(groupId: String): NavDirections =
            ActionGoToGarveroGroupDetailWithPopUpCurrent(groupId)
    }
}
