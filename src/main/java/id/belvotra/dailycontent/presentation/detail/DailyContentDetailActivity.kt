/*
 * Shows one daily content item full screen with its caption and share status, and lets the user
 * share it. setupData reads the item from the intent, loads its image into a zoomable view, builds
 * the caption and logs a view event. setupView creates the view model and wires the close, product
 * and share buttons. setupListener reacts to the view model's results. Sharing is a chain: the
 * share button requests a URL, a usable URL triggers a storage permission request, and a grant
 * opens the share dialog and records the share.
 */
package id.belvotra.dailycontent.presentation.detail

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.viewbinding.ViewBinding
import analytics2.AnalyticsTracker
import com.ixtefen.ruma.xdaily_content.R
import app.prefs.AppUtils
import app.dailycontent2.DailyContentImageViewBinding
import app.component3.DailyContentComponent
import app.clipboard.EventObserver
import util.setTextColorRes
import app.dailycontent.DailyContentShareViewModel
import app.dailycontent.DailyContentSlideListener
import app.dailycontent.DailyContentToggleListener
import app.dailycontent.ExtraPaddingSpan
import id.belvotra.analytic.model.Event
import id.belvotra.dailycontent.domain.model.DailyContent
import id.belvotra.navigation.MsaNavigation
import id.belvotra.navigation.PdpNavigationSource
import id.belvotra.navigation.utils.linkify.CustomSchemeLinkifyParser
import id.belvotra.toolkit.helper.permission.PermissionRequester
import id.belvotra.toolkit.image.loadImageUrl
import id.belvotra.ui.base.BaseActivity
import id.belvotra.ui.utils.setDefaultDebouncedClickListener
import id.belvotra.ui.widget.dialog.StateDialog
import id.belvotra.ui.widget.Snackbar
import id.belvotra.ui.widget.showRationaleSnackbar
import javax.inject.Inject
import app.mapping.ApiResult
import dialog2.StateDialogController as ShareSocmedWrapper
import com.ixtefen.ruma.R as uiR

class DailyContentDetailActivity : BaseActivity<ViewBinding>() {

