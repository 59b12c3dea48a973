/*
 * Runs the product detail screen as a fragment. It pulls its dependencies from the app component
 * in onAttach. In onCreate it reads the navigation arguments, which pick the screen mode and fill
 * analyticsParams. When the view is created it tracks the view events and registers back handling.
 * View-model state reaches the UI through observer and handler objects built with this fragment,
 * and those objects read and write its public fields (sku, productDetailModel, imageList,
 * spanCount and others). Each resume replaces the discussion summary child and refetches product
 * and promo data. Screenshot observation runs only between onStart and onStop.
 */
package id.belvotra.xarisanv2.presentation.page.catalog.productdetail

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.commit
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import app.garvero.model.ProductDetailUiModel as ProductDetailModel
import app.listeners.CatalogClickListener
import listener.ScreenshotListener as ClipboardListener
import com.ixtefen.ruma.xarisanv2.R
import com.ixtefen.ruma.R as UiR
import bindings.ProductDetailBinding
import app.di14.AppComponents
import id.belvotra.analytic.model.AppsFlyerEvent
import id.belvotra.analytic.model.Event
import id.belvotra.navigation.MsaNavigation
import id.belvotra.navigation.DeepLinkHandler
import id.belvotra.navigation.PdpNavigationSource
import id.belvotra.social2.presentation.ProductDiscussionListFragment
import id.belvotra.toolkit.helper.permission.PermissionRequester as PermissionHelper
import id.belvotra.toolkit.helper.ScreenshotDetector
import id.belvotra.ui.base.BaseViewBindingFragment
import id.belvotra.ui.utils.ClickUtils as ViewClickUtils
import id.belvotra.ui.widget.appbar.MsCompoundToolbar
import id.belvotra.ui.widget.dialog.StateDialog
import id.belvotra.ui.widget.Snackbar
import id.belvotra.ui.widget.showSnackbar
import id.belvotra.ui.widget.slider.imagedetail.MediaModel
import id.belvotra.xarisanv2.presentation.main.GarveroSharedViewModel
import id.belvotra.xarisanv2.presentation.page.catalog.productdesc.ProductDescriptionFragment
import id.belvotra.xarisanv2.presentation.page.catalog.productdetail.detailedimage.ProductDetailDetailedImageActivity
import pelvaro.GarveroComponent
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.productdetail.DiscussionSummaryController
import app.productdetail.MediaActionListener
import productpage.NonRewardListener
import app.productdetail.ActionClickListener as ProductDetailActionClickListener
import app.productdetail.ProductDetailFragmentArgs
import app.productdetail.ScrollTabListener
import config.RemoteConfig
import app.mapping.ApiResult
import app.navigation2.createIntentIfClassExists
import app.social.model.ProductShareModel
import dialog2.StateDialogController as ShareSocmedWrapperNew
import analytics2.AnalyticsTracker as Tracker2
import extensions.clearKeyboard as hideKeyboard
import java.lang.ref.WeakReference

