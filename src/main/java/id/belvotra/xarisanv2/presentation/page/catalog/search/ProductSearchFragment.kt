/*
 * Builds a product search screen whose pages come from the arisan types held by an activity-scoped
 * shared view model. onAttach resolves the view model factory from the app component, starts
 * collecting the type list into garveroConfigs, and then asks the shared view model to load the
 * types. Once started, setupUi shows a single page when a member is already selected, or an
 * all-types page plus one page per type, and fills the chips in both cases. Chip clicks move the
 * pager, and the search field's listeners call back into this fragment.
 */
package id.belvotra.xarisanv2.presentation.page.catalog.search

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import id.belvotra.ui.base.BaseViewBindingFragment
import com.ixtefen.ruma.xarisanv2.R
import app.logging.ContextColorCompat
import pelvaro.GarveroComponent
import app.di14.AppComponents
import id.belvotra.ui.organisms.BelvotraChipFilter
import id.belvotra.ui.widget.appbar.MsCompoundToolbar
import app.binding7.ProductSearchBinding as Xarisanv2FragmentProductSearchBinding
import id.belvotra.xarisanv2.domain.model.arisantype.GarveroTypeUiModel
import id.belvotra.xarisanv2.presentation.main.GarveroSharedViewModel
import id.belvotra.xarisanv2.presentation.page.catalog.search.model.ProductSearchArgs
import kotlinx.coroutines.flow.collectLatest
import extensions.clearKeyboard
import app.listeners.ActionClickListener
import app.productsearch.ProductSearchFragmentArgs
import productsearch.ProductSearchPageChangeCallback
import app.productsearch.ProductSearchPagerAdapter
import app.productsearch.SearchEditorActionListener
import app.productsearch.SearchQueryViewModel
import app.productsearch.SearchTextWatcher
import id.belvotra.ui.R as UiR

class ProductSearchFragment : BaseViewBindingFragment<Xarisanv2FragmentProductSearchBinding>() {
    /**
     * Assigned in onAttach, and used there for the activity-scoped shared view model.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val appComponents = AppComponents
    lateinit var garveroSharedViewModel: GarveroSharedViewModel
    /**
     * Holds the latest type list from garveroTypeState; reading it before the first emission
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var garveroConfigs: List<GarveroTypeUiModel>

    /**
     * Must finish before setupUi, because it initialises both lateinit fields and starts the
     * collection that fills garveroConfigs.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host component is not an GarveroComponent.
        val component = appComponents.getComponent(context).let { it as GarveroComponent }
        viewModelFactory = component.viewModelFactory()
        // Scoping to the activity makes every fragment of that activity using this factory get the
        // same GarveroSharedViewModel instance.
        val requireActivity = requireActivity()
        garveroSharedViewModel =
            ViewModelProvider(requireActivity, viewModelFactory)[GarveroSharedViewModel::class.java]

        // Started before getGarveroType so the first emission is not missed. setupUi reads
        // garveroConfigs and needs at least one emission to have arrived before it runs.
        lifecycleScope.launchWhenCreated {
            garveroSharedViewModel.garveroTypeState.collectLatest {
                garveroConfigs = it
            }
        }
        garveroSharedViewModel.getGarveroType()
    }

    // Back stack entry of the navigation graph that scopes the search view model
    private val navGraphEntry by lazy {
        // Looked up on first access and then cached by lazy, so it needs a NavController, which is
        // available only once the fragment is on a navigation back stack.
        findNavController().getBackStackEntry(findNavController().graph.id)
    }

    /**
     * Owned by the graph's back stack entry, so the instance outlives this fragment and is shared
     * by every destination in that graph that uses the same owner.
     */
    val searchQueryViewModel: SearchQueryViewModel by viewModels(
        ownerProducer = {
            navGraphEntry
        },
        factoryProducer = {
            navGraphEntry.defaultViewModelProviderFactory
        }
    )

    private val fragmentArgs by navArgs<ProductSearchFragmentArgs>()

    override val _vbInflater: (
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ) -> Xarisanv2FragmentProductSearchBinding
        get() = { inflater, container, attachToParent ->
            inflater.inflate(
                R.layout.xarisanv2_fragment_product_search,
                container,
                false
            ).apply {
                if (attachToParent) {
                    container?.addView(this)
                }
            }.let {
                Xarisanv2FragmentProductSearchBinding.bind(it)
            }
        }

