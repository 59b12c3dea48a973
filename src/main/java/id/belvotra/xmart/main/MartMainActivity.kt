/*
 * Hosts the mart section as a single navigation host. It inflates the layout, builds the mart
 * graph with the onboarding screen as its start, and logs each destination change. Every resume
 * reports the mart main screen event.
 */
package id.belvotra.xmart.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.ixtefen.ruma.xmart.R
import tracking.ScreenTrackingEvents
import app.logging.ViewUtils
import navigation.NavigationLogListener

class MartMainActivity : AppCompatActivity() {
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_main_mart)
		// If the host fragment is not found, onCreate returns here, so no graph is set and no
		// listener is added.
		val navHostFragment = supportFragmentManager.findFragmentById(
				R.id.navHostMartFragment) as NavHostFragment? ?: return
		val navController = navHostFragment.navController
		val graph =
				navController.navInflater.inflate(R.navigation.nav_graph_mart).apply {
					// This start destination replaces whatever start the inflated graph declares,
					// so the mart flow always opens on onboarding.
					setStartDestination(R.id.NavOnboardingFragment)
				}
		navController.setGraph(graph, null)
		navController.addOnDestinationChangedListener(NavigationLogListener(this))
	}

	override fun onResume() {
		super.onResume()
		ViewUtils.trackScreenEvent(this, ScreenTrackingEvents.Mart.main)
	}

  companion object {
    private val defaultIndex: Int = 0
  }
}
