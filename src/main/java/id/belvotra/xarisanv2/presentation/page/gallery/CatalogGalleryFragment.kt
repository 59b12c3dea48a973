/*
 * Shows the review photos for one product SKU in a paged two-column grid, and opens a full-screen
 * slider when a photo is tapped. onAttach builds the view model from the app component, and
 * onCreate reads the SKU from the navigation arguments. setupUi wires the list, the load-state
 * footer and pull-to-refresh, and logs a view event. setupSubscriber feeds paging data into the
 * adapter, recording every mapped review in selectedReviews. It also turns load states into the
 * state view, the list visibility, the refresh spinner and a retry snackbar, then starts the first
 * fetch through reloadGallery.
 */
package id.belvotra.xarisanv2.presentation.page.gallery

import app.image.GalleryAdapter
import app.image.GalleryLoadStateAdapter
import analytics2.AnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import androidx.paging.map
import androidx.recyclerview.widget.GridLayoutManager
import catalog.CatalogGalleryArgs
import decoration.GalleryItemDecoration
import id.belvotra.analytic.model.Event
import id.belvotra.socialproduct.domain.models.ValleVel
import id.belvotra.socialproduct.presentation.galleryslider.ReviewGallerySliderActivity
import id.belvotra.ui.MsStateView
import id.belvotra.ui.base.BaseViewBindingFragment
import id.belvotra.ui.widget.showSnackbar
import id.belvotra.xarisanv2.databinding.Xarisanv2FragmentCatalogGalleryBinding
import id.belvotra.xarisanv2.domain.model.gallery.GalleryModel
import id.belvotra.xarisanv2.presentation.page.gallery.vm.GalleryProductViewModel
import app.di14.AppComponents
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import extensions.setVisible

