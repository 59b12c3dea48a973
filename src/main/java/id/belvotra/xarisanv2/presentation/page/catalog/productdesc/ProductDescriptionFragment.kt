/*
 * Renders the description section of the product page: description and specification text with
 * long-press copy tooltips, an SLA block, and a customer review summary with a photo gallery. It
 * shares ProductDetailViewModel with its parent fragment and reacts to three of its LiveData
 * states: product detail, review content and share caption. A copy starts from a tooltip tap. It
 * copies at once if the share caption has already loaded. Otherwise it requests the caption, and
 * the caption observer stores it as the footer and then copies using the current product detail.
 * onAttach has to run before any event is tracked, and the host's review actions come back through
 * the callbacks that newInstance sets.
 */
package id.belvotra.xarisanv2.presentation.page.catalog.productdesc

import analytics2.AnalyticsTracker
import android.os.Bundle
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.productdetail.ActionToSeeAllCatalog
import com.ixtefen.ruma.xarisanv2.R
import pelvaro.GarveroComponent
import app.di14.AppComponents
import dates.formatTimestamp
import androidx.lifecycle.lifecycleScope
import id.belvotra.analytic.model.Event
import id.belvotra.navigation.MsaNavigation
import id.belvotra.navigation.extension.navigateSafe
import id.belvotra.navigation.utils.linkify.CustomSchemeLinkifyParser
import id.belvotra.product_review.presentation.gallery.ValleVelAdapter
import id.belvotra.socialproduct.domain.models.ValleVel
import id.belvotra.socialproduct.presentation.galleryslider.ReviewGallerySliderActivity.ReviewGallerySliderIntents
import id.belvotra.socialproduct.presentation.product_review.utilities.adapters.ProductReviewImageListAdapter
import id.belvotra.ui.MsButton
import id.belvotra.ui.base.BaseViewBindingFragment
import id.belvotra.ui.molecule.BelvotraProfilePictureView
import id.belvotra.ui.utils.ClickUtils.DebouncedClickListener
import id.belvotra.ui.widget.dialog.StateDialog
import id.belvotra.ui.widget.showSnackbar
import app.binding7.ProductDetailContentBinding as Xarisanv2ProductDescriptionBinding
import id.belvotra.xarisanv2.domain.model.UiType
import id.belvotra.xarisanv2.presentation.page.catalog.productdetail.ProductDetailFragment
import id.belvotra.xarisanv2.presentation.page.catalog.productdetail.ProductDetailViewModel
import id.belvotra.xarisanv2.presentation.page.catalog.productdetail.variants.SlaDescriptionVariants
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import app.navigation2.createIntentIfClassExists
import app.click.ScreenUtils
import app.click.SpacingItemDecoration
import app.common.ComponentProvider.Companion.setupLinkClicks
import listeners.ReviewTextClickListener
import app.product.tooltip.ShowDescriptionCopyTooltipListener
import app.product.tooltip.ShowSpecificationCopyTooltipListener
import androidx.navigation.fragment.NavHostFragment.Companion.findNavController
import app.garvero.model.ProductDetailUiModel as ProductDetailModel
import app.garvero.model.UiResult
import res.FontLoader
import app.mapping.ApiResult
import app.social.gallery.ReviewUiState
import app.prefs.AppUtils.Companion.fromHtml
import app.prefs.AppUtils.Companion.removeAllItemDecorations
import app.logging.ViewUtils

/**
 * This section has to sit inside a ProductDetailFragment. Its view model, the state dialog's
 * context, the snackbar root and the touch area hooked in setupUi all come from the parent
 * fragment.
 */
class ProductDescriptionFragment : BaseViewBindingFragment<Xarisanv2ProductDescriptionBinding>() {

    /**
     * Used only in onAttach to look up the component that supplies the analytics tracker.
     */
    private val injector: AppComponents = AppComponents

    /**
     * Assigned in onAttach. Any tracking call made before attachment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var eventTracker: AnalyticsTracker

    /**
     * Scoped to the parent fragment, so this is the same ViewModel instance the parent uses. Calls
     * made here, such as loadProductReviews or getProductShareCaption, change state that the
     * parent sees too.
     */
    private val viewModel: ProductDetailViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * Read from the arguments on every access. With no arguments, or no "SKU" key, it yields ""
     * instead of null.
     */
    private val sku: String get() = arguments?.getString("SKU", "").orEmpty()

