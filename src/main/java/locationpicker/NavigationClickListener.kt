/*
 * Handles a click from one of two fragments, chosen by the type code. Type 0 leaves the
 * location-not-covered screen for the home activity. Any other type behaves as a back press. The
 * fragment passed in must match its type, or the cast fails when clicked.
 */
package locationpicker

import android.view.View
import id.belvotra.navigation.MsaNavigation
import id.belvotra.ui.base.BaseViewBindingFragment
import id.belvotra.xmatchmaking.presentation.location_picker.LocationNotCoveredFragment
import id.belvotra.xmatchmaking.presentation.bravomex_onboarding.fragment.FaqBravomexOnboardingFragment
import app.navigation2.createIntentIfClassExists

// type selects the fragment the click belongs to: 0 = LocationNotCoveredFragment, otherwise FaqBravomexOnboardingFragment
class NavigationClickListener(
    private val fragment: BaseViewBindingFragment<*>,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                fragment as LocationNotCoveredFragment
                /**
                 * Navigate to Home
                 */
                val intent = createIntentIfClassExists(
                    "id.belvotra.social.view.home.HomeActivity",
                    MsaNavigation.packageName
                )
                // The activity finishes before the intent is checked. If no intent was created,
                // the screen still closes and nothing new starts.
                fragment.requireActivity().finish()
                intent?.let { fragment.startActivity(it) }
            }
            else -> {
                fragment as FaqBravomexOnboardingFragment
                /**
                 * Back
                 */
                fragment.requireActivity().onBackPressed()
            }
        }
    }
}