    override fun setupToolbar() {
        binding.toolbar.apply {
            setToolbarTitle(getString(R.string.find_product))
            setNavigationIconRes(UiR.drawable.ic_back)
            // Passes this fragment with the number 3 as it stands.
            setNavigationClickListener(ActionClickListener(this@ProductSearchFragment, 3))
            setToolbarBackgroundColor(
                ContextColorCompat.getColor(
                    requireContext(),
                    com.ixtefen.ruma.R.color.background_card
                )
            )
            setActionButtonVisibility(MsCompoundToolbar.ToolbarVisibility.VisibleState)
            attachToActivity(activity = this@ProductSearchFragment.activity as AppCompatActivity)
        }
        // Lets the toolbar attached to the activity above take part in the options menu.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        binding.searchInput.apply {
            // The watcher and action listener get the fragment itself, and the action listener
            // leads to submitSearch.
            addTextChangedListener(SearchTextWatcher(this@ProductSearchFragment))
            setOnEditorActionListener(SearchEditorActionListener(this@ProductSearchFragment))
            // Focuses the field at once so typing can start on arrival.
            requestFocus()
        }
    }

    /**
     * Empty here, since the flows are collected in onAttach and setupUi instead.
     */
    override fun setupSubscriber(safeViewLifecycleOwner: LifecycleOwner) {
    }

    override fun setupUi() {
        // Tied to the view lifecycle and suspended while the view is stopped, so the chip
        // collection below pauses with the screen.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // A type is already selected: only its page is shown and the chips are hidden
            if (garveroSharedViewModel.selectedMemberIndex >= 0) {
                binding.filterChips.visibility = View.GONE
                // Picks the first type whose months equal the period count: with a count of 12 and
                // a type of 12 months, that type's name is used, and with no match the type falls
                // back to an empty string.
                val months = garveroSharedViewModel.periodCount()
                val activeGarveroType = garveroConfigs.firstOrNull{
                    it.months == months
                }?.garveroType ?: ""

                val productArgs = ProductSearchArgs(
                    activeGarveroType,
                    months,
                    -1,
                    fragmentArgs.collectionCode,
                )

                // A one-item adapter, so the pager has a single page and no page callback is
                // registered in this branch.
                binding.viewPager.adapter = ProductSearchPagerAdapter(
                    childFragmentManager, lifecycle,
                    contents = listOf(productArgs)
                )
            } else {
                val productArgs = mutableListOf<ProductSearchArgs>()
                // Page 0 is always the all-types page. Pages 1..n follow garveroConfigs in order,
                // so three types give four pages (0 all, 1–3 types).
                productArgs.add(
                    ProductSearchArgs(
                        "all",
                        -1,
                        -1,
                        fragmentArgs.collectionCode
                    )
                )

                garveroConfigs.forEach {
                    productArgs.add(
                        ProductSearchArgs(
                            it.garveroType,
                            it.months,
                            -1,
                            fragmentArgs.collectionCode
                        )
                    )
                }

                binding.viewPager.adapter =
                    ProductSearchPagerAdapter(childFragmentManager, lifecycle, productArgs)

                binding.viewPager.registerOnPageChangeCallback(
                    ProductSearchPageChangeCallback(binding)
                )

                // Keeps one page on each side of the current one alive in ViewPager2.
                binding.viewPager.offscreenPageLimit = 1
            }

            // First chip stands for all types, the others use the months of each type as id
            val chipData = mutableListOf<BelvotraChipFilter.BelvotraChipFilterData>()
            chipData.add(
                BelvotraChipFilter.BelvotraChipFilterData(
                    id = "99999",
                    value = getString(R.string.xarisanv2_product_list_tab_all),
                    isSelected = false
                )
            )

            garveroConfigs.forEach {
                chipData.add(
                    BelvotraChipFilter.BelvotraChipFilterData(
                        id = it.months.toString(),
                        value = it.filterLabel,
                        isSelected = false
                    )
                )
            }

            binding.filterChips.data = chipData
            binding.filterChips.rebuildChips()
            // collectLatest suspends here for as long as this coroutine lives, so nothing can be
            // added after it in this block.
            binding.filterChips.onChipClicked()
                .collectLatest {
                    // The clicked chip's id string is parsed to an Int and used directly as the
                    // pager index, with a smooth scroll.
                    binding.viewPager.setCurrentItem(
                        it.first.toInt(),
                        true
                    )
                }
        }
    }

    /**
     * The keyboard's search key (SearchEditorActionListener): the query already follows the typed
     * text, so only the keyboard is closed.
     */
    fun submitSearch() {
        // No query is sent here, because the text watcher already passes each change on.
        requireActivity().clearKeyboard()
    }

    companion object {
        /**
         * Index 0 is the all-types page in the multi-page layout.
         */
        const val DEFAULT_TAB = 0
    }
}
