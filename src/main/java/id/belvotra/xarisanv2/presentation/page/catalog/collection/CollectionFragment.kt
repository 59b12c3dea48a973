/*
 * Shows the catalog's collection screen, reports analytics for it and opens a product list when a
 * collection is chosen. onAttach pulls the tracker and view model from the app's GarveroComponent,
 * onCreate reads the navigation intent from the arguments, onViewCreated registers a back handler,
 * and onActivityCreated observes the list state, fills the banner, search field and toolbar and
 * sends view events. The navigation intent is set once in onCreate and decides the source property
 * of the category-selected event. When there is nothing left to pop, back presses finish the
 * activity or reset to the dashboard.
 */
package id.belvotra.xarisanv2.presentation.page.catalog.collection

import analytics2.AnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import catalog.CollectionUiModel
import catalog.ResourceState
import app.collection.CollectionFragmentArgs
import collectionnav.CollectionSelectedListener
import app.collection.CollectionToProductListAction
import com.ixtefen.ruma.xarisanv2.R
import app.logging.ContextColorCompat
import app.logging.ViewUtils
import pelvaro.GarveroComponent
import app.binding7.CollectionBinding
import app.di14.AppComponents
import androidx.navigation.navOptions
import id.belvotra.analytic.model.AppsFlyerEvent
import id.belvotra.analytic.model.Event
import id.belvotra.navigation.MsaNavigation
import id.belvotra.navigation.extension.navigateSafe
import id.belvotra.toolkit.image.loadImageUrl
import id.belvotra.ui.base.BaseViewBindingFragment
import id.belvotra.ui.utils.ClickUtils.DebouncedClickListener
import id.belvotra.ui.widget.appbar.MsCompoundToolbar
import app.navigation2.createIntentIfClassExists
import app.listeners.CatalogClickListener
import app.listeners.ChooserClickListener
import androidx.navigation.fragment.findNavController

