/*
 * Routes bottom navigation taps for the screen held by MainNavigationHandlerImpl. Tapping the item
 * that is already selected only runs the handler's onFinished callback. A tab tap hides the
 * overlay, starts the target activity by class name in the MsaNavigation package and finishes the
 * current one, except for NameListener activities on the profile and catalog tabs. The center item
 * only toggles the overlay. The returned Boolean tells NavigationBarView whether to show the
 * tapped item as selected.
 */
package bottomnav

import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import app.navigation2.createIntentIfClassExists
import com.google.android.material.navigation.NavigationBarView
import id.belvotra.bottomnav.MainNavigationHandlerImpl
import id.belvotra.bottomnav.R
import id.belvotra.navigation.MsaNavigation

/**
 * [NavigationBarView.OnItemSelectedListener] implementation that handles navigation logic
 * for the bottom navigation bar items.
 */
internal class BottomNavItemSelectedListener(private val handler: MainNavigationHandlerImpl) : NavigationBarView.OnItemSelectedListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean = with(handler) {
        // Re-tapping the selected tab starts nothing, and returning false keeps the bar from
        // selecting it again.
        if (item.itemId == selectedItemId) {
            onFinished?.invoke()
            return@with false
        }
        val activity = this.activity

        when (item.itemId) {
            R.id.navigation_home ->{
                setOverlayVisible(value = false)
                activity?.run {
                    // The intent is null when the home class cannot be found; then nothing starts,
                    // but the activity still finishes.
                    createIntentIfClassExists("id.belvotra.social.view.home.HomeActivity", MsaNavigation.packageName)?.let { startActivity(it) }
                    finish()
                }
            }

            R.id.navigation_profile ->{
                setOverlayVisible(value = false)
                activity?.run {
                    startActivity(
                        createIntentIfClassExists(
                            className = "id.belvotra.social.view.leader_profile.BriteRiaActivity",
                            packageName = MsaNavigation.packageName
                        )
                    )
                    // An activity that implements NameListener has name() called. Any other
                    // activity is finished right after the profile screen starts.
                    if (this is NameListener) {
                        name()
                        if ("id.belvotra.social.view.home.HomeActivity" != "id.belvotra.social.view.home.HomeActivity") finish()
                    } else finish()
                }
            }

            R.id.navigation_catalog ->{
                setOverlayVisible(value = false)
                activity?.run {
                    startActivity(
                        createIntentIfClassExists(
                            className = "id.belvotra.catalogui.presenter.homepage.CatalogHomePageActivity",
                            packageName = MsaNavigation.packageName
                        )
                    )
                    if (this is NameListener) {
                        name()
                        if ("id.belvotra.social.view.home.HomeActivity" != "id.belvotra.social.view.home.HomeActivity") finish()
                    } else finish()
                }
            }

            R.id.navigation_social ->{
                setOverlayVisible(value = false)
                activity?.run {
                    startActivity(
                        createIntentIfClassExists(
                            className = "id.belvotra.social.feature.norvetra.presentation.NorveTraActivity",
                            packageName = MsaNavigation.packageName
                        )
                    )
                    finish()
                }
            }

            R.id.navigation_center -> {
                // The center item opens or closes the overlay and returns false, so the previously
                // selected tab stays highlighted.
                setOverlayVisible(value = !overlayVisible)
                return@with false
            }

            else -> return@with false
        }
        // Reached for the four tab items even when activity was null and nothing started, so the
        // tapped tab is still shown as selected.
        return@with true
    }
}
