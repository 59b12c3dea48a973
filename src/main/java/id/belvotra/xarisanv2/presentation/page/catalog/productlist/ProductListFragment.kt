/*
 * Shows one collection's products in a view pager, with an "all" page plus one page for each
 * garvero type, or a single page when a member index is already selected, and adds chips that
 * switch pages and a button to share the catalog. onAttach takes its dependencies from the app
 * component, gets both view models scoped to the activity, starts copying the shared view model's
 * garvero type list into garveroConfigs, and asks for that list to load. setupUi builds the pages
 * and chips from garveroConfigs, so the list must have arrived before that block reads it. Sharing
 * runs in a loop: a tap calls captureCatalogShare, and the shareConfig observer in setupSubscriber
 * reacts to each loading, failure or success result.
 */
package id.belvotra.xarisanv2.presentation.page.catalog.productlist

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import analytics2.AnalyticsTracker
import id.belvotra.ui.base.BaseViewBindingFragment
import app.catalog.product.ProductListFragmentArgs
import app.catalog.product.ProductListPageChangeListener
import app.catalog.product.ProductListPagerAdapter
import app.clipboard.EventObserver
import app.di14.AppComponents
import pelvaro.GarveroComponent
import app.logging.ViewUtils
import extensions.configureWindow
import app.mapping.ApiResult
import dialog2.StateDialogController as ShareSocmedWrapper
import app.catalog.product.ShareCatalogConfigViewModel as ProductListParentViewModel
import kotlinx.coroutines.launch
import uiutils.showShortToast
import com.ixtefen.ruma.xarisanv2.R
import id.belvotra.analytic.model.Event
import id.belvotra.ui.organisms.BelvotraChipFilter
import id.belvotra.ui.utils.DebouncedClickListener
import id.belvotra.ui.widget.appbar.MsCompoundToolbar
import id.belvotra.ui.widget.dialog.StateDialog
import app.binding7.ProductListBinding as Xarisanv2FragmentMelvavelProductListBinding
import id.belvotra.xarisanv2.domain.model.arisantype.GarveroTypeUiModel
import id.belvotra.xarisanv2.presentation.main.GarveroSharedViewModel
import id.belvotra.xarisanv2.presentation.page.catalog.productlist.model.ProductListArgs
import kotlinx.coroutines.flow.collectLatest

class ProductListFragment : BaseViewBindingFragment<Xarisanv2FragmentMelvavelProductListBinding>() {
    /**
     * Set in onAttach and used for both view models, which are scoped to the activity, so other
     * fragments of the same activity get the same instances.
     */
    private lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var sharedViewModel: GarveroSharedViewModel
    lateinit var viewModel: ProductListParentViewModel
    private lateinit var eventTracker: AnalyticsTracker
    private lateinit var shareSocmedWrapper: ShareSocmedWrapper
    /**
     * Assigned only by the collector started in onAttach, so reading it before the first emission
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var garveroConfigs: List<GarveroTypeUiModel>
    private val injector = AppComponents
    val args by navArgs<ProductListFragmentArgs>()

    /**
     * Lazy, so requireContext is called only when the share observer first uses the dialog, after
     * the fragment is attached.
     */
    private val stateDialog by lazy {
        StateDialog.Builder(requireContext()).build()
    }