    /**
     * Both callbacks default to no-ops and are replaced in newInstance. They are plain fields
     * rather than arguments, so an instance the system re-creates through the empty constructor
     * gets the no-op defaults back.
     */
    var createReviewCallback: (onEmptyState: Boolean) -> Unit = {}
    var seeAllReviewsCallback: () -> Unit = {}

    /**
     * Holds the share caption appended to the copied text. It stays "" until
     * shareCustomMessageState reports Success.
     */
    private var footerText: String = ""
    /**
     * Builds the clipboard text as description header, then specification header, then caption
     * footer. It puts the text on the clipboard and confirms with a snackbar on the parent's view.
     * It is called from a tooltip tap when the caption is already loaded, and from the caption
     * observer after a fresh load.
     */
    private fun copyDescription(product: ProductDetailModel) {

        // Adding the pair list to the map yields one map with both keys, sku and action.
        eventTracker.trackEvent(
            Event(
                "PDPDescriptionAndSpecificationCopied",
                mapOf("sku" to sku) + mutableListOf("action" to "long_press")
            )
        )

        // ifBlank turns an empty or whitespace-only description into "-", so the header always has
        // a value. For example, a plainDescription of "  " is shown as "-".
        val descriptionHeader = resources.getString(
            R.string.xarisanv2_description_header_with_content,
            product.plainDescription.ifBlank { "-" }
        )
        val specificationHeader = resources.getString(
            R.string.xarisanv2_specification_header_with_content,
            product.plainSpecs.ifBlank { "-" }
        )
        val message = descriptionHeader + specificationHeader + footerText
        // trimIndent drops a leading and a trailing blank line and removes the smallest common
        // indentation from every line of the joined text.
        val copyableText = message.trimIndent()
        val clipboard = (activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
        // "Deskripsi barang" is only the clip's label; the content that gets pasted is
        // copyableText.
        val clip = ClipData.newPlainText("Deskripsi barang", copyableText)
        clipboard.setPrimaryClip(clip)
        // The snackbar is anchored to the parent's root so it appears over the whole product page.
        // No snackbar is shown if the parent has no view.
        parentFragment?.view?.let {
            showSnackbar(
                context = it.context,
                root = it,
                message = getString(R.string.xarisanv2_description_copy_text_success)
            )
        }
    }

    /**
     * Built lazily from the parent's context on first use, which happens in the
     * shareCustomMessageState observer.
     */
    private val stateDialog: StateDialog by lazy {
        StateDialog.Builder(requireParentFragment().requireContext()).build()
    }

    /**
     * The base class uses this to inflate the view binding.
     */
    override val _vbInflater: (inflater: LayoutInflater, container: ViewGroup?, inflate: Boolean) -> Xarisanv2ProductDescriptionBinding
        get() = Xarisanv2ProductDescriptionBinding::inflate


    /**
     * The component must be an GarveroComponent. The same tracker is bound to ViewUtils and kept
     * for this fragment's events.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the context yields any other component type.
        val component = injector.getComponent(context) as GarveroComponent
        val tracker = component.analyticsTracker()
        ViewUtils.bindTracker(tracker)
        eventTracker = tracker
    }

    /**
     * All three observers use the view lifecycle owner, so they stop delivering once the view is
     * destroyed and are registered again with the next view.
     */
    override fun setupSubscriber(safeViewLifecycleOwner: LifecycleOwner) {

        // Null states are ignored, and only ProductDetailResult updates the views. Any other state
        // leaves the previous content in place.
        viewModel.productDetailState.observe(safeViewLifecycleOwner) { state ->
            if (state == null) return@observe

            if (state is UiResult.Success.ProductDetailResult) {
                val product = state.value

                // A null description or spec becomes "", which renders as empty text.
                binding.txtDescription.text = fromHtml(product.description ?: "")
                binding.txtSpecification.text = fromHtml(product.specs ?: "")

                // The clickable flag follows whether there is non-blank text. For example, specs
                // of null or "   " leave the specification view not clickable.
                binding.txtDescription.isClickable = product.description.isNullOrBlank().not()
                binding.txtSpecification.isClickable = product.specs.isNullOrBlank().not()

                // A long press opens the matching copy tooltip; the listener is given the whole
                // binding to find it.
                binding.txtDescription.setOnLongClickListener(
                    ShowDescriptionCopyTooltipListener(binding)
                )

                binding.txtSpecification.setOnLongClickListener(
                    ShowSpecificationCopyTooltipListener(binding)
                )

                // Taps are debounced to 600 ms. If the caption is already loaded, the copy happens
                // now. Otherwise the caption is requested, and the shareCustomMessageState
                // observer completes the copy once it arrives. The tooltip hides in both cases.
                binding.tooltipDescriptionCopy.setOnClickListener(DebouncedClickListener(600L) {
                    if (viewModel.shareCustomMessageState.value is ApiResult.Success) {
                        copyDescription(product)
                    } else {
                        viewModel.getProductShareCaption(sku = sku, forCustomMessage = true)
                    }
                    binding.tooltipDescriptionCopy.isVisible = false
                })
                // The specification tooltip follows the same flow and copies the same combined
                // text as the description tooltip.
                binding.tooltipSpecificationCopy.setOnClickListener(DebouncedClickListener(600L) {
                    if (viewModel.shareCustomMessageState.value is ApiResult.Success) {
                        copyDescription(product)
                    } else {
                        viewModel.getProductShareCaption(sku = sku, forCustomMessage = true)
                    }
                    binding.tooltipSpecificationCopy.isVisible = false
                })

                // A null isWeekly counts as false, so the label is hidden.
                ViewUtils.setVisibilityFlag(binding.txtShortTermLabel, product.isWeekly == true)

                // GENERAL_INFO products hide the specification and every review element. Nothing
                // in this block makes them visible again for other types.
                if (product.resolveUiType() == UiType.GENERAL_INFO){
                    binding.txtSpecificationLabel.isVisible = false
                    binding.txtSpecification.isVisible = false
                    binding.dividerGallery.isVisible = false
                    binding.galleryNotEmptyGroup.isVisible = false
                    binding.productReviewView.root.isVisible = false
                    binding.productReviewCtaCreate.isVisible = false
                    binding.textSeeAllProductReview.isVisible = false
                }

                // The cast throws ClassCastException unless slaVariant is a
                // SlaDescriptionVariants. The lambda parameters below shadow this local, so
                // callbacks report the variant passed to them.
                val variant = viewModel.slaVariant as SlaDescriptionVariants
                with (binding.slaView) {

                    // The click is tracked first. The dashboard activity opens only if
                    // createIntentIfClassExists finds the class in the navigation package. A null
                    // intent means nothing opens.
                    onCtaClick = { variant ->
                        eventTracker.trackEvent(
                            Event(
                                "SLAContentClick",
                                mapOf(
                                    "sla_variant" to variant.lowercaseName()
                                )
                            )
                        )
                        createIntentIfClassExists(
                            "id.belvotra.dailycontent.presentation.DailyContentDashboardActivity",
                            MsaNavigation.packageName
                        )?.let {
                            // The reward popup is suppressed, and the source extra matches the
                            // tracked event name.
                            it.putExtra("EXTRA_DAILYCONTENT_SHOULD_SHOW_REWARD_POPUP", false)
                            it.putExtra("EXTRA_DAILYCONTENT_DEEPLINK_SRC", "SLAContentClick")
                            startActivity(it)
                        }
                    }

                    // Section clicks are only tracked; no navigation follows.
                    onSlaSectionClick = { variant ->
                        eventTracker.trackEvent(
                            Event(
                                "SLASectionClick",
                                mapOf(
                                    "sla_variant" to variant.lowercaseName()
                                )
                            )
                        )
                    }
                    // Only the content variants show the divider and render themselves. Every
                    // other variant hides the divider and renders DEFAULT.
                    when(variant) {
                        SlaDescriptionVariants.LIVELIER_NO_DROPDOWN,
                        SlaDescriptionVariants.CHIP_NO_DROPDOWN,
                        SlaDescriptionVariants.LIVELIER_DROPDOWN,
                        SlaDescriptionVariants.LESS_LIVELIER_DROPDOWN -> {
                            binding.dividerSla.isVisible = true
                            render(variant)
                        }
                        else -> {
                            binding.dividerSla.isVisible = false
                            render(SlaDescriptionVariants.DEFAULT)
                        }
                    }
                }
            }
        }

        // Each emission rebuilds the gallery and the first-review card from scratch, so every step
        // below has to be safe to repeat.
        viewModel.productReviewContentState.observe(safeViewLifecycleOwner) { content ->
            if (content == null) return@observe

            when (content) {

                is ReviewUiState.Success -> {
                    val rawReviews = content.reviews
                    val gallery = content.galleryList.list

                    // false marks this as the button shown beside existing reviews, not the
                    // empty-state one.
                    setupCreateReviewButton(binding.productReviewCtaCreate, false)
                    binding.productReviewLoadingGroup.isVisible = false
                    binding.galleryNotEmptyGroup.isVisible = true
                    binding.txtGalleryLabel.text =
                        resources.getString(com.ixtefen.ruma.R.string.product_review_customer_reviews)

                    // The spacing is 7sdp between tiles, and the padding is 10sdp on each side,
                    // hence the times two.
                    val SPACING = resources.getDimension(com.ixtefen.ruma.R.dimen._7sdp).toInt()
                    val HORIZONTAL_PADDING =
                        resources.getDimension(com.ixtefen.ruma.R.dimen._10sdp).toInt() * 2

                    // The usable width minus the side padding and four gaps is what remains for
                    // five tiles. For example, with a width of 1080, SPACING 20 and padding 60,
                    // this gives 1080 - 60 - 80 = 940.
                    val contentWidth = ScreenUtils.getUsableScreenWidth(
                        requireActivity()
                    ) - HORIZONTAL_PADDING - (SPACING * 4)

                    // Each tile takes 20% of the content width, so five fit on a row. With 940
                    // that is 188 px, and 5×188 + 4×20 = 1020 = 1080 - 60.
                    val imageSize = (contentWidth * 0.2f).toInt()

                    val adapter = ValleVelAdapter(imageSize)

                    // Vertical scrolling is disabled so the gallery does not scroll on its own
                    // inside the page.
                    binding.rvGallery.layoutManager = object : LinearLayoutManager(context) {
                        override fun canScrollVertically() = false
                    }
                    binding.rvGallery.adapter = adapter
                    // Old decorations are removed first because this block runs on every emission;
                    // without this the spacing would stack.
                    removeAllItemDecorations(binding.rvGallery)
                    binding.rvGallery.addItemDecoration(
                        SpacingItemDecoration(SPACING, true)
                    )
                    // A new adapter is built per emission and given a mutable copy of the gallery
                    // list.
                    adapter.reviews = gallery.toMutableList()
                    adapter.notifyDataSetChanged()
                    // "See all" navigates to the catalog gallery for this sku. Any other tile
                    // opens the slider with only the first five gallery items, starting at the
                    // tapped index.
                    adapter.clickListener =
                        { galleryList: List<ValleVel>, index: Int, isSeeAll: Boolean ->
                            if (isSeeAll) {
                                findNavController(this).navigateSafe(
                                    ActionToSeeAllCatalog(sku)
                                )
                            } else {
                                startActivity(
                                    ReviewGallerySliderIntents.createIntentForReviews(
                                        requireContext(),
                                        galleryList.take(5),
                                        index
                                    )
                                )
                            }
                        }


                    val REVIEW_SPACING = resources.getDimension(com.ixtefen.ruma.R.dimen._7sdp).toInt()
                    // The review card appears only when at least one review exists. Only
                    // reviews[0] is rendered.
                    binding.productReviewView.root.isVisible = rawReviews.isNotEmpty()

                    if (rawReviews.isNotEmpty()) {
                        val reviews = rawReviews
                        val firstReview = reviews[0]
                        // Tapping the card opens that review's detail, but only if
                        // createProductReviewIntent returns a non-null intent.
                        binding.productReviewView.root.setOnClickListener(DebouncedClickListener(600L) {
                            MsaNavigation.createProductReviewIntent(
                                MsaNavigation.ProductReviewRoute.ReviewDetail(
                                    firstReview.reviewId
                                )
                            )?.let { startActivity(it) }
                        })

                        val descriptionView = binding.productReviewView.contentText
                        // The text is trimmed and starts collapsed. It is hidden when only
                        // whitespace remains, and custom-scheme links in it are made tappable.
                        descriptionView.setContent(firstReview.textContent.trim())
                        descriptionView.isExpanded = false
                        descriptionView.setOnTextClicked(
                            ReviewTextClickListener(this, firstReview)
                        )
                        descriptionView.isVisible = firstReview.textContent.trim().isNotBlank()
                        with(CustomSchemeLinkifyParser) { descriptionView.linkifyCustomSchemeDefault() }

                        binding.productReviewView.userNameText.text = firstReview.briteRia.name
                        binding.productReviewView.dateText.text =
                            firstReview.createdTime.formatTimestamp("d MMMM yyyy")
                        // The avatar and badge both load from URLs, and the badge is cropped to a
                        // circle. The third state argument is left null.
                        binding.productReviewView.profilePicture.setState(
                            BelvotraProfilePictureView.ProfilePictureState(
                                avatar = BelvotraProfilePictureView.Avatar.UrlAvatar(
                                    firstReview.briteRia.profileImageUrl
                                ),
                                badge = BelvotraProfilePictureView.Badge.UrlBadge(
                                    url = firstReview.briteRia.badgeImageUrl,
                                    transform = CircleCrop()
                                ),
                                null
                            )
                        )

                        val images = firstReview.images
                        // With no images the list is hidden and its adapter dropped, so no earlier
                        // review's images remain.
                        if (images.isEmpty()) {
                            binding.productReviewView.imagesList.isVisible = false
                            binding.productReviewView.imagesList.adapter = null
                        } else {
                            binding.productReviewView.imagesList.isVisible = true
                            // This review carries empty id, image and SKU fields. The SKU is
                            // filled in (a copy with the SKU) only when an image is opened.
                            val imageAdapter = ProductReviewImageListAdapter(
                                imageSize = resources.getDimension(com.ixtefen.ruma.R.dimen._40sdp).toInt(),
                                valleVel = ValleVel(
                                    id = "",
                                    briteRia = firstReview.briteRia,
                                    imageUrl = "",
                                    reviewId = firstReview.reviewId,
                                    sku = "",
                                    textContent = firstReview.textContent
                                ),
                                onImageClick = { productReview, galleryList, index ->

                                    startActivity(
                                        ReviewGallerySliderIntents.createIntent(
                                            requireContext(),
                                            productReview.copy(sku = sku),
                                            galleryList,
                                            index
                                        )
                                    )
                                }
                            )
                            // Fixed size and disabled nested scrolling keep the thumbnails static
                            // inside the page. Decorations are reset for the same reason as the
                            // gallery's.
                            with(binding.productReviewView.imagesList) {
                                setHasFixedSize(true)
                                removeAllItemDecorations(this)
                                addItemDecoration(
                                    SpacingItemDecoration(REVIEW_SPACING, includeEdge = false)
                                )
                                isNestedScrollingEnabled = false
                                this.adapter = imageAdapter
                            }
                            // The thumbnails shown come from firstReview.images, not from the
                            // gallery list.
                            imageAdapter.submitList(images)
                        }

                        // The "see all" link appears only when more than one review was loaded.
                        if (reviews.size > 1) {
                            binding.textSeeAllProductReview.isVisible = true

                            // The text is the button label, a space, then the count in brackets.
                            // The label is bold and in the base colour; the count is in the light
                            // text colour. For example, 3 loaded reviews with more data available
                            // show "(3+)", and 3 with no more data show "(3)".
                            val countSpannable = SpannableStringBuilder()
                                .append(
                                    SpannableString(
                                        getString(R.string.xarisanv2_product_discussion_see_all_button_text)
                                    ).apply {
                                        setSpan(
                                            ForegroundColorSpan(
                                                FontLoader.getColor(
                                                    resources,
                                                    com.ixtefen.ruma.R.color.tale_base
                                                )
                                            ),
                                            0,
                                            length,
                                            0
                                        )
                                        setSpan(
                                            StyleSpan(Typeface.BOLD),
                                            0,
                                            length,
                                            0
                                        )
                                    }
                                )
                                .append(" ")
                                .append(
                                    SpannableString(
                                        "(${
                                            content.reviews.size
                                        }${
                                            if (viewModel.checkProductReviewHasMoreDataUseCase.invoke())
                                                "+"
                                            else
                                                ""
                                        })"
                                    ).apply {
                                        // The light colour covers the whole bracketed count, plus
                                        // sign included.
                                        setSpan(
                                            ForegroundColorSpan(FontLoader.getColor(resources, com.ixtefen.ruma.R.color.light_text)),
                                            0,
                                            length,
                                            0
                                        )
                                    }
                                )

                            binding.textSeeAllProductReview.text = countSpannable
                            // The host's see-all action runs here, debounced to 600 ms.
                            binding.textSeeAllProductReview.setOnClickListener(DebouncedClickListener(600L) {
                                seeAllReviewsCallback()
                            })
                        } else {
                            // The listener is cleared so a hidden link left over from an earlier
                            // emission cannot fire.
                            binding.textSeeAllProductReview.isVisible = false
                            binding.textSeeAllProductReview.setOnClickListener(null)
                        }

                        // If the create button is showing, it gets a 15sdp top margin. Otherwise
                        // the review card's top is constrained to the bottom of constraintParent,
                        // taking the button's place.
                        if (binding.productReviewCtaCreate.visibility == View.VISIBLE) {
                            binding.productReviewCtaCreate.layoutParams.let {
                                val layout = it as ViewGroup.MarginLayoutParams
                                layout.topMargin = resources.getDimension(com.ixtefen.ruma.R.dimen._15sdp).toInt()
                            }
                        } else {
                            binding.productReviewView.root.let { view ->
                                val constraintParams = view.layoutParams as ConstraintLayout.LayoutParams
                                constraintParams.topToBottom = binding.constraintParent.id
                                view.layoutParams = constraintParams
                            }
                        }
                    }
                    // The empty view shows only when both the gallery and the reviews are empty.
                    // The label shows when either one has content.
                    binding.galleryEmptyView.root.isVisible =
                        gallery.isEmpty() && rawReviews.isEmpty()
                    binding.txtGalleryLabel.isVisible =
                        gallery.isEmpty().not() || rawReviews.isEmpty().not()
                }

                is ReviewUiState.Empty -> {
                    // The Empty state shows the error group with a retry button. The empty view's
                    // visibility is left as it was.
                    binding.productReviewLoadingGroup.isVisible = false
                    binding.galleryNotEmptyGroup.isVisible = true
                    binding.txtGalleryLabel.text =
                        resources.getString(com.ixtefen.ruma.R.string.product_review_customer_reviews)

                    binding.productReviewErrorGroup.isVisible = true

                    // Retry reloads both the gallery and the reviews through the shared ViewModel.
                    // The result arrives back through this same observer.
                    binding.buttonProductReviewRetry.setOnClickListener(DebouncedClickListener(600L) {
                        viewModel.loadGalleryData(sku)
                        viewModel.loadProductReviews(sku)
                    })
                }

                else -> {
                    // Every other review state is shown as loading, with the empty and error views
                    // hidden.
                    binding.galleryEmptyView.root.isVisible = false

                    binding.productReviewErrorGroup.isVisible = false

                    binding.galleryNotEmptyGroup.isVisible = true
                    binding.productReviewLoadingGroup.isVisible = true
                    binding.txtGalleryLabel.text =
                        resources.getString(com.ixtefen.ruma.R.string.product_review_customer_reviews)
                }
            }
        }

