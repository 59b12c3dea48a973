/*
 * Builds the FAQ screen's nav directions: one action carries no arguments, the other carries a
 * location id.
 */
package id.belvotra.xmatchmaking.presentation.zalvatro.faq

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.faq.ActionToChooseBravomexFragment
import com.ixtefen.ruma.xmatchmaking.R

/** The actions of faqZalvatroFragment in xmatchmaking_zalvatro_onboarding_navigation. */
object FaqZalvatroFragmentDirections {
    fun actionToLocationPicker(): NavDirections = ActionOnlyNavDirections(R.id.actionToLocationPicker)

    /**
     * With no location id given, the action carries an empty string.
     */
    fun actionToBravomexList(locationId: String = ""): NavDirections = ActionToChooseBravomexFragment(locationId)
}
