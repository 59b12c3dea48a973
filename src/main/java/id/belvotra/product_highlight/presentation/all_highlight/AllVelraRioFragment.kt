/*
 * Shows the three highlight tabs in a ViewPager2, starts loading segmented products, and switches
 * to the tab named by its navigation argument. Its injector and view model factory both come from
 * the host activity's component, which is why the host must implement HostSource. onAttach injects
 * the fragment before any view work. setupUi then fetches data when needed, consumes the
 * destination argument, wires the pager and tabs, and finally schedules a single delayed tab
 * switch.
 */
package id.belvotra.product_highlight.presentation.all_highlight

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import app.clipboard.Event
import app.highlight.NavigationCallbacks
import app.highlight.nav.HighlightNavigator
import app.mapping.ApiResult
import app.nav.HostSource
import app.nav.RouteSource
import id.belvotra.product_highlight.R
import app.velrario.bindings.VelraRioTabsBinding as ProductFragmentAllHighlightBinding
import id.belvotra.product_highlight.databinding.TabItemBinding
import app.velrario.di.AllVelraRioInjector
import app.util.AppUtils
import com.google.android.material.tabs.TabLayoutMediator
import highlight.AllVelraRioFragmentArgs
import highlight.HighlightPageChangeListener
import highlight.HighlightPagerAdapter
import highlight.HighlightTabListener
import id.belvotra.product_highlight.presentation.VelraRio
import id.belvotra.product_highlight.presentation.vm.HighlightProductViewModel
import id.belvotra.ui.base.BaseViewBindingFragment
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AllVelraRioFragment : BaseViewBindingFragment<ProductFragmentAllHighlightBinding>(), RouteSource  {
    /**
     * Lazy, so the host activity is only required on first access, which onAttach triggers through
     * route().
     */
    private val subComponent by lazy {
        AllVelraRioInjector((requireActivity() as HostSource).client().createInjector().component)
    }
    lateinit var presenter: NavigationCallbacks


    private val viewModel by viewModels<HighlightProductViewModel> {
        (requireActivity() as HostSource).client().mapViewModelFactory()
    }

    /**
     * Wrapped in Event so a resolved destination is consumed at most once.
     */
    private var pendingDestination: Event<VelraRio.Destination>? = null

    override fun route(): HighlightNavigator {
        return subComponent
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Calling route() here builds subComponent, so the host activity must already implement
        // HostSource at attach time.
        route().inject(this)
    }

    override val _vbInflater: (LayoutInflater, ViewGroup?, Boolean) -> ProductFragmentAllHighlightBinding
        get() = ProductFragmentAllHighlightBinding::inflate


    override fun setupSubscriber(safeViewLifecycleOwner: LifecycleOwner) {

    }

    override fun setupToolbar() {

    }

    override fun setupUi() {
        // Fetch from API only if not yet fetched or previous fetch failed
        val currentState = viewModel.segmentedProductsState.value?.content
        // Any other state, such as an earlier result, is reused, so recreating the view does not
        // refetch.
        if (currentState is ApiResult.Failure<*> || currentState == null) {
            viewModel.getSegmentedProducts(viewModel.productConfigUseCase.trendingVariant)
        }


        arguments?.let {
            val args = AllVelraRioFragmentArgs.fromBundle(it)
            val destinationName = args.destination
            // For example "Trending" becomes "TRENDING", matches TRENDING and gives tab 1; "" or
            // an unknown name gives UNKNOWN, which is tab 0.
            val destination = VelraRio.Destination.values()
                .firstOrNull { i -> i.name == destinationName.uppercase(Locale.ROOT) }
                ?: VelraRio.Destination.UNKNOWN

            pendingDestination = Event(destination)
            // Clearing the arguments means a later setupUi on this instance skips this block and
            // does not jump to the tab again.
            arguments = null
        }


        binding.apply {
            // Viewpager berporsi untuk render tab preload konten tapi render tabnya gw buat manual
            viewPager.apply {
                adapter = HighlightPagerAdapter(childFragmentManager, lifecycle)
                // With three tabs, a limit of 3 keeps every page created whichever tab is current.
                offscreenPageLimit = 3 // preload semua tab
                registerOnPageChangeCallback(HighlightPageChangeListener(this@AllVelraRioFragment))
            }

            tabLayout.addOnTabSelectedListener(HighlightTabListener(this@AllVelraRioFragment))

            TabLayoutMediator(
                tabLayout,
                viewPager
            ) { tab, position ->
                val view =
                    TabItemBinding.inflate(LayoutInflater.from(requireContext()), tabLayout, false)
                // UNKNOWN also has position 0, but PROMOTION is checked first; a position outside
                // 0 to 2 would get a tab view with no title set.
                when (position) {
                    VelraRio.Destination.PROMOTION.tabPosition -> {
                        view.title.text = getString(R.string.tab_recommended)
                    }

                    VelraRio.Destination.TRENDING.tabPosition -> {
                        view.title.text = getString(R.string.tab_trending)
                    }

                    VelraRio.Destination.SUGGESTION.tabPosition -> {
                        view.title.text = getString(R.string.tab_selection)
                    }
                }
                // The inflated item replaces the default tab view, so titles appear only through
                // this binding.
                tab.customView = view.root
            }.attach()

            // getContentIfNotHandled() yields the destination only once, so the tab switch happens at most once
            // per request.
            pendingDestination?.getContentIfNotHandled()?.let { destination ->
                AppUtils.getLifecycleScope(viewLifecycleOwner).launch {
                    // The switch runs 500 ms after setup, once the mediator is attached; UNKNOWN
                    // and PROMOTION both target position 0, the pager's starting page.
                    delay(500)
                    viewPager.setCurrentItem(destination.tabPosition)
                }
            }
        }
    }

}