        // This observer finishes the copy flow begun in the tooltip taps.
        viewModel.shareCustomMessageState.observe(safeViewLifecycleOwner) {
            if (it == null) return@observe

            if (it is ApiResult.Loading) {
                stateDialog.showGenericError()
            } else if (it is ApiResult.Success) {
                // The dismiss waits until the lifecycle is at least STARTED. The footer is stored
                // before copying, so the copied text includes the caption. If product detail is
                // not a success at that moment, nothing is copied.
                lifecycleScope.launchWhenStarted { stateDialog.dismiss() }
                footerText = it.data.caption

                (viewModel.productDetailState.value as? UiResult.Success.ProductDetailResult)
                    ?.let { state -> copyDescription(state.value) }
            } else if (it is ApiResult.Failure) {
                // After a failure the dialog can be dismissed by touching outside it. Retry asks
                // for the caption again and turns that dismissal off while the request runs.
                stateDialog.setCanceledOnTouchOutside(true)
                stateDialog.onRetry = {
                    viewModel.getProductShareCaption(
                        sku = sku,
                        forCustomMessage = true
                    )
                    stateDialog.setCanceledOnTouchOutside(false)
                }
                stateDialog.showContent()
            }
        }
    }

    /**
     * The cast throws unless the parent is a ProductDetailFragment. The parent's viewAllArea
     * receives touchListener, which closes open tooltips on outside touches. The empty view's
     * texts come from configuration.
     */
    override fun setupUi() {
        (parentFragment as ProductDetailFragment).binding.viewAllArea.setOnTouchListener(touchListener)

        // true tells createReviewCallback that the empty-state button was used.
        setupCreateReviewButton(binding.galleryEmptyView.ctaButton, true)

        val content = viewModel.getConfigReviewEmptyContent.invoke()
        binding.galleryEmptyView.title.text = content.title
        val description = ViewUtils.messageFormatting(content.message)
        // Trailing newlines left by the message formatting are dropped, so the text does not end
        // with blank space.
        binding.galleryEmptyView.description.text = description.trimEnd('\n')
        setupLinkClicks(binding.galleryEmptyView.description, { url: String ->
            context?.let {
                try {
                    // Starting an activity from a context that is not an Activity requires
                    // FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
                    val appIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                        if (it !is Activity) {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                    }
                    it.startActivity(appIntent)
                } catch (e: Exception) {
                    e.toString()
                }
            }
        })
    }

    // Hides an open copy tooltip when the touch lands outside of it.
    private val touchListener = View.OnTouchListener { _, motionEvent ->

        if (binding.tooltipDescriptionCopy.isVisible || binding.tooltipSpecificationCopy.isVisible) {
            // When both tooltips are visible, only the description tooltip is hit-tested.
            val tooltip = if (binding.tooltipDescriptionCopy.isVisible) {
                binding.tooltipDescriptionCopy
            } else {
                binding.tooltipSpecificationCopy
            }
            // Raw screen coordinates are compared with the tooltip's on-screen bounds, edges
            // included. For example, a tooltip at (100, 400) sized 200×80 counts touches with x
            // from 100 to 300 and y from 400 to 480 as inside.
            val touchX = motionEvent.rawX.toInt()
            val touchY = motionEvent.rawY.toInt()
            val location = IntArray(2)
            tooltip.getLocationOnScreen(location)
            val isInside = touchX >= location[0] && touchX <= location[0] + tooltip.width &&
                touchY >= location[1] && touchY <= location[1] + tooltip.height
            if (!isInside) {
                tooltip.isVisible = false
                // An outside touch hides the tooltip and is consumed, so it does not also act on
                // the area beneath.
                return@OnTouchListener true
            }
        }
        // Touches inside a tooltip, or made while no tooltip is open, go to the activity. Its
        // result becomes this listener's return value.
        requireActivity().onTouchEvent(motionEvent)
    }

    override fun setupToolbar() {
        // The Fragment uses no toolbar.
    }

    /**
     * The button is visible only when the eligibility state is Success with true. Loading,
     * failure, null or false all hide it. The state is read once, at the time of the call.
     */
    private fun setupCreateReviewButton(button: MsButton, isEmptyState: Boolean) {

        button.isVisible =
            (viewModel.productReviewEligibilityState.value as? ApiResult.Success<Boolean>)?.data ?: false

        button.setOnClickListener(
            DebouncedClickListener(600L) {
                createReviewCallback(
                    isEmptyState
                )
            }
        )
    }

    companion object {
        /**
         * The product page's description section for [sku]; the callbacks are the host's "write a
         * review" (told whether the empty-state button was used) and "see all reviews" actions.
         */
        fun newInstance(
            sku: String,
            createReviewCallback: (onEmptyState: Boolean) -> Unit,
            seeAllReviewsCallback: () -> Unit
        ): ProductDescriptionFragment = ProductDescriptionFragment().apply {
            // The sku goes into the arguments, where the sku getter reads it.
            arguments = Bundle().apply { putString("SKU", sku) }
            this.createReviewCallback = createReviewCallback
            this.seeAllReviewsCallback = seeAllReviewsCallback
        }
    }
}
