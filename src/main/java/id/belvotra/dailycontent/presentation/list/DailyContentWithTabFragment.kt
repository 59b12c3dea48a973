/*
 * Hosts a tabbed ViewPager2 of daily content collections inside DailyContentDashboardActivity.
 * onAttach builds the view model factory from the app component and creates the view model before
 * any view exists. setupUi fills the pager and tabs from the navigation arguments and later jumps
 * to the requested tab. setupToolbar configures and shows the activity's shared toolbar, and
 * onDestroyView hides and detaches it again. setupSubscriber starts the collection load.
 */
package id.belvotra.dailycontent.presentation.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.ixtefen.ruma.R
import com.google.android.material.tabs.TabLayoutMediator
import app.component3.AppComponentHolder
import app.component3.DailyContentComponent
import app.dailycontent.ui2.DailyContentViewModel
import app.dailycontent.ui2.DailyContentPagerAdapter
import app.dailycontent.ui2.DailyContentWithTabFragmentArgs
import app.dailycontent.ui2.DependencyFactory
import app.dailycontent2.DailyContentToolbarBinding
import app.dailycontent.ui2.NavigateUpClickListener
import app.dailycontent.ui2.TabTitleConfigurator
import app.dailycontent2.TabPagerBinding as XdailyContentFragmentWithTabBinding
import id.belvotra.dailycontent.presentation.DailyContentDashboardActivity
import id.belvotra.dailycontent.presentation.dashboard.DailyContentDashboardViewModel
import id.belvotra.ui.base.BaseViewBindingFragment
import id.belvotra.ui.widget.appbar.MsCompoundToolbar
import dagger.internal.MapBuilder
import kotlinx.coroutines.delay
import javax.inject.Provider
import app.di11.ViewModelFactory

/**
 * Daily Content fragment contains the ViewPager2 pages that shows the Daily Content Collection
 */
class DailyContentWithTabFragment : BaseViewBindingFragment<XdailyContentFragmentWithTabBinding>() {

    /**
     * Both lateinit fields are assigned in onAttach; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: DailyContentViewModel
    /**
     * Read lazily from the fragment arguments; the first access throws if the fragment was opened
     * without arguments.
     */
    private val navArgs: DailyContentWithTabFragmentArgs by navArgs()

    override val _vbInflater: (LayoutInflater, ViewGroup?, Boolean) -> XdailyContentFragmentWithTabBinding
        get() = XdailyContentFragmentWithTabBinding::inflate

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This throws ClassCastException unless the app component is a DailyContentComponent.
        val dependency = (AppComponentHolder.getComponent(requireContext()) as DailyContentComponent).self
        val dependencyFactory =
            DependencyFactory(dependency.dailyCollectionsUseCaseProvider, dependency.appsFlyerDeeplinkUseCaseProvider, dependency.dailyContentSubmitUseCaseProvider)
        // Maps each view model class to the provider that builds it, sized for the two entries;
        // DailyContentViewModel is built by dependencyFactory.
        val mapOfViewModels = MapBuilder.newMapBuilder<Class<out ViewModel>, Provider<*>>(2)
            .put(DailyContentDashboardViewModel::class.java, dependency.dailyContentViewModelProvider)
            .put(DailyContentViewModel::class.java, dependencyFactory)
            .build()
        // Type erasure leaves this cast unchecked at runtime, so a provider of the wrong type
        // would only fail when its value is used.
        @Suppress("UNCHECKED_CAST")
        viewModelFactory = ViewModelFactory(mapOfViewModels as Map<Class<out ViewModel>, Provider<ViewModel>>)
        // The view model is scoped to this fragment, so it survives configuration changes, and the
        // factory only runs on first creation.
        viewModel = ViewModelProvider(this, viewModelFactory)[DailyContentViewModel::class.java]
    }

    override fun setupUi() {
        with(binding) {
            val titles = navArgs.dailyCollectionTitles
            val destinationIndex = navArgs.tabDestinationIndex
            // Pages are child fragments tied to the fragment's lifecycle, not the view's.
            viewPager.adapter = DailyContentPagerAdapter(childFragmentManager, lifecycle, titles)
            // This keeps up to three pages on each side of the current one alive.
            viewPager.offscreenPageLimit = 3
            // attach() needs the pager's adapter, so it must come after the adapter is set.
            TabLayoutMediator(
                tabLayout,
                viewPager,
                TabTitleConfigurator(titles)
            ).attach()
            // Switch to the requested tab after a short delay
            viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                // launchWhenResumed waits until the view is resumed and is cancelled when the view
                // is destroyed; ViewPager2 clamps an out-of-range index to the last page.
                delay(500)
                viewPager.currentItem = destinationIndex
            }
        }
    }

    override fun setupToolbar() {
        // The cast fails if the fragment is hosted by any other activity.
        val activity = activity as DailyContentDashboardActivity
        activity.getBinding<DailyContentToolbarBinding>().toolbar.run {
            setToolbarTitle(navArgs.pageTitle)
            setNavigationIconRes(R.drawable.ic_back)
            setNavigationClickListener(NavigateUpClickListener(this@DailyContentWithTabFragment))
            setToolbarBackgroundColor(ContextCompat.getColor(requireContext(), R.color.background_card))
            setActionButtonVisibility(MsCompoundToolbar.ToolbarVisibility.VisibleState)
            // The toolbar is set up in full and then shown for this screen.
            setToolbarVisibility(MsCompoundToolbar.ToolbarVisibility.VisibleState)
            attachToActivity(activity)
        }
    }

    override fun onDestroyView() {
        // The toolbar is the activity's: it is hidden again on leaving, so the dashboard does not
        // keep this screen's title and a back arrow bound to it.
        (activity as DailyContentDashboardActivity).getBinding<DailyContentToolbarBinding>().toolbar.run {
            setToolbarVisibility(MsCompoundToolbar.ToolbarVisibility.GoneState)
            attachToActivity(null)
        }
        super.onDestroyView()
    }

    override fun setupSubscriber(safeViewLifecycleOwner: LifecycleOwner) {
        // Called each time the view is set up, so the collection reloads on every view recreation;
        // this fragment only starts the load.
        viewModel.getDailyCollection()
    }

}
