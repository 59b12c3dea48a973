/*
 * Shows a full-screen, swipeable gallery of review images that arrive through the launching
 * Intent, with the current slide's reviewer and text shown as a caption. The list and starting
 * index are read lazily from extras written by ReviewGallerySliderIntents. Each slide change
 * refreshes the caption, logs an analytics event and asks ReviewViewModel to track a mission task.
 * The toolbar's share and overflow actions act on the slide at currentPosition, or on the starting
 * index before any swipe. Report and delete results come back as ResourceState flows and are shown
 * as dialogs, toasts or a snackbar, and a successful delete finishes the screen with
 * RESULT_FIRST_USER.
 */
package id.belvotra.socialproduct.presentation.galleryslider

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.prefs.AppUtils
import databinding.SocialproductActivityReviewGallerySliderBinding
import app.dialog.BelvotraAlertDialog as InfoDialog
import app.click.ScreenUtils
import id.belvotra.navigation.MsaNavigation
import app.mapping.ApiResult as ResourceState
import id.belvotra.socialproduct.R
import id.belvotra.socialproduct.domain.models.ImageModel
import id.belvotra.socialproduct.domain.models.ValleVel
import id.belvotra.socialproduct.presentation.galleryslider.moreoptions.ReviewGallerySliderMenuImpl
import id.belvotra.ui.R as uiR
import id.belvotra.ui.base.BaseActivity
import id.belvotra.ui.widget.DialogHelper
import id.belvotra.ui.widget.appbar.MsCompoundToolbar
import id.belvotra.ui.widget.dialog.ReportingReasonDialog
import id.belvotra.ui.widget.dialog.StateDialog
import id.belvotra.ui.widget.showSnackbar
import id.belvotra.ui.widget.slider.imagedetail.ImageDetailSliderView
import id.belvotra.ui.widget.slider.imagedetail.MediaModel
import id.belvotra.ui.widget.slider.imagedetail.SectionReviewExpandedBS
import kotlinx.coroutines.flow.collectLatest
import app.torrarex.ReviewItem
import app.review2.ReviewGalleryClickListener
import app.review2.ReviewViewModel
import dialog2.StateDialogController
import analytics2.AnalyticsTracker
import app.ui.support.InAppMessagingHelper.Companion.logAnalyticsEvent
import app.logging.ViewUtils
import app.di11.ViewModelFactory
import java.net.HttpURLConnection
import java.util.Collections
import java.util.UUID

class ReviewGallerySliderActivity : BaseActivity<ViewBinding>() {
    /**
     * A missing extra gives an empty list rather than null, so the getOrNull lookups in
     * updatePosition and the toolbar actions simply do nothing.
     */
    private val reviewList by lazy { intent.getParcelableArrayListExtra<ValleVel>(EXTRA_PHOTO_LIST)?.toList() ?: emptyList() }
    /**
     * Falls back to DEFAULT_INDEX (0) when the caller sent no position. It is never checked
     * against the list size here.
     */
    private val selectedPosition by lazy { intent.getIntExtra(EXTRA_SELECTED_POS, DEFAULT_INDEX) }
    // -1 until the slider reports a position change
    private var currentPosition = -1
    /**
     * Assigned in setupDependencyInjection, like the next two fields. Reading any of them before
     * that throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: ReviewViewModel
    private lateinit var analytics: AnalyticsTracker
    private lateinit var shareSocmedWrapper: StateDialogController
    /**
     * Its delete and report callbacks are reassigned on every tap of the overflow action.
     */
    val menu = ReviewGallerySliderMenuImpl()

    /**
     * One instance is shared by the share dialog and the report flow, which dismisses it on both
     * failure and success.
     */
    private val stateDialog by lazy {
        StateDialog.Builder(this).build()
    }

    override fun getLayoutBinding(): ViewBinding =
        SocialproductActivityReviewGallerySliderBinding.inflate(layoutInflater)

    /**
     * Removes any fragment tagged MenuListBS whenever the activity pauses, so an open menu sheet
     * does not survive past onPause.
     */
    override fun onPause() {
        super.onPause()
        supportFragmentManager.findFragmentByTag("MenuListBS")?.let {
            supportFragmentManager.beginTransaction().remove(it).commit()
        }
    }

