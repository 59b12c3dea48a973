/*
 * Shows a mission's detail as a tabbed pager inside the hosting mission activity. On attach it
 * takes use-case providers from the activity's mission component and registers them with a
 * view-model factory keyed by class. It then creates the MissionDetailViewModel in this fragment's
 * store. Once the view exists, the toolbar is set up through the activity, and the pager, tab
 * listener and tab configurator are wired together. A successful result for request code 201 moves
 * the pager to its second page.
 */
package id.belvotra.xmission.presentation.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import builder.ProviderMapBuilder
import com.google.android.material.tabs.TabLayoutMediator
import app.di11.ViewModelFactory
import id.belvotra.ui.base.BaseViewBindingFragment
import app.mission.binding.TabPagerBinding as XmissionFragmentMissionDetailBinding
import animation.MissionComponentProvider
import contract.MissionActivityView as MissionToolbarListener
import missiondetail.MissionDetailViewModelProvider
import app.mission4.MissionPagerAdapter
import app.mission4.MissionTabConfigurator
import app.mission4.MissionTabSelectionListener
import mission3.PostAssignmentMissionViewModel

class MissionDetailFragment : BaseViewBindingFragment<XmissionFragmentMissionDetailBinding>() {

    override val _vbInflater: (LayoutInflater, ViewGroup?, Boolean) -> XmissionFragmentMissionDetailBinding
        get() = XmissionFragmentMissionDetailBinding::inflate

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 201 is acted on here; every other result is just passed to the
        // superclass.
        val requestPickImageCode = 201
        if (requestCode == requestPickImageCode) {
            if (resultCode == Activity.RESULT_OK) {
                // Index 1 is the second page of the pager, and the true flag makes the move scroll
                // smoothly.
                binding.pager.setCurrentItem(1, true)
            }
        }
    }

    override fun setupSubscriber(safeViewLifecycleOwner: LifecycleOwner) {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement MissionComponentProvider, otherwise this cast throws
        // ClassCastException during attach.
        val missionActivitySubComponent = requireActivity() as MissionComponentProvider
        val component = missionActivitySubComponent.missionComponent
        val missionDetailViewModelProvider = MissionDetailViewModelProvider(
            component.missionUseCaseProvider,
            component.completedTaskUseCaseProvider,
            component.getSavedResourceFloatingButtonUseCaseProvider,
            component.countNudgeFloatingButtonUseCaseProvider
        )
        // Two view-model classes are registered, each mapped to its provider, so the factory can
        // build either one.
        val providers = ProviderMapBuilder(2)
        providers.put(PostAssignmentMissionViewModel::class.java, component.postAssignmentMissionViewModelProvider)
        providers.put(MissionDetailViewModel::class.java, missionDetailViewModelProvider)
        val factory = ViewModelFactory(providers.build())
        // The returned instance is not kept, but the view model now lives in this fragment's
        // ViewModelStore, and later get calls with this fragment as owner return the same
        // instance.
        ViewModelProvider(this, factory).get(MissionDetailViewModel::class.java)
    }

    /**
     * The host activity must also implement MissionToolbarListener, and the navigation icon hands
     * back presses to the activity.
     */
    override fun setupToolbar() {
        (requireActivity() as MissionToolbarListener).setToolbar().apply {
            setNavigationIconRes(2131231146)
            setNavigationClickListener { requireActivity().onBackPressed() }
            attachToActivity(null)
        }
    }

    override fun setupUi() {
        with(binding) {
            // Passing childFragmentManager and the fragment's lifecycle makes each page a nested
            // fragment bound to this fragment.
            pager.adapter =
                MissionPagerAdapter(childFragmentManager, lifecycle)
            tabLayout.addOnTabSelectedListener(MissionTabSelectionListener(this@MissionDetailFragment))

            // attach() needs the pager adapter to be set already, which is why this comes after
            // the adapter assignment.
            TabLayoutMediator(
                tabLayout,
                pager,
                MissionTabConfigurator(this@MissionDetailFragment)
            ).attach()
        }
    }

    companion object {
        const val ZERO = 0
    }
}