class ProductDetailFragment : BaseViewBindingFragment<ProductDetailBinding>(),
    ClipboardListener,
    MediaActionListener {

    /**
     * Assigned in onAttach. It must exist before either ViewModelProvider call there, so the
     * assignment order in onAttach matters.
     */
    private lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to this fragment, so it outlives the view and keeps state such as mumBenefitExpanded
     * across view recreation.
     */
    lateinit var viewModel: ProductDetailViewModel
    /**
     * Scoped to the activity, so every fragment that asks the same activity with the same factory
     * gets this instance.
     */
    lateinit var sharedViewModel: GarveroSharedViewModel
    /**
     * Must be assigned before the image pager reports a page change, because
     * imagePageChangeCallback reads its item view type.
     */
    lateinit var imageListAdapter: ProductMediaAdapter

    private lateinit var shareSocmedWrapper: ShareSocmedWrapperNew

    lateinit var permissionHelper: PermissionHelper

    private val appComponents = AppComponents

    /**
     * Built on first use with requireContext(), so the first access must happen while the fragment
     * is attached.
     */
    val stateDialog by lazy {
        StateDialog.Builder(requireContext()).build()
    }

    private val args: ProductDetailFragmentArgs by navArgs()

    /**
     * Read from the navigation args on first access, which happens in onResume when the promo
     * period detail is requested.
     */
    val promoPeriodId by lazy {
        args.promoPeriodId
    }

    val isUpcomingPromo by lazy {
        args.isUpcomingPromo
    }

    /**
     * Trimmed in onCreate and left empty when there are no arguments. It keys the product fetch,
     * the discussion summary, sharing and most analytics events.
     */
    var sku: String = ""
    var productName: String = ""
    var productTitle: String = ""
    var productImage: String = ""
    private var navigationIntent: ProductDetailNavigationIntent = ProductDetailNavigationIntent.NOT_DEFINED
    private var navigationSource: PdpNavigationSource = PdpNavigationSource.NOT_DEFINED
    private var deeplinkSource: String = ""
    private var highlightSection: String = ""
    private var highlightSegment: String = ""
    var screenMode: ScreenMode = ScreenMode.Unspecified
    var productDetailModel: ProductDetailModel? = null
    val discussionMaxItem = 2
    /**
     * Insertion order is kept. A deeplink entry with a post id yields source, deeplink_source,
     * post_id in that order, and draft_id is appended last when present.
     */
    val analyticsParams = linkedMapOf<String, String>()
    var imageList: List<MediaModel.ImageModel> = emptyList()
    var videoList: List<MediaModel.VideoModel> = emptyList()
    /**
     * View type 0 counts as an image and any other type as a video. The callback is unregistered
     * in onDestroyView.
     */
    val imagePageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            val itemViewType = imageListAdapter.getItemViewType(position)
            val isImage = itemViewType == 0
            eventTracker.trackEvent(
                Event(
                    "PDPMediaViewed", mapOf(
                        "sku" to sku,
                        "media_type" to if (isImage) "image" else "video"
                    )
                )
            )
        }
    }

    private lateinit var screenshotDetector: ScreenshotDetector
    /**
     * Enabled from construction. It tries navigateUp first, and only when that returns false does
     * it decide between going home and finishing the activity.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (!findNavController().navigateUp()) {
                // Opened as the task root: go to home instead of leaving the app
                if (activity?.isTaskRoot == true) {
                    // The returned intent is nullable. When it is null nothing starts, the
                    // activity stays open and only the callback is removed.
                    val activityIntent =
                        createIntentIfClassExists("id.belvotra.social.view.home.HomeActivity",
                            MsaNavigation.packageName
                        )
                    activityIntent?.let {
                        startActivity(it)
                        activity?.finish()
                    }
                } else {
                    activity?.finish()
                }
            }
            // The callback removes itself after any handling, so the next back press falls through
            // to the dispatcher's other callbacks.
            remove()
        }
    }
    lateinit var eventTracker: Tracker2
    lateinit var remoteConfig: RemoteConfig

    var isRefreshed = false

    /** Set once the discussion section has been scrolled into view and tracked (ScrollTabListener). */
    var isDiscussionTabTracked = false

    var scrollPosition = 0

    /** Columns of the product page's grids, set by ProductDetailObserver from the screen width. */
    var spanCount = 0

    /**
     * Both observers are built at field init with this fragment, so they can reach its fields
     * whenever LiveData delivers.
     */
    private val productDetailStateObserver = ProductDetailStateObserver(this)
    private val productDetailObserver = ProductDetailObserver(this, 1)

    override val _vbInflater: (LayoutInflater, ViewGroup?, Boolean) -> ProductDetailBinding
        get() = ProductDetailBinding::inflate

    /**
     * Everything is resolved here, before onCreate, because onCreate already queries
     * sharedViewModel.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the app's component for this context is not an GarveroComponent.
        val garveroComponent = appComponents.getComponent(context) as GarveroComponent
        viewModelFactory = garveroComponent.viewModelFactory()
        shareSocmedWrapper = garveroComponent.shareSocmedWrapper()
        eventTracker = garveroComponent.analyticsTracker()
        permissionHelper = garveroComponent.permissionRequester()
        remoteConfig = garveroComponent.remoteConfig.get()
        // The factory comes from the component, so both providers share the same creation logic
        // but have different owners.
        viewModel = ViewModelProvider(this, viewModelFactory)[ProductDetailViewModel::class.java]
        sharedViewModel =
            ViewModelProvider(
                requireActivity(),
                viewModelFactory
            )[GarveroSharedViewModel::class.java]

        // Binds the requester to this fragment before any permission request is made, such as the
        // one in onPermissionDenied.
        permissionHelper.bindFragment(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When arguments is null, all navigation fields keep their defaults: an empty sku, both
        // NOT_DEFINED values and no analytics params.
        arguments?.let {
            val data = ProductDetailFragmentArgs.fromBundle(it)

            sku = data.sku.trim()
            navigationIntent = data.navigationIntent
            navigationSource = data.navigationSource
            deeplinkSource = data.deeplinkSource.trim()
            highlightSection = data.highlightSection.trim()
            highlightSegment = data.highlightSegment.trim()

            // Always added when arguments exist, as the source's toString() lowercased with the
            // default locale.
            analyticsParams["source"] =
                navigationSource.toString().lowercase(Locale.getDefault())

            // Added only for deeplink entries that name a non-blank source.
            if (deeplinkSource.isNotBlank() && navigationSource == PdpNavigationSource.DEEPLINK) {
                analyticsParams["deeplink_source"] =
                    deeplinkSource.lowercase(Locale.getDefault())
            }

            // The section and segment keys are added only for highlight entries, and each only
            // when its own value is non-blank.
            if (navigationSource == PdpNavigationSource.HIGHLIGHT) {
                if (highlightSection.isNotBlank()) {
                    analyticsParams["section"] =
                        highlightSection.lowercase(Locale.getDefault())
                }

                if (highlightSegment.isNotBlank()) {
                    analyticsParams["segment"] =
                        highlightSegment.lowercase(Locale.getDefault())
                }
            }

            if (data.postId.isNotBlank()) {
                analyticsParams["post_id"] = data.postId
            }
        }

        // Any non-null promotion limit from the shared view model counts as an active promo.
        val isPromoActive = sharedViewModel.currentPromotionLimit() != null
        val promoActiveState =
            if (isPromoActive) {
                ScreenMode.PromoActive
            } else {
                ScreenMode.PromoNotActive
            }
        // Maps on the enum's declaration position: 0 becomes Loading, 1 becomes the promo state, 2
        // becomes Unspecified. Any other ordinal leaves screenMode unchanged. Reordering the enum
        // changes this mapping.
        when (navigationIntent.ordinal) {
            0 -> screenMode = ScreenMode.Loading
            1 -> screenMode = promoActiveState
            2 -> screenMode = ScreenMode.Unspecified
        }

        // draft_id is added only when entering garvero product input with a non-blank draft id.
        if (navigationIntent == ProductDetailNavigationIntent.INPUT_GARVERO_PRODUCT) {
            val draftId = sharedViewModel.currentDraftId()
            val isDraft = draftId.isNullOrBlank().not()
            if (isDraft) {
                analyticsParams["draft_id"] = sharedViewModel.currentDraftId().orEmpty()
            }
        }

        // The activity is held weakly. This fragment is the listener that receives
        // onScreenshotTaken.
        screenshotDetector = ScreenshotDetector(WeakReference(requireActivity()), this)
    }

    /**
     * Both callbacks are detached before super while binding is still valid. Otherwise the pager
     * would keep a callback that reads a destroyed view's adapter.
     */
    override fun onDestroyView() {
        backPressedCallback.remove()
        binding.viewPagerSlidingImage.unregisterOnPageChangeCallback(imagePageChangeCallback)
        super.onDestroyView()
    }

    /**
     * Every resume puts a new discussion summary fragment in place of the last one and refetches
     * product and promo data, so returning to the screen reloads it. All three summary groups
     * start hidden before the child fragment reports.
     */
    override fun onResume() {
        super.onResume()

        binding.apply {
            discussionSummaryLoadedViewGroup.visibility = View.GONE
            discussionSummaryLoadingViewGroup.visibility = View.GONE
            discussionSummaryErrorViewGroup.visibility = View.GONE
            val viewingState = ProductDiscussionListFragment.ViewingState.ReadOnly(discussionMaxItem)
            val discussionSummaryListener = DiscussionSummaryController(this@ProductDetailFragment)
            ProductDiscussionListFragment.newInstance(
                sku,
                viewingState,
                discussionSummaryListener
            ).let { createdFragment ->
                childFragmentManager.commit {
                    replace(
                        fragmentProductDiscussionSummaryContainer.id,
                        createdFragment
                    )
                }
                // Bound to the fragment created on this resume. Taps within 600 ms of each other
                // collapse into one retry.
                buttonRetryDiscussionSummaryErrorState
                    .setOnClickListener(ViewClickUtils.DebouncedClickListener(600L) {
                        createdFragment.retry()
                    })
            }

            // The container's hit rectangle is taken at resume time, in its parent's coordinates,
            // and handed to ScrollTabListener for its visibility checks.
            val rect = Rect()
            productContentContainer.getHitRect(rect)
            productContentContainer.setOnScrollChangeListener(ScrollTabListener(this@ProductDetailFragment, rect))
        }

        // Passes spanCount as it is now, which is still 0 if the observer has not set it yet.
        viewModel.getProductDetail(sku, spanCount)
        viewModel.getPromoPeriodDetail(promoPeriodId, sku)
    }

    override fun onStart() {
        super.onStart()

        // Paired with stopObserving in onStop, so screenshots are only reported while the screen
        // is started.
        screenshotDetector.startObserver()
    }

    override fun onStop() {
        super.onStop()

        screenshotDetector.stopObserving()
    }

    /**
     * Sets up the commission toggle, fires the view analytics, starts share-file cleanup and
     * installs back handling.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.let { binding ->

            setCommissionExpanded(viewModel.mumBenefitExpanded)

            binding.txtCommissionState.setOnClickListener(
                ProductDetailActionClickListener(
                    0,
                    this,
                    binding
                )
            )
        }

        // A draft input entry reports a different event name. Both names carry the same
        // parameters.
        val event =
            if (navigationIntent == ProductDetailNavigationIntent.INPUT_GARVERO_PRODUCT) {
                "DraftGarveroSKUView"
            } else {
                "GarveroProductDetailViewed"
            }
        eventTracker.trackEvent(
            Event(
                event, mutableMapOf<String, String>().apply {
                    this["belvotraProductID"] = sku
                    // None of the analyticsParams keys is "belvotraProductID", so putAll cannot
                    // overwrite the product id.
                    putAll(analyticsParams)
                }
            )
        )
        eventTracker.trackEvent(AppsFlyerEvent("af_content_view"))
        sharedViewModel.sendEvent("BelvotraGarveroCatalogObserved", null)

        // Runs on the IO dispatcher and is tied to the view lifecycle, so it is cancelled if the
        // view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            deleteAllDownloadedShareFiles()
        }

        // Added without a lifecycle owner, so the callback is removed by hand in onDestroyView and
        // by itself after it handles a press.
        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
        requireActivity().hideKeyboard()
    }

    /**
     * Wires view-model streams to the UI. Most observers use the safe owner passed in, while
     * shareCaptionState uses viewLifecycleOwner directly.
     */
    override fun setupSubscriber(safeViewLifecycleOwner: LifecycleOwner) {
        viewModel.productDetailState.observe(safeViewLifecycleOwner, productDetailStateObserver)
        sharedViewModel.numberOfAddedMember()
            .observe(safeViewLifecycleOwner, productDetailObserver)
        // launchWhenStarted suspends the collection whenever the view lifecycle drops below
        // STARTED and resumes it afterwards.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.eventFlow.collect(StateCollector(this@ProductDetailFragment))
        }
        viewModel.shareCaptionState.observe(viewLifecycleOwner) { productShare ->
            when (productShare) {
                is ApiResult.Failure -> {
                    // A failure shows a retry button on the dialog. Retrying is handled by
                    // ProductShareCaptionStateChangedAction.
                    stateDialog.setRetryVisible(true)
                    stateDialog.onRetry = ProductShareCaptionStateChangedAction(this@ProductDetailFragment)
                    stateDialog.showGenericError()
                }

                is ApiResult.Loading -> {
                    stateDialog.showLoading()
                }

                is ApiResult.Success -> {
                    // The cast throws ClassCastException if a success carries any other data type.
                    val shareProductData = productShare.data as ProductShareModel
                    eventTracker.trackEvent(
                        Event(
                            "PDPShareCatalogClick",
                            mapOf(
                                "belvotraProductID" to sku,
                                "text" to viewModel.shareButtonText.lowercase(Locale.getDefault()),
                                "template_id" to shareProductData.templateId
                            )
                        )
                    )
                    val shareCaption = shareProductData.caption

                    val preCaption = shareProductData.shareMessage
                    // With a custom message, for example shareMessage "Hi" and caption "Deal", the
                    // result is "Hi\n\nDeal". An empty shareMessage leaves just the caption.
                    // trimIndent then strips common indentation and blank first and last lines.
                    val caption = if (viewModel.shouldShareCustomMessage) {
                        StringBuilder().apply {
                            if (preCaption.isNotEmpty()) {
                                append(preCaption).append("\n\n")
                            }
                        }.append(shareCaption)
                            .toString()
                            .trimIndent()
                    } else {
                        shareCaption.trimIndent()
                    }

                    // Falls back to an empty path when no model is loaded. That empty path is
                    // still passed as the list's single entry.
                    val shareImagePath = productDetailModel?.shareableImage.orEmpty()
                    // A bookmark link is built only when a deep link helper is registered.
                    // Otherwise an empty link is passed.
                    val bookmarkLink =
                        if (DeepLinkHandler.deepLinkHelper != null) "shopapp://sku/$sku" else ""

                    shareSocmedWrapper.showDialog(
                        caption,
                        arrayListOf(shareImagePath),
                        bookmarkLink,
                        stateDialog
                    )

                    sharedViewModel.trackMissionTask(
                        "PDPShareCatalogClicked",
                        UUID.fromString(productDetailModel?.id)
                    )
                }
            }
        }
        viewModel.reminderState.observe(safeViewLifecycleOwner, ReminderStateHandler(this))
        viewModel.promoPeriodDetailState.observe(safeViewLifecycleOwner, PromoPeriodDetailStateHandler(this))
        viewModel.nudgeFloatingButtonState.observe(safeViewLifecycleOwner, NudgeFloatingButtonStateHandler(this))
    }

    /**
     * The cast to AppCompatActivity throws if the host activity is not one.
     */
    override fun setupToolbar() {
        binding.toolbar.let { toolbar ->
            toolbar.setNavigationIconRes(UiR.drawable.ic_back)
            // The navigation click is handled by CatalogClickListener, configured with this
            // fragment.
            toolbar.setNavigationClickListener(CatalogClickListener(this, 3))
            toolbar.setToolbarTitle(getString(R.string.item_information))
            toolbar.setToolbarBackgroundColor(ContextCompat.getColor(requireContext(), UiR.color.background_card))
            toolbar.setActionButtonVisibility(MsCompoundToolbar.ToolbarVisibility.VisibleState)
            toolbar.attachToActivity(requireActivity() as AppCompatActivity)
        }
        setHasOptionsMenu(true)
    }

    override fun setupUi() {
        // Uses this class's simple name as the identifier for the share wrapper.
        shareSocmedWrapper.showInFragment(this, this::class.java.simpleName)

        childFragmentManager.commit {
            add(
                binding.fragmentProductDescriptionContainer.id,
                ProductDescriptionFragment
                    .newInstance(
                        sku,
                        OpenCreateReviewPage(this@ProductDetailFragment),
                        OnClickSeeAllProductReview(this@ProductDetailFragment)
                    )
            )
        }

        // Visible only when all of these hold: nudges are enabled, the sku is listed in the
        // config, and both titles and the body are non-blank. The prefix text is not required.
        binding.groupNonReward.visibility = if (sharedViewModel.isNudgeEnabled() &&
            viewModel.nonRewardSKUConfig.skuList.contains(sku) &&
            (viewModel.nonRewardSKUConfig.titleExpand.isNotBlank() &&
                    viewModel.nonRewardSKUConfig.titleCollapse.isNotBlank() &&
                    viewModel.nonRewardSKUConfig.bodyText.isNotBlank())
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.nonRewardSkuInfoExpandableView.run {
            titleExpand = viewModel.nonRewardSKUConfig.titleExpand
            titleCollapse = viewModel.nonRewardSKUConfig.titleCollapse
            prefixBodyText = viewModel.nonRewardSKUConfig.prefixBodyText
            bodyText = viewModel.nonRewardSKUConfig.bodyText
            // The initial expand state comes from the config rather than from any earlier user
            // toggle.
            if (viewModel.nonRewardSKUConfig.isExpanded) expand() else collapse()
            setListener(NonRewardListener(this@ProductDetailFragment))
        }
    }

    /**
     * Asks again for the permission. On grant the screenshot observer restarts, and on refusal a
     * long snackbar explains the missing storage permission.
     */
    override fun onPermissionDenied() {
        permissionHelper.requestSinglePermissionWithDefaults(
            this,
            {
                screenshotDetector.startObserver()
            },
            {
                showSnackbar(
                    requireActivity(),
                    binding.root,
                    getString(UiR.string.ui_text_no_permission_external_storage),
                    Snackbar.LENGTH_LONG
                )
            }
        )
    }

    override fun onScreenshotTaken(uri: Uri, path: String) {
        // Tracks the event if either the sku or the name is non-blank. When both are blank,
        // nothing is sent.
        if (sku.isNotBlank() || productName.isNotBlank()) {
            eventTracker.trackEvent(
                Event(
                    "PDPScreenShoted",
                    mapOf(
                        "product_id" to sku,
                        "product_name" to productName
                    )
                )
            )
        }
    }

    /**
     * Opens the full-screen media viewer with copies of both media lists, the selected position,
     * the sku and the shareable image, which is empty when no model is loaded.
     */
    override fun onImageClicked(position: Int, image: String) {
        eventTracker.trackEvent(
            Event(
                "PDPMediaClicked", mapOf(
                    "sku" to sku,
                    "media_type" to "image"
                )
            )
        )

        startActivity(
            Intent(
                requireActivity(),
                ProductDetailDetailedImageActivity::class.java
            ).apply {
                // The lists are wrapped in ArrayList because putParcelableArrayListExtra requires
                // that type.
                putParcelableArrayListExtra(
                    "EXTRA_PHOTO_LIST",
                    ArrayList(imageList)
                )
                putParcelableArrayListExtra(
                    "EXTRA_VIDEO_LIST",
                    ArrayList(videoList)
                )
                putExtra(
                    "EXTRA_SELECTED_POS",
                    position
                )
                putExtra(
                    "EXTRA_SKU",
                    sku
                )
                putExtra(
                    "EXTRA_SHAREABLE_IMAGE",
                    productDetailModel?.shareableImage.orEmpty()
                )
            }
        )
    }

    override fun onVideoClicked() {
        eventTracker.trackEvent(Event("PDPMediaClicked", mapOf("sku" to sku, "media_type" to "video")))
    }

    /**
     * The + operator builds a new map, so analyticsParams itself is unchanged. If analyticsParams
     * already held sla_variant, the new value would win.
     */
    fun trackCreateGroupClicked() {
        eventTracker.trackEvent(
            Event(
                "GarveroProductDetailCreateGroupClicked",
                analyticsParams + mapOf("sla_variant" to viewModel.slaVariant.lowercaseName())
            )
        )
    }

    fun trackInterestClicked(isInterested: Boolean, productId: String) {
        // The boolean chooses between two event names. Both events carry the same sku and
        // product_id parameters.
        val eventName = if (isInterested) "PDPGeneralInterestClicked" else "PDPGeneralUninterestedClicked"
        eventTracker.trackEvent(Event(eventName, mapOf("sku" to sku, "product_id" to productId)))
    }

    /**
     * Once a reminder is set the button is disabled, so it cannot be set twice. Clearing the
     * reminder re-enables it.
     */
    fun setPromoReminderState(isSet: Boolean) {
        if (isSet) {
            binding.btnPromoReminder.isEnabled = false
            binding.btnPromoReminder.text =
                resources.getString(R.string.xarisanv2_pdp_promo_reminder_set)
        } else {
            binding.btnPromoReminder.isEnabled = true
            binding.btnPromoReminder.text =
                resources.getString(R.string.xarisanv2_pdp_promo_remind_me)
        }
    }

    /**
     * Switches the toggle label, shows or hides the description and amount, and restyles the
     * label. Expanded uses the gray 11ssp style and collapsed uses the teal 12ssp style.
     */
    fun setCommissionExpanded(isExpanded: Boolean) {
        binding.run {
            txtCommissionState.text = getString(
                if (isExpanded) {
                    R.string.xarisanv2_txt_close
                } else {
                    R.string.xarisanv2_txt_see
                }
            )
            layoutCommissionDescription.isVisible = isExpanded
            txtCommissionAmount.isVisible = isExpanded

            if (isExpanded) {
                txtCommissionState.setTextColor(
                    ContextCompat.getColor(
                        txtCommissionState.context,
                        UiR.color.gray_dark_1
                    )
                )
                // The unit is COMPLEX_UNIT_PX because getDimension already returns pixels. Passing
                // a scaled unit here would scale the size twice.
                txtCommissionState.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(UiR.dimen._11ssp))
            } else {
                txtCommissionState.setTextColor(
                    ContextCompat.getColor(
                        txtCommissionState.context,
                        UiR.color.tale_base
                    )
                )
                txtCommissionState.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(UiR.dimen._12ssp))
            }
        }
    }

    /**
     * Each mode is a stateless object, so modes are compared by identity. onCreate only ever
     * assigns Loading, PromoActive, PromoNotActive or Unspecified.
     */
    sealed class ScreenMode {
        object Unspecified : ScreenMode()
        object Loading : ScreenMode()
        object Empty : ScreenMode()
        object Hidden : ScreenMode()
        object Ready : ScreenMode()
        object Error : ScreenMode()
        object PromoActive : ScreenMode()
        object PromoNotActive : ScreenMode()
        object FromIntent : ScreenMode()
    }
}