    companion object {
        const val defaultIndex = 0
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var eventAnalytics: AnalyticsTracker

    @Inject
    lateinit var shareSocmedWrapper: ShareSocmedWrapper

    @Inject
    lateinit var permissionHelper: PermissionRequester

    /**
     * Built lazily on first use, so the builder receives the activity only once it is running; the
     * share flow and the share dialog use this same instance.
     */
    private val stateDialog by lazy { StateDialog.Builder(this).build() }

    private lateinit var viewModel: DailyContentShareViewModel
    /**
     * Stays null until setupData finds the intent extra, and the click handlers and permission
     * callback return early while it is null.
     */
    private var dailyContent: DailyContent? = null

    var flag = false


    override fun getLayoutBinding(): ViewBinding =
        DailyContentImageViewBinding.bind(
            layoutInflater.inflate(
                R.layout.xdaily_content_activity_daily_content_detail,
                null,
                false
            )
        )

    override fun setupData() {
        // A missing or null "DAILY_CONTENT" extra closes the screen at once, so nothing below runs
        // without an item.
        val data = intent.getParcelableExtra<DailyContent?>("DAILY_CONTENT")
        dailyContent = data
        if (data == null) {
            finish()
            return
        }
        // The cast always holds because getLayoutBinding creates this binding type.
        val binding = binding as DailyContentImageViewBinding
        with(binding) {
            photoView.loadImageUrl(
                data.contentUrl,
                placeholder = R.drawable.common_utils_image_placeholder_16_9,
                error = uiR.drawable.ic_broken_image,
            )
            // Limits pinch zoom to four times the fitted size.
            photoView.maximumScale = 4f
            photoView.setOnViewTapListener(DailyContentToggleListener(this@DailyContentDetailActivity))
            photoView.setOnScaleChangeListener(DailyContentSlideListener(this@DailyContentDetailActivity))

            tvShareCount.text = getString(
                R.string.xdaily_content_share_count,
                data.shareCount
            )
            // Converting to Int drops the fraction, so a dimension of 4.5 px becomes 4 px; this
            // value is reused as padding for the status icon and the creator name span.
            val filledDrawablePadding = resources
                .getDimension(uiR.dimen._4sdp)
                .toInt()
            // The isShared flag selects the status text, icon and color together, so the three
            // branches must change in step.
            tvLastShareTime.text = if (data.isShared) {
                getString(R.string.xdaily_content_content_shared)
            } else {
                getString(R.string.xdaily_content_content_not_shared)
            }
            tvLastShareTime.setCompoundDrawablesWithIntrinsicBounds(
                AppCompatResources.getDrawable(
                    tvLastShareTime.context,
                    if (data.isShared) {
                        uiR.drawable.ic_checklist_outline
                    } else {
                        uiR.drawable.ic_error_information
                    }
                ),
                null, null, null
            )
            tvLastShareTime.compoundDrawablePadding = filledDrawablePadding
            setTextColorRes(
                tvLastShareTime,
                if (data.isShared) {
                    uiR.color.green
                } else {
                    uiR.color.red_base
                }
            )

            val creatorName = data.creatorName
            // Only reviews get a leading line with the label, a space and the creator name; other
            // media types show the description alone.
            val spannableUserName = SpannableStringBuilder().apply {
                if (data.mediaType == DailyContent.DailyContentMediaType.REVIEW) {
                    append(getString(R.string.xdaily_content_review_from))
                    append(" ")
                    // The creator name is colored and opens the creator's profile when tapped
                    val clickableSpan = object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            val nav = MsaNavigation.createBriteRiaIntent(
                                userID = data.creatorId,
                                deeplinkSource = ""
                            )
                            // If no intent can be built, the tap does nothing.
                            startActivity(nav ?: return)
                        }
                    }
                    val paddingSpan = ExtraPaddingSpan(filledDrawablePadding)
                    // The start offset is taken before the name is appended, so the spans cover
                    // only the name: if the label and space total 12 characters and the name has
                    // 3, all three spans run from 12 to 15.
                    val start = length
                    append(creatorName)
                    setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(this@DailyContentDetailActivity, uiR.color.blue_base)
                        ),
                        start,
                        length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    setSpan(clickableSpan, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    setSpan(paddingSpan, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    // This line break keeps the description below the name line.
                    append("\n")
                }
                append(data.description)
            }
            // Copies the built text and its spans into an immutable value before it is set on the
            // view.
            val spanned = SpannedString(spannableUserName)
            // Reviews are capped at 3 lines and other media types at 15.
            tvContent.maxLines = if (data.mediaType == DailyContent.DailyContentMediaType.REVIEW) {
                3
            } else {
                15
            }
            tvContent.text = spanned
            with(CustomSchemeLinkifyParser) { tvContent.linkifyBelvotraRelatedLink() }
            // The product link is shown only for reviews, since its handler opens a product page
            // by the item's sku.
            tvViewProduct.isVisible = data.mediaType == DailyContent.DailyContentMediaType.REVIEW
            // Logs the view with the media type, section title and content title each time
            // setupData runs for an item.
            eventAnalytics.trackEvent(
                Event(
                    eventName = "DailyContentViewed",
                    eventProperties = mapOf(
                        "type" to data.mediaType,
                        "section_name" to data.sectionTitle,
                        "content_name" to data.title,
                    )
                )
            )
        }
    }

    override fun setupDependencyInjection() {
        DailyContentComponent.getComponent(this)
            .inject(this)
    }

