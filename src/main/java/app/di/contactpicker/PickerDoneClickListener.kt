/*
 * Closes the contact picker with RESULT_OK and returns the activity's own launching intent as the
 * result data.
 */
package app.di.contactpicker

import android.app.Activity
import android.content.Intent
import android.view.View
import id.belvotra.contact_picker.presentation.PhoneContactPickerActivity

class PickerDoneClickListener(private val activity: PhoneContactPickerActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val typed = activity
        Intent().putExtra("result", "")
        // setResult has to run before finish so the caller receives this result.
        typed.setResult(Activity.RESULT_OK, typed.intent)
        typed.finish()
    }
}