class CollectionFragment :
    BaseViewBindingFragment<CollectionBinding>(),
    CollectionSelectedListener {

    /**
     * Set in onAttach; reading this or viewModel before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var eventTracker: AnalyticsTracker
    private lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: CollectionViewModel

    private val injector: AppComponents = AppComponents
    /**
     * Stays NOT_DEFINED when the fragment has no arguments, and then the selection event carries
     * no source property.
     */
    private var navigationIntent = CollectionFragmentNavigationIntent.NOT_DEFINED

    /**
     * Enabled from creation; onViewCreated adds it to the activity's dispatcher and onDestroyView
     * takes it off, so it is registered only while this view exists.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {

        override fun handleOnBackPressed() {
            // popBackStack returns false when there is nothing to pop, and only then does the
            // fragment choose between finishing the activity and going to the dashboard.
            if (!findNavController().popBackStack()) {
                val isRootTask = (activity != null) && (activity?.isTaskRoot == true)
                if (isRootTask) {
                    // As task root there is no earlier activity in this task to return to, so the
                    // activity is finished.
                    activity?.finish()
                } else {
                    // Otherwise the dashboard destination is opened, with the popUpTo(0) inclusive
                    // option applied to the back stack.
                    findNavController().navigate(
                        R.id.GarveroDashboardFragment,
                        null,
                        navOptions { popUpTo(0) { inclusive = true } }
                    )
                }
            }
            // Runs after every press, including a successful pop, so later back presses skip this
            // callback until onViewCreated adds it again.
            remove()
        }
    }

    // Observers
    private val listCollectionStateObserver = Observer<ResourceState> { state ->
        // Kind 0 shows the list's state; its retry requests the list again.
        FragmentStateObserver(this@CollectionFragment, 0).onChanged(state)
    }

    /**
     * Navigation happens before tracking, and the action's deeplinkSource is always empty when it
     * comes from this screen.
     */
    override fun onCollectionSelected(collection: CollectionUiModel) {
        val navigationAction = CollectionToProductListAction(
            collectionName = collection.name,
            collectionCode = collection.code,
            shareableImage = collection.shareableImage,
            deeplinkSource = ""
        )
        navigateSafe(findNavController(), navigationAction)

        val eventCategorySelectedMap: MutableMap<String, Any> = mutableMapOf<String, Any>(
            "CategoryName" to collection.name
        ).apply {
            // Example: with BROWSE the event carries CategoryName set to the collection name and
            // source set to "garvero tiles"; with NOT_DEFINED only CategoryName is sent.
            when (navigationIntent) {
                CollectionFragmentNavigationIntent.INPUT_GARVERO_PRODUCT ->
                    put("source", "garvero draft")

                CollectionFragmentNavigationIntent.BROWSE ->
                    put("source", "garvero tiles")

                CollectionFragmentNavigationIntent.NOT_DEFINED -> Unit
            }
        }
        eventTracker.trackEvent(
            Event(
                eventName = "GarveroCategorySelected",
                eventProperties = eventCategorySelectedMap
            )
        )
    }

    override val _vbInflater: (LayoutInflater, ViewGroup?, Boolean) -> CollectionBinding
        get() = CollectionBinding::inflate

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Observed with viewLifecycleOwner, so the observer is dropped when the view is destroyed
        // and a recreated view gets one fresh observer.
        viewModel
            .collectionState
            .observe(viewLifecycleOwner, listCollectionStateObserver)

        setupToolbar()
        // The banner data is read once from the use case's local source; its callback URL is
        // captured by the click listener below.
        val catalogBanner = viewModel.getCatalogCollectionUseCase.getLocalSource()
        // The same drawable is shown while loading and on error.
        binding.bannerIv.loadImageUrl(
            imgUrl = catalogBanner.bannerLink,
            placeholder = com.ixtefen.ruma.R.drawable.catalog_banner,
            error = com.ixtefen.ruma.R.drawable.catalog_banner
        )
        binding.bannerIv.setOnClickListener(
            DebouncedClickListener(600L) {
                // When createIntentIfClassExists yields null, nothing is started; otherwise the
                // banner's callback URL is passed as ParamUrl.
                val intent = createIntentIfClassExists(
                    "id.belvotra.mapansdk.WebViewActivity",
                    MsaNavigation.packageName
                )?.apply {
                    putExtra("ParamUrl", catalogBanner.callbackUrl)
                }
                intent?.let { activity?.startActivity(it) }
            }
        )
        binding.catalogSearchEt.setOnClickListener(
            CatalogClickListener(this@CollectionFragment, 2)
        )

        // Both view events are sent on every run of this method, so each view creation reports
        // them again.
        eventTracker.trackEvent(
            Event(
                eventName = "GarveroCategoryListViewed"
            )
        )
        eventTracker.trackEvent(
            AppsFlyerEvent(
                eventName = "af_list_view"
            )
        )
        viewModel.trackMissionTask("BelvotraGarveroCatalogObserved")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the component is not an GarveroComponent.
        val component = injector.getComponent(context) as GarveroComponent

        // Instantiate analytic
        eventTracker = component.analyticsTracker()

        ViewUtils.setTracker(
            tracker = eventTracker
        )

        // instantiate ViewModelFactory
        viewModelFactory = component.viewModelFactory()

        // Scoped to this fragment, so the same CollectionViewModel instance is returned for this
        // fragment across configuration changes.
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(
            CollectionViewModel::class.java
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            // Read before onViewCreated and onActivityCreated run, so the value is fixed before
            // any collection can be selected.
            navigationIntent = CollectionFragmentArgs
                .fromBundle(args)
                .navigationIntent
        }
    }

    override fun onDestroyView() {
        // Taken off together with the view; onViewCreated registers it again when a new view is
        // created.
        onBackPressedCallback.remove()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        activity?.let {
            // Runs on every resume, not only the first one.
            ViewUtils.trackActivity(
                activity = it
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(onBackPressedCallback)
    }

    override fun setupSubscriber(safeViewLifecycleOwner: LifecycleOwner) {
    }

    override fun setupToolbar() {
        binding.toolbar
            .run {
                setToolbarTitle(
                    title = getString(R.string.katalog)
                )
                setNavigationIconRes(2131231146)
                setNavigationClickListener(
                    ChooserClickListener(this@CollectionFragment, 1)
                )
                setToolbarBackgroundColor(
                    ContextColorCompat.getColor(requireContext(), com.ixtefen.ruma.R.color.background_card)
                )
                setActionButtonVisibility(MsCompoundToolbar.ToolbarVisibility.VisibleState)
                setToolbarVisibility(MsCompoundToolbar.ToolbarVisibility.GoneState)

                // The cast throws if the host activity is null or is not an AppCompatActivity.
                attachToActivity(
                    activity = activity as AppCompatActivity
                )
                setHasOptionsMenu(true)
            }
    }

    override fun setupUi() {
    }
}