    /**
     * Enabled from the start; onViewCreated registers it with the activity dispatcher, and
     * onDestroyView or its own handler removes it.
     */
    private val onBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // When opened from the catalog home tab deeplink, back closes the activity instead
                // of popping the navigation stack.
                if (args.deeplinkSource == "DEEPLINK_SOURCE_CATALOG_HOME_TAB") {
                    activity?.finish()
                } else if (!findNavController().popBackStack()) {
                    // Nothing left to pop: close a root task, otherwise fall back to the collection screen
                    if (activity?.isTaskRoot == true) {
                        activity?.finish()
                    } else {
                        // popUpTo with inclusive set to true removes any collectionFragment entry
                        // already on the stack, so going back here does not stack a second copy.
                        findNavController().navigate(
                            R.id.collectionFragment,
                            null,
                            navOptions {
                                popUpTo(R.id.collectionFragment) {
                                    inclusive = true
                                }
                            },
                        )
                    }
                }
                // The callback unregisters itself after handling one back press, and onViewCreated
                // adds it again only when the view is created again.
                remove()
            }
        }

    /**
     * The base class calls this to inflate the binding for the view.
     */
    override val _vbInflater: (
        LayoutInflater, ViewGroup?, Boolean
    ) -> Xarisanv2FragmentMelvavelProductListBinding
        get() = Xarisanv2FragmentMelvavelProductListBinding::inflate

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the component for this context is not a GarveroComponent.
        val component = injector.getComponent(context) as GarveroComponent
        viewModelFactory = component.viewModelFactory()
        eventTracker = component.analyticsTracker()
        shareSocmedWrapper = component.shareSocmedWrapper()
        sharedViewModel = ViewModelProvider(
            requireActivity(), viewModelFactory
        )[GarveroSharedViewModel::class.java]
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[ProductListParentViewModel::class.java]
        // Runs on the fragment lifecycle, not the view lifecycle, so garveroConfigs keeps
        // following garveroTypeState while the view is destroyed and created again.
        lifecycleScope.launchWhenCreated {
            sharedViewModel.garveroTypeState.collectLatest {
                garveroConfigs = it
            }
        }
        // Starts the load whose result the collector above stores.
        sharedViewModel.getGarveroType()
    }

    override fun onDestroyView() {
        // Removing the callback here stops a fragment without a view from handling back presses.
        onBackPressedCallback.remove()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first, so the first display requests the types
        // twice, once here and once in onAttach.
        refreshScreen()
    }

    /** Loads the garvero types again, so the tabs follow changes made while another page was shown. */
    private fun refreshScreen() {
        sharedViewModel.getGarveroType()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passes this fragment and its simple class name to the share wrapper.
        shareSocmedWrapper.showInFragment(this, this::class.java.simpleName)
        requireActivity().onBackPressedDispatcher.addCallback(onBackPressedCallback)
        if (arguments != null) {
            // A blank collection name falls back to the code, so a name of "  " with code "C1"
            // gives the title "C1".
            val collectionNameTitle = args.collectionName.takeIf { it.isNotBlank() } ?: args.collectionCode
            with(binding.toolbar) {
                setToolbarTitle(collectionNameTitle)
                setNavigationIconRes(2131231146)
                setNavigationClickListener {
                    // Sends the toolbar tap through the dispatcher, so it uses the same back logic
                    // as onBackPressedCallback.
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
                setToolbarBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(), com.ixtefen.ruma.R.color.background_card
                    )
                )
                setActionButtonVisibility(MsCompoundToolbar.ToolbarVisibility.VisibleState)
                setToolbarVisibility(MsCompoundToolbar.ToolbarVisibility.GoneState)
                attachToActivity(activity as AppCompatActivity)
            }
            setHasOptionsMenu(true)
        }
        // The search screen gets the collection name and code under the keys "collection_name" and
        // "collection_code".
        binding.catalogSearchEt.setOnClickListener {
            val bundle =
                Bundle().apply {
                    putString("collection_name", args.collectionName)
                    putString("collection_code", args.collectionCode)
                }
            findNavController().navigate(
                R.id.melvavelSearchFragment, bundle,
            )
        }
        activity?.configureWindow()
    }

    override fun setupToolbar() {
    }

    override fun setupUi() {
        // Runs after the view reaches STARTED and pauses while it is stopped; the chip collection
        // at the end keeps this block alive until the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // A selected index shows a single garvero type without the chip tabs
            if (sharedViewModel.selectedMemberIndex >= 0) {
                binding.chipFilter.visibility = View.GONE
                val garveroCount = sharedViewModel.periodCount()
                // Chooses the config whose months equal periodCount, or an empty type if none
                // matches; for example, periodCount 6 with configs of 3 and 6 months chooses the
                // 6-month type.
                val garveroType = garveroConfigs.firstOrNull { it.months == sharedViewModel.periodCount() }?.garveroType ?: ""
                // In this case there is one page and no page-change listener, because the chip
                // filter is hidden.
                val garveroList =
                    listOf(
                        ProductListArgs(
                            garveroType = garveroType,
                            collectionCode = args.collectionCode,
                            contentTitleProductNotAvailable = getString(
                                R.string.xarisanv2_title_product_not_available,
                                sharedViewModel.periodCount(),
                            ),
                            garveroPeriod = garveroCount,
                            contentDescriptionProductNotAvailable = null,
                        ),
                    )
                binding.viewPager.adapter =
                    ProductListPagerAdapter(childFragmentManager, lifecycle, garveroList)
            } else {
                // Page 0 is always "all", with period -1 and the general not-available texts.
                val garveroList = mutableListOf<ProductListArgs>()
                garveroList.add(
                    ProductListArgs(
                        garveroType = "all",
                        collectionCode = args.collectionCode,
                        contentTitleProductNotAvailable = getString(
                            R.string.xarisanv2_product_list_product_not_available_title,
                        ),
                        garveroPeriod = -1,
                        contentDescriptionProductNotAvailable = getString(
                            R.string.xarisanv2_product_list_product_not_available_desc,
                        ),
                    ),
                )
                // Each page is added in config order after "all", so config i appears at pager
                // index i + 1.
                garveroConfigs.forEachIndexed { index, garveroType ->
                    val garveroType2 = garveroType.garveroType
                    garveroList.add(
                        ProductListArgs(
                            garveroType = garveroType2,
                            collectionCode = args.collectionCode,
                            contentTitleProductNotAvailable = getString(
                                R.string.xarisanv2_title_product_not_available,
                                garveroType.months,
                            ),
                            garveroPeriod = garveroType.months,
                            contentDescriptionProductNotAvailable = getString(
                                R.string.xarisanv2_description_product_not_available,
                                if (index == garveroConfigs.size - 1) {
                                    // The description names the next config's months and wraps at
                                    // the end; with months 3, 6 and 12, the 12-month page names 3.
                                    garveroConfigs[0].months
                                } else {
                                    garveroConfigs[index + 1].months
                                },
                            ),
                        ),
                    )
                }
                binding.viewPager.adapter =
                    ProductListPagerAdapter(childFragmentManager, lifecycle, garveroList)
                // The listener gets this fragment so it can respond when pages change.
                binding.viewPager.registerOnPageChangeCallback(
                    ProductListPageChangeListener(
                        this@ProductListFragment,
                    ),
                )
                // Keeps one page on each side of the current page in memory.
                binding.viewPager.offscreenPageLimit = 1
            }

            // Chips follow the page order, with "all" first and then one chip per config, so in
            // the multi-page case a chip's index is also its page index.
            val chips =
                buildList {
                    add(
                        BelvotraChipFilter.BelvotraChipFilterData(
                            "99999", getString(R.string.xarisanv2_product_list_tab_all), false,
                        ),
                    )
                    garveroConfigs.forEach {
                        add(BelvotraChipFilter.BelvotraChipFilterData(it.months.toString(), it.filterLabel, false))
                    }
                }

            with(binding) {
                chipFilter.data = chips
                chipFilter.rebuildChips()
                // it.first is used directly as the pager index, and collectLatest suspends here
                // for as long as the block runs.
                chipFilter.onChipClicked().collectLatest {
                    viewPager.setCurrentItem(it.first, true)
                }
            }
        }

        // The share button is shown only when the use case accepts this collection's shareable
        // image.
        if (viewModel.shareCatalogConfigUseCase.isShareableImage(args.shareableImage)) {
            binding.shareCatalogButton.visibility = View.VISIBLE
            // The 600 ms debounce limits how often taps are handled.
            binding.shareCatalogButton.setOnClickListener(
                DebouncedClickListener(
                    delay = 600L,
                    action = {
                        with(viewModel) {
                            // Ignores taps while a share config request is still loading, so
                            // requests do not pile up.
                            if (mutableShareConfig.value?.content !is ApiResult.Loading<*>) {
                                // Runs in the fragment's lifecycleScope, not the view's, so the
                                // capture continues if the view is destroyed first.
                                lifecycleScope.launch { captureCatalogShare(viewModel) }
                            }
                        }
                    },
                ),
            )
        } else {
            binding.shareCatalogButton.visibility = View.GONE
        }
    }

    override fun setupSubscriber(safeViewLifecycleOwner: LifecycleOwner) {
        with(viewModel) {
            shareConfig.observe(
                viewLifecycleOwner,
                EventObserver { content ->
                    when (content) {
                        is ApiResult.Failure<*> -> {
                            // On failure, the dialog is closed and a short toast reports that
                            // sharing failed.
                            stateDialog.dismiss()
                            requireActivity().showShortToast(getString(R.string.xarisanv2_catalog_share_failed))
                        }

                        is ApiResult.Loading<*> -> {
                            stateDialog.showGenericError()
                        }

                        is ApiResult.Success<*> -> {
                            // On success, the share is recorded with the collection code and the
                            // image URL before the dialog opens.
                            eventTracker.trackEvent(
                                Event(
                                    "GarveroCollectionShareClicked",
                                    mapOf(
                                        "collection_id" to args.collectionCode,
                                        "url" to args.shareableImage,
                                    ),
                                ),
                            )
                            val shareLink =
                                shareCatalogConfigUseCase.buildShareUrl(
                                    args.collectionCode,
                                )
                            // The share text is the caption, a blank line, and the link built from
                            // the collection code.
                            val shareText = "${shareCatalogConfigUseCase.getShareCaption()}\n\n$shareLink"
                            // The share dialog gets the text, the shareable image as a one-item
                            // list, null, and the state dialog.
                            shareSocmedWrapper.showDialog(
                                shareText,
                                listOf(args.shareableImage),
                                null,
                                stateDialog,
                            )
                        }
                    }
                },
            )
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
