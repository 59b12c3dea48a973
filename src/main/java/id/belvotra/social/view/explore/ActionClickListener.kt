/*
 * Dispatches a click by kind. Kind 0 casts its three untyped arguments to a carousel adapter, a
 * community profile and a card binding, then asks the adapter to join that community. Any other
 * kind reads the date picker, passes the chosen day to the callback, then dismisses the bottom
 * sheet.
 */
package id.belvotra.social.view.explore

import android.view.View
import app.binding4.CommunityCardBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.binding6.DatePickerDialogBinding
import id.belvotra.social.models.community.CommunityProfile
import java.util.Calendar
import java.util.Date

/**
 * Each branch casts target, data and extra, so values that don't match kind throw
 * ClassCastException on click.
 */
class ActionClickListener(val kind:Int, val target:Any, val data:Any, val extra:Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(kind){
            // join the clicked community
            0->{
                val obj = target as SuggestedCommunityCarousalAdapter
                val data = data as CommunityProfile
                val communityCardBinding = extra as CommunityCardBinding
                obj.joinCommunity(data, communityCardBinding)
            }
            // confirm the date picked in the bottom sheet
            else->{
                val datePickerDialogBinding = target as DatePickerDialogBinding
                val onComplete = data as (date: Date?) -> Unit
                val mBottomSheetDialog = extra as BottomSheetDialog
                val calendar = Calendar.getInstance()
                // The year, month and day come from the picker, while the time of day stays at the
                // present moment from getInstance.
                calendar.set(datePickerDialogBinding.datePicker.year,
                    datePickerDialogBinding.datePicker.month,
                    datePickerDialogBinding.datePicker.dayOfMonth)
                val date1 = calendar.time
                onComplete(date1)
                mBottomSheetDialog.dismiss()
            }
        }

    }

}