    override fun setupData() {
        // binding is typed as the base ViewBinding, so every use here casts it to the concrete
        // generated class.
        val imageDetailSlider = (binding as SocialproductActivityReviewGallerySliderBinding).imageDetailSlider
        imageDetailSlider.setBackgroundColorRes(uiR.color.black_base)
        // Keeps the list order one to one, so a slider position is also an index into
        // getValleVelList(); the click handlers and updatePosition depend on this. imageUrl is
        // passed for both URL arguments.
        imageDetailSlider.setPhotoList(getValleVelList().map {
            MediaModel.ImageModel(
                it.id,
                it.imageUrl,
                it.imageUrl
            )
        })
        imageDetailSlider.setSelectedPos(selectedPosition)
        // Called directly, so the caption and the tracking for the starting slide do not depend on
        // the position listener firing.
        updatePosition(selectedPosition)
    }

    override fun setupDependencyInjection() {
        super.setupDependencyInjection()
        val mainComponent = AppUtils.buildMainComponent(this)
        val analyticsComponent = mainComponent.analyticsComponent
        analytics = ViewUtils.ensureNotNull(analyticsComponent.analyticsTracker)
        shareSocmedWrapper = ViewUtils.ensureNotNull(mainComponent.shareComponent.shareSocmedWrapper)
        // ViewModelProvider scopes the instance to this activity. The factory is given a single
        // entry, keyed by ReviewViewModel's class.
        viewModel = ViewModelProvider(
            this,
            ViewModelFactory(
                Collections.singletonMap(
                    ReviewViewModel::class.java,
                    mainComponent.reviewViewModelProvider
                )
            )
        )[ReviewViewModel::class.java]
        // The menu is wired to this activity's fragment manager before any overflow tap can show
        // it.
        menu.setUpMenuMediator(this, supportFragmentManager)
    }

    override fun setupListener() {
        (binding as SocialproductActivityReviewGallerySliderBinding).imageDetailSlider.setOnPositionChangedListener { _, position ->
            currentPosition = position
            updatePosition(position)
        }

        (binding as SocialproductActivityReviewGallerySliderBinding).imageDetailSlider.setReviewClickListener(object :
            ImageDetailSliderView.ReviewClickListener {
            override fun onProfileClick(position: Int) {
                // Indexes directly rather than with getOrNull, relying on the slider only
                // reporting positions inside the list built in setupData.
                val review = getValleVelList()[position]
                startActivity(
                    MsaNavigation.createBriteRiaIntent(
                        review.briteRia.id,
                        ""
                    )
                )
            }

            override fun onBottomSheetTrigger(position: Int) {
                val review = getValleVelList()[position]
                val bs = SectionReviewExpandedBS()
                // Passes the review's author image, name and text to the expanded sheet under
                // plain string keys.
                bs.arguments = bundleOf(
                    "extra_leader_image_url" to review.briteRia.profileImageUrl,
                    "extra_leader_name" to review.briteRia.name,
                    "extra_text_content" to review.textContent
                )
                bs.show(supportFragmentManager, "SectionReviewExpandedBS")
            }
        })

        // launchWhenStarted suspends collection while the activity is below STARTED and resumes it
        // afterwards. Both handlers are ordinary functions, so collectLatest has no suspended work
        // to cancel.
        lifecycleScope.launchWhenStarted {
            viewModel.reportEventsFlow.collectLatest(::onReportPostStateChanged)
        }

        lifecycleScope.launchWhenStarted {
            viewModel.deleteEventsFlow.collectLatest(::onDeleteProductReviewStateChanged)
        }
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // Uses the class's simple name as the identifier for this activity.
        shareSocmedWrapper.showInActivity(this, ReviewGallerySliderActivity::class.java.simpleName)
        with(binding as SocialproductActivityReviewGallerySliderBinding) {
            toolbar.setToolbarTitle(getString(R.string.socialproduct_photo_from_mum_title))
            toolbar.setNavigationIconRes(uiR.drawable.ic_action_arrow_back_text)
            toolbar.setNavigationClickListener {
                finish()
            }

            val blackShareIconColor = uiR.color.black_text
            toolbar.setImageActions(
                arrayListOf(
                    MsCompoundToolbar.ActionMode.ImageResAction(
                        uiR.drawable.ic_share_teal,
                        { _ ->
                            val currentPos =
                                if (currentPosition == -1) selectedPosition else currentPosition
                            // For example, with selectedPosition 2 and no swipe yet, slide 2 is
                            // shared. After a swipe to slide 0, slide 0 is shared. An index
                            // outside the list does nothing.
                            getValleVelList().getOrNull(currentPos)?.let { valleVel ->
                                val imageUrl = mutableListOf<String>().apply {
                                    // A blank URL leaves the image list empty, so only the trimmed
                                    // review text is passed to the share dialog.
                                    if (valleVel.imageUrl.isNotBlank())
                                        add(valleVel.imageUrl)
                                }
                                shareSocmedWrapper.updateState(
                                    true, false, false
                                )
                                shareSocmedWrapper.showDialog(
                                    valleVel.textContent.trim(),
                                    imageUrl,
                                    null,
                                    stateDialog
                                )
                            }
                        },
                        "",
                        additionalImagePaddingInDp = MsCompoundToolbar.ImageActionPadding(ScreenUtils.dpToPx(5)),
                        textColor = blackShareIconColor
                    ),
                    MsCompoundToolbar.ActionMode.ImageResAction(
                        uiR.drawable.ic_baseline_more_vert_24,
                        { _ ->
                            val currentPos =
                                if (currentPosition == -1) selectedPosition else currentPosition
                            getValleVelList().getOrNull(currentPos)?.let { valleVel ->
                                menu.onClickMenuDelete = ::showDeleteConfirmationDialog
                                menu.onClickMenuReport = ::showReportDialog
                                menu.showMenu(resources, valleVel)
                            }
                        },
                        "",
                        additionalImagePaddingInDp = MsCompoundToolbar.ImageActionPadding(ScreenUtils.dpToPx(5)),
                        textColor = blackShareIconColor
                    )
                )
            )
            toolbar.setToolbarVisibility(MsCompoundToolbar.ToolbarVisibility.VisibleState)
            toolbar.attachToActivity(null)
        }
    }