class CatalogGalleryFragment : BaseViewBindingFragment<Xarisanv2FragmentCatalogGalleryBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var eventTracker: AnalyticsTracker

    override val _vbInflater: (
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ) -> Xarisanv2FragmentCatalogGalleryBinding get() = Xarisanv2FragmentCatalogGalleryBinding::inflate

    /**
     * Supplies the component in onAttach, which assigns both injected fields directly from it.
     */
    private val injector = AppComponents

    private val catalogAdapter: GalleryAdapter by lazy {
        // On tap, rebuilds the full review list in the order of the adapter's current snapshot by
        // matching each item id against selectedReviews, keeping the last match. For example,
        // snapshot ids [7, 3] give [review 7, review 3], and the tapped position is passed through
        // unchanged.
        GalleryAdapter { position ->
            sliderLauncher.launch(
                ReviewGallerySliderActivity.ReviewGallerySliderIntents.createIntentForReviews(
                    requireContext(),
                    catalogAdapter.snapshot().items.mapNotNull { item ->
                        selectedReviews.lastOrNull { it.id == item.id }
                    },
                    position
                )
            )
        }
    }
    private val catalogStateAdapter: GalleryLoadStateAdapter by lazy {
        GalleryLoadStateAdapter()
    }

    private lateinit var galleryProductViewModel: GalleryProductViewModel

    /**
     * Replaced with the adapter snapshot each time a refresh finishes loading.
     */
    private var galleryItems = emptyList<GalleryModel>()

    /**
     * Trimmed SKU from the navigation arguments, used for every fetch and for the analytics event.
     */
    private var productSku = ""

    private val navArgsLazy by navArgs<CatalogGalleryArgs>()

    /**
     * Insertion-ordered set filled while paging data is mapped, so tapped grid items can be turned
     * back into full review objects.
     */
    private var selectedReviews = linkedSetOf<ValleVel>()

    /**
     * Registered as a property initializer because the Activity Result API needs registration
     * before the fragment is started. The returned result is ignored.
     */
    private val sliderLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        injector.getComponent(context).also { component ->
            viewModelFactory = component.viewModelFactory()
            eventTracker = component.analyticsTracker.get()
        }
        // Scoped to this fragment, so it lives only as long as this fragment instance.
        galleryProductViewModel = ViewModelProvider(
            this, viewModelFactory
        )[GalleryProductViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // navArgs reads the arguments bundle and throws when it is missing, so the SKU is only
        // read when arguments exist.
        if (arguments != null) {
            productSku = navArgsLazy.sku.trim()
        }
    }

    override fun setupToolbar() {
        val toolbar = binding.toolbar
        toolbar.setToolbarTitle("Foto dari MuM")
        toolbar.setNavigationIconRes(com.ixtefen.ruma.xarisanv2.R.drawable.xarisanv2_ic_back_button)
        toolbar.setNavigationClickListener {
            // Back finishes the whole host activity rather than popping a back stack entry.
            requireActivity().finish()
        }
        toolbar.attachToActivity(activity as AppCompatActivity)
    }

    override fun setupSubscriber(safeViewLifecycleOwner: LifecycleOwner) {

        galleryProductViewModel.galleryReviews.observe(viewLifecycleOwner) { pagingData ->
            if (pagingData != null) {
                lifecycleScope.launch {
                    // The map runs lazily as each page loads, so selectedReviews grows page by
                    // page. Each review's imageUrl serves as both thumbnail and main image.
                    catalogAdapter.submitData(
                        pagingData.map {
                            selectedReviews.add(it)
                            GalleryModel(
                                thumbnail = it.imageUrl,
                                main = it.imageUrl,
                                id = it.id
                            )
                        }
                    )
                }
            }
        }

        lifecycleScope.launch {
            catalogAdapter.loadStateFlow.collectLatest { loadState ->
                val refreshState = loadState.refresh
                if (refreshState is LoadState.Error) {
                    binding.refreshLayout.isRefreshing = false
                    val adapterAfterLoad = binding.rvGalleries.adapter
                    // Counts rows of the combined adapter set in setupUi, which includes the
                    // footer. When any rows exist, the list stays visible; otherwise the state
                    // view shows the error with a retry.
                    if (adapterAfterLoad?.itemCount ?: 0 > 0) {
                        binding.stateView.setVisible(false)
                        binding.rvGalleries.setVisible(true)
                    } else {
                        binding.stateView.apply {
                            setVisible(true)
                            showError(refreshState.error)
                            setOnRetryCallback {
                                reloadGallery()
                            }
                        }
                        binding.rvGalleries.setVisible(false)
                    }

                } else if (refreshState is LoadState.Loading) {
                    val adapterAfterLoad = binding.rvGalleries.adapter
                    // The loading view only covers an empty list, so a refresh over existing
                    // photos keeps them on screen.
                    if (adapterAfterLoad?.itemCount ?: 0 <= 0) {
                        binding.stateView.apply {
                            setVisible(true)
                            setType(
                                type = MsStateView.Type.LOADING,
                            )
                        }
                        binding.rvGalleries.setVisible(false)
                    }

                } else if (refreshState is LoadState.NotLoading) {
                    binding.stateView.setVisible(false)
                    binding.rvGalleries.setVisible(true)
                    binding.refreshLayout.isRefreshing = false
                    galleryItems = catalogAdapter.snapshot().items
                }

                // Failures while appending later pages show a snackbar with a retry instead of
                // replacing the content already shown.
                val applyErrorState = loadState.append
                if (applyErrorState is LoadState.Error) {
                    context?.let {
                        showSnackbar(
                            context = it,
                            root = binding.root,
                            message = getString(com.ixtefen.ruma.xarisanv2.R.string.xarisanv2_text_data_not_loaded),
                            duration = 0,
                            actionText = getString(com.ixtefen.ruma.xarisanv2.R.string.xarisanv2_text_try_again),
                            onActionClicked = {
                                reloadGallery()
                            }
                        )
                    }
                } else if (applyErrorState is LoadState.NotLoading) {
                    binding.refreshLayout.isRefreshing = false
                }

            }
        }

        // Starts the first fetch once the observer and the load-state collector are in place.
        reloadGallery()
    }

    override fun setupUi() {
        binding.run {

            rvGalleries.run {
                // Wraps the adapter so the footer reflects the append load state below the photos.
                adapter = catalogAdapter.withLoadStateFooter(
                    catalogStateAdapter
                )
                addItemDecoration(
                    GalleryItemDecoration(
                        spacing = resources.getDimensionPixelSize(com.ixtefen.ruma.R.dimen._14sdp)
                    )
                )
                layoutManager = GridLayoutManager(context, 2)
            }

            refreshLayout.run {
                // Spinner starts on. It is cleared when refresh or append reaches NotLoading, or
                // when refresh fails.
                isRefreshing = true
                setOnRefreshListener {
                    // Pull-to-refresh reloads through the adapter's paging source, not through
                    // reloadGallery.
                    catalogAdapter.refresh()
                }
            }

        }

        val option = mapOf<String, String>(
            "sku" to productSku,
        )
        // Logs the gallery view once per setupUi call, tagged with the SKU.
        eventTracker.trackEvent(Event("ReviewImageGalleryViewed", option))

    }

    fun reloadGallery() {
        // Shared by the initial load and both retry actions, the state view retry and the snackbar
        // retry.
        galleryProductViewModel.getValleVel(productSku)
    }

    companion object {

        const val INIT_MARKER = 0
    }
}
