/*
 * Hosts the mission navigation graph below a shared toolbar and provides the mission component to
 * whatever asks this activity for it. The component is built when the activity object is
 * constructed. onCreate configures the toolbar once. setupView then registers a navigation
 * listener, which on each destination change resets the toolbar state, hides both action icons and
 * sets the title from the destination label.
 */
package id.belvotra.xmission.presentation

import android.os.Bundle
import androidx.annotation.Keep
import androidx.navigation.fragment.NavHostFragment
import app.logging.ViewUtils
import app.mission.binding.NavHostToolbarBinding
import com.ixtefen.ruma.xmission.R
import animation.MissionComponent
import animation.MissionComponentProvider
import injection.MissionComponentFactory
import id.belvotra.ui.base.BaseActivity
import id.belvotra.ui.widget.appbar.MsCompoundToolbar
import contract.MissionActivityView

@Keep
class MissionMainActivity : BaseActivity<NavHostToolbarBinding>(), MissionActivityView,
    MissionComponentProvider {

    override val missionComponent: MissionComponent = MissionComponentFactory.create(this)

    private fun setupToolbar() {
        binding.toolbar.apply {
            setupSecondaryToolbar(2131231146)
            setNavigationClickListener { onBackPressed() }
            attachToActivity(activity = this@MissionMainActivity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
    }

    override fun setupData() {}

    override fun getLayoutBinding() = NavHostToolbarBinding.bind(
        layoutInflater.inflate(R.layout.xmission_activity_mission_main, null, false)
    )

    override fun setupView(savedInstanceState: Bundle?) {
        // If the nav host fragment is not found, the method returns and no destination listener is
        // registered, so the toolbar is never reset or retitled.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment?
            ?: return

        navHostFragment.navController.addOnDestinationChangedListener { _, destination, _ ->
            binding.toolbar.state = MsCompoundToolbar.State()
            listOf(
                binding.toolbar.imageAction1Layout,
                binding.toolbar.imageAction2Layout).forEach {
                ViewUtils.setVisible(it, false)
            }
            // A string template turns a null label into the text "null", so a destination with no
            // label shows that word as its title.
            binding.toolbar.setToolbarTitle("${destination.label}")
            binding.toolbar.attachToActivity(activity = null)
        }
    }

    override fun setupListener() {}

    override fun setToolbar() = binding.toolbar


}