    /**
     * Does nothing for an index outside the list. Otherwise it updates the caption, logs the event
     * and tracks the task, in that order.
     */
    private fun updatePosition(position: Int) {
        getValleVelList().getOrNull(position)?.let { valleVel ->
            (binding as SocialproductActivityReviewGallerySliderBinding).imageDetailSlider.setType(
                ReviewItem.Review(
                    profilePicUrl = valleVel.briteRia.profileImageUrl,
                    reviewerName = valleVel.briteRia.name,
                    reviewContent = valleVel.textContent,
                )
            )
            logAnalyticsEvent(
                "ReviewImageGalleryViewed",
                mutableMapOf(
                    "sku" to valleVel.sku,
                    "position" to position
                ),
                analytics
            )
            // UUID.fromString throws IllegalArgumentException when id is not in standard UUID
            // form. By then the analytics event above has already been logged.
            val reviewId = UUID.fromString(valleVel.id)
            viewModel.trackMissionTask(
                eventName = "ReviewImageGalleryViewed",
                entityId = reviewId,
            )
        }

    }

    private fun getValleVelList(): List<ValleVel> {
        return reviewList
    }

    /**
     * Deletes by sku and reviewId, not by id. Every slide built from one review by createIntent
     * shares the same reviewId. The outcome arrives later through deleteEventsFlow.
     */
    private fun showDeleteConfirmationDialog(valleVel: ValleVel) {
        DialogHelper.Builder(this).apply {
            setLifecycleOwner(this@ReviewGallerySliderActivity)
            setMessage(getString(R.string.socialproduct_delete_this_review))
            setPositiveText(getString(R.string.socialproduct_delete_label))
            setPositiveCallback(fun() {
                viewModel.deleteReview(
                    valleVel.sku,
                    valleVel.reviewId,
                )
            })
            setNegativeText(getString(uiR.string.ui_cancel))
        }.show()
    }

    private fun showReportDialog(valleVel: ValleVel) {
        ReportingReasonDialog().apply {
            setTitle(getString(R.string.socialproduct_whats_your_report_reason))
            setReasons(viewModel.reportingReasonList())
            setOnSubmit(onSubmit = fun(reportReason: String) {
                // A blank reason only shows a toast and returns, so no report request is sent.
                if (reportReason.isBlank()) {
                    AppUtils.showShortToast(
                        this@ReviewGallerySliderActivity,
                        getString(R.string.socialproduct_please_choose_report_reason)
                    )
                    return
                }
                // The post id sent is the review's reviewId. The result comes back through
                // reportEventsFlow into onReportPostStateChanged.
                viewModel.reportPost(
                    postId = valleVel.reviewId,
                    reason = reportReason
                )
            })
        }.show(this)
    }

