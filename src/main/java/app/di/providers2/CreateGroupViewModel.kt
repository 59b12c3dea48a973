/*
 * A ViewModel whose only content is the shared-preferences store it is given.
 */
package app.di.providers2

import androidx.lifecycle.ViewModel
import app.prefs.SharedPrefsPreferenceStore

class CreateGroupViewModel(
    val pref: SharedPrefsPreferenceStore
) : ViewModel()