    override fun setupListener() {
        // viewModel is assigned in setupView, so setupView must run before this method or the
        // lateinit access throws.
        viewModel.shareUrl.observe(this) {
            // Null emissions are ignored.
            it ?: return@observe
            when (val result = it) {
                is ApiResult.Loading -> {
                    stateDialog.showGenericError()
                }

                is ApiResult.Failure -> {
                    // Any failure closes the progress dialog and shows a short toast; no retry is
                    // made.
                    stateDialog.dismiss()

                    AppUtils.showShortToast(
                        context = this,
                        message = getString(R.string.xdaily_content_failed_to_share_content)
                    )
                }

                is ApiResult.Success -> {
                    stateDialog.dismiss()
                    val shareUrl = result.data.content
                    // A success without a usable URL counts as a failure and stops before any
                    // permission request.
                    if (shareUrl.isNullOrBlank()) {
                        AppUtils.showShortToast(
                            context = this,
                            message = getString(R.string.xdaily_content_failed_to_share_content)
                        )
                        return@observe
                    }
                    // Storage read and write permissions are requested before the share dialog
                    // opens.
                    val requiredPermission = listOf(
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE"
                    )
                    permissionHelper.requestPermissionsInActivityWithDefaults(
                        context = this,
                        permissions = requiredPermission,
                        onAllPermissionsGranted = {
                            val data = dailyContent
                            val templateImgUrl = data?.templateImgUrl
                            val templateText = data?.templateText
                            if (!templateImgUrl.isNullOrBlank() && !templateText.isNullOrBlank()) {
                                val imagesUrlShare = buildString {
                                    append(templateText)
                                    append("\n\n")
                                    append(shareUrl)
                                }
                                val imagesUrlList = mutableListOf<String>().apply {
                                    templateImgUrl?.let { add(it) }
                                }
                                shareSocmedWrapper.showDialog(
                                    imagesUrlShare,
                                    imagesUrlList,
                                    shareUrl,
                                    stateDialog
                                )
                                // Records the share only after the dialog was shown; its outcome
                                // arrives through saveResult.
                                viewModel.saveSharedContent(dailyContent?.id ?: "")
                            }
                        },
                        onDenied = {
                            AppUtils.showLongToast(
                                this,
                                getString(uiR.string.ui_text_share_catalogue_need_permission)
                            )
                        },
                        onNoPermissionRequested = {
                            showRationaleSnackbar(
                                (binding as DailyContentImageViewBinding).root,
                                getString(uiR.string.ui_text_share_catalogue_need_permission),
                                Snackbar.LENGTH_LONG
                            )
                        }
                    )
                }
            }
        }
        // Only a false save outcome shows a toast; a success is silent.
        viewModel.saveResult.observe(this, EventObserver(
            onEventUnhandledContent = {
                if (!it) {
                    AppUtils.showShortToast(
                        this,
                        getString(R.string.xdaily_content_save_shared_content_failed_msg)
                    )
                }
            }
        ))
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // Binds the share dialog helper and the permission helper to this activity before any
        // button can use them.
        shareSocmedWrapper.showInActivity(
            this,
            this::class.java.simpleName
        )
        permissionHelper.bindActivity(this)
        // The factory is injected, so setupDependencyInjection must have run before this line.
        viewModel =
            ViewModelProvider(this, viewModelFactory)[DailyContentShareViewModel::class.java]
        val binding = binding as DailyContentImageViewBinding
        with(binding) {
            // Closing goes through the normal back handling rather than a direct finish.
            btnClose.setDefaultDebouncedClickListener {
                onBackPressed()
            }
            tvViewProduct.setDefaultDebouncedClickListener {
                // Does nothing until setupData has stored an item.
                val currentDaily = dailyContent ?: return@setDefaultDebouncedClickListener
                val nav = MsaNavigation.createGarveroPdpIntent(
                    currentDaily.sku,
                    PdpNavigationSource.DAILY_CONTENT,
                    "",
                    "",
                    ""
                )
                startActivity(nav ?: return@setDefaultDebouncedClickListener)
            }
            btnShare.setDefaultDebouncedClickListener {
                val data = dailyContent ?: return@setDefaultDebouncedClickListener
                // Asks for a share URL by id, media type name and title; the result comes back
                // through the shareUrl observer in setupListener.
                viewModel.generateShareUrl(
                    contentId = data.id,
                    mediaType = data.mediaType.name,
                    title = data.title
                )
                // The share event is logged on each tap, before the URL request has succeeded.
                eventAnalytics.trackEvent(
                    Event(
                        eventName = "DailyContentShared",
                        eventProperties = mapOf(
                            "type" to data.mediaType,
                            "section_name" to data.sectionTitle,
                            "content_name" to data.title,
                            "content_id" to data.id,
                        )
                    )
                )
            }
        }
    }

    /**
     * Shows or hides the share button and the info panel together, animating only those two views
     * over 500 ms.
     */
    fun setActionsVisible(visible: Boolean) {
        with(binding as DailyContentImageViewBinding) {
            val transition = AutoTransition()
            transition.setDuration(500L)
            transition.addTarget(layoutInfo)
            transition.addTarget(btnShare)
            // The transition is started before the visibility changes so it can capture the old
            // layout and animate to the new one.
            TransitionManager.beginDelayedTransition(rootView, transition)
            btnShare.isVisible = visible
            layoutInfo.isVisible = visible
        }
    }

}