    /**
     * Built on the first successful report and reused after that. Its only action goes through
     * ReviewGalleryClickListener.
     */
    val reportSuccessDialog: InfoDialog by lazy {
        InfoDialog.create(this, true).apply {
            setImage(ResourcesCompat.getDrawable(resources, R.drawable.social2_report_sent, null))
            setTitleText(getString(R.string.socialproduct_report_delivered))
            setActionText(getString(uiR.string.ok))
            setActionClickListener(ReviewGalleryClickListener(this@ReviewGallerySliderActivity))
            // Hides the negative button, leaving the confirm action as the dialog's single button.
            ViewUtils.setViewVisibility(negativeButton, false)
            setSubtitleVisible(false)
            setCardColor(uiR.color.white_base)
            InfoDialog.setImageWidth(this, resources.getDimensionPixelSize(uiR.dimen._120sdp))
        }
    }

    private fun onReportPostStateChanged(state: ResourceState<Unit>) {
        when (state) {
            is ResourceState.Failure -> {
                stateDialog.dismiss()
                // For a 400 response, the toast text comes from error.message in the JSON body;
                // for example {"error":{"message":"X"}} shows "X". If that field is missing,
                // optString returns null and no toast appears. Any other failure code shows the
                // generic failure string.
                if (state.responseCode == HttpURLConnection.HTTP_BAD_REQUEST) {
                    state.errorJsonObj?.optJSONObject("error")?.optString("message", null)?.let {
                        AppUtils.showShortToast(this, it)
                    }
                } else {
                    val message = getString(R.string.socialproduct_failed_report_post)
                    AppUtils.showShortToast(this, message)
                }
            }
            is ResourceState.Loading -> {
                stateDialog.showGenericError()
            }
            is ResourceState.Success<*> -> {
                // Dismisses the progress state first, so only the success dialog stays on screen.
                stateDialog.dismiss()
                reportSuccessDialog.showDialog()
            }
        }
    }

    private fun onDeleteProductReviewStateChanged(state: ResourceState<Unit>) {
        when (state) {
            is ResourceState.Failure -> {
                // A failed delete leaves the gallery open and shows a snackbar on the root view.
                val root = (binding as SocialproductActivityReviewGallerySliderBinding).root
                root.context.showSnackbar(
                    root = root,
                    message = getString(R.string.socialproduct_delete_failed)
                )
            }
            is ResourceState.Loading -> return
            is ResourceState.Success<*> -> {
                // RESULT_FIRST_USER tells the launching screen that a review was deleted, and then
                // the gallery closes.
                setResult(RESULT_FIRST_USER)
                finish()
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
        /**
         * The extra keys are private, so intents must be built through ReviewGallerySliderIntents
         * for these lazy reads to find them.
         */
        private const val EXTRA_PHOTO_LIST = "extra_photo_list"
        private const val EXTRA_SELECTED_POS = "extra_selected_pos"
    }

    object ReviewGallerySliderIntents {
        fun createIntent(
            context: Context,
            valleVel: ValleVel,
            imageModels: List<ImageModel>,
            selectedPosition: Int,
        ): Intent {
            // Fans one review out into one ValleVel per image. image.id and image.main replace id
            // and imageUrl, and the other fields are copied from the review. For example, a review
            // with three images gives three entries that share sku and reviewId, and
            // selectedPosition indexes into those three.
            val copyList = imageModels.map { image ->
                ValleVel(
                    id = image.id,
                    briteRia = valleVel.briteRia,
                    imageUrl = image.main,
                    reviewId = valleVel.reviewId,
                    sku = valleVel.sku,
                    textContent = valleVel.textContent
                )
            }
            return createIntentForReviews(context, copyList, selectedPosition)
        }

        fun createIntentForReviews(
            context: Context,
            productGalleryReviews: List<ValleVel>,
            selectedPosition: Int,
        ): Intent {
            return Intent(context, ReviewGallerySliderActivity::class.java).apply {
                // putParcelableArrayListExtra needs an ArrayList, so the list is copied into one
                // here.
                putParcelableArrayListExtra(
                    EXTRA_PHOTO_LIST,
                    ArrayList(productGalleryReviews)
                )
                putExtra(EXTRA_SELECTED_POS, selectedPosition)
            }
        }
    }
}
