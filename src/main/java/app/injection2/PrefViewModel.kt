/*
 * ViewModel that only holds the preference store it is given.
 */
package app.injection2

import androidx.lifecycle.ViewModel
import app.prefs.SharedPrefsPreferenceStore

class PrefViewModel(val pref: SharedPrefsPreferenceStore) : ViewModel()
