/*
 * Handles the picked date of birth on the register screen: it builds a year-month-day string,
 * formats it through AppUtils for the dob field, works out the age in whole years, and marks the
 * field with the minimum-age message when that age is below 13.
 */
package app.sheet

import android.app.DatePickerDialog
import android.widget.DatePicker
import app.click.ScreenUtils
import app.support.AppUtils
import id.belvotra.social.R
import id.belvotra.social.view.referral.RegisterActivity
import java.util.Calendar

class RegisterDobDateListener(private val activity: RegisterActivity) :
    DatePickerDialog.OnDateSetListener {
        override fun onDateSet(
            datePicker: DatePicker,
            year: Int,
            month: Int,
            dayOfMonth: Int,
        ) {
            // DatePicker months are zero-based, so month 4 becomes "05"; single-digit days are
            // padded the same way.
            val formattedMonth: String = String.format("%02d", month + 1)
            val formattedDay: String = String.format("%02d", dayOfMonth)
            val debugTag: String =
                AppUtils.formatServerDate("$year-$formattedMonth-$formattedDay")
            val dobCal: Calendar = Calendar.getInstance()
            val today: Calendar = Calendar.getInstance()
            // Calendar.set takes the zero-based month as given, and the time-of-day fields keep
            // their current values.
            dobCal.set(year, month, dayOfMonth)
            val dobYear: Int = today.get(Calendar.YEAR) - dobCal.get(Calendar.YEAR)
            var age: Int
            // The year difference counts one year too many until today's month and day reach the
            // birth date's.
            age = if (today.get(Calendar.MONTH) < dobCal.get(Calendar.MONTH) ||
                (today.get(Calendar.MONTH) == dobCal.get(Calendar.MONTH) &&
                    today.get(Calendar.DAY_OF_MONTH) < dobCal.get(Calendar.DAY_OF_MONTH)))
                // Example: with a year difference of 13, a birth month of 5 and today's month of
                // 2, the result is 12, which counts as under age.
                dobYear - 1
            else
                dobYear
            val underAge = age < 13
            if (underAge) {
                ScreenUtils.setFieldValidity(
                    activity.binding.userDobInputLayout,
                    activity.binding.dob,
                    true,
                    activity.getString(R.string.dob_min_age)
                )
            } else {
                ScreenUtils.setFieldValidity(
                    activity.binding.userDobInputLayout,
                    activity.binding.dob,
                    false,
                    ""
                )
            }
            // The formatted date is written to the field whatever the age check decided.
            activity.binding.dob.setText(debugTag)
        }

    }
