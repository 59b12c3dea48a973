/*
 * Turns a greeting format string and a BriteRia profile into the adapter's sliderTitle, then
 * refreshes adapter item 0.
 */
package app.home

import androidx.lifecycle.Observer
import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia
import id.belvotra.social.R
import id.belvotra.social.view.home.HomeActivity

internal class GreetingObserver(private val briteRia: BriteRia, private val activity: HomeActivity) : Observer<Any?> {
	override fun onChanged(greeting: Any?) {
		val text = greeting as String
		var greetingText: String

		// The format receives first name, name and title, with a null name or title passed as
		// empty text; if formatting throws, the default greeting string is formatted with the
		// first name alone.
		try {
			greetingText = String.format(text, briteRia.getFirstName(), briteRia.name
					?: "", briteRia.title
					?: "")
		} catch (e: Exception) {
			val emailName = briteRia.getFirstName()
			greetingText = String.format(activity.getString(R.string.default_greeting_text), emailName)
		}

		val adapter = activity.adapter
		adapter.sliderTitle = greetingText
		adapter.notifyItemChanged(0)
	}
}
