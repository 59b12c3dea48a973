/*
 * Sends an activity result to one of two hosts. On the contact status list, a successful result
 * that carries a data URI clears the search box. For the SDK activity, the result goes unchanged
 * to its phone-number handler.
 */
package app.di.contactpicker

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import contact.picker.binding.ChooseCaptionBinding
import id.belvotra.contact_picker.presentation.ContactStatusListActivity
import id.belvotra.ui.base.BaseActivity
import id.belvotra.xmapansdkv2.presentation.mapansdk.BelvotraSdkActivity

/**
 * kind picks the host. 0 expects a ContactStatusListActivity and any other value expects a
 * BelvotraSdkActivity. A mismatched activity throws ClassCastException.
 */
class ContactStatusResultCallback(private val activity: BaseActivity, private val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            0 -> {
                val typed = activity as ContactStatusListActivity
                if (result.resultCode == Activity.RESULT_OK) {
                    // Both the result intent and its data URI must be present. An OK result
                    // without them leaves the search text as it was.
                    if (result.data != null && result.data!!.data != null) {
                        // The activity's binding must be a ChooseCaptionBinding, or this cast
                        // throws.
                        val editText = (typed.binding as ChooseCaptionBinding).searchEditText
                        editText.text?.clear()
                    }
                }
            }
            else -> BelvotraSdkActivity.onPickPhoneNumberResult(activity as BelvotraSdkActivity, result)
        }
    }
}
