/*
 * Shows one product discussion with its replies and a reply bar where the user types text and
 * attaches up to five images, and handles like, pin, delete and report actions on each reply.
 * setupDependencyInjection builds the view model and fills the lateinit fields that setupView then
 * reads, so it must run first. setupView reads the intent extras, finishes on a blank id and
 * starts the first loads. setupListener and setupData observe the view model's LiveData and
 * forward states to the Epoxy controller or the reply bar. Picked images go into viewModel.images,
 * which drives the preview list, the submit label and the attachment count that, with the typed
 * text, enables sending.
 */
package id.belvotra.social2.presentation.discussiondetail.activity

import app.autopost.RepositoryFactory as DeleteReplyFactory
import app.image.listener.ImagePreviewAdapter
import analytics2.AnalyticsTracker
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.annotation.Keep
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.mapping.ApiResult
import androidx.core.content.ContextCompat as ContextCompatHelper
import discussion.DiscussionRepliesMemoryFactory as ImageMapperFactory
import app.social.binding.DiscussionListBinding as ActivityDiscussionDetailBinding
import animation.getMainComponent
import app.dialog.BelvotraAlertDialog
import app.clipboard.EventObserver
import kyc.state.hideKeyboard
import dagger.internal.Preconditions.checkNotNullFromComponent
import extensions.setVisible
import app.discussion3.DiscussionDetailViewModelFactory as DiscussionDetailActivityViewModelFactory
import gallery.ImageClickListener
import app.belvotra.core.ServiceFactory as GetDiscussionDetailFactory
import id.belvotra.analytic.model.Event
import id.belvotra.gallery_handler.presentation.base.BaseGalleryPickerActivity
import id.belvotra.navigation.MsaNavigation
import id.belvotra.navigation.PdpNavigationSource
import id.belvotra.social2.R
import id.belvotra.social2.domain.model.ProductDiscussion
import id.belvotra.social2.presentation.createpost.ImagePreview
import id.belvotra.social2.presentation.discussiondetail.epoxy.DiscussionDetailController
import id.belvotra.social2.presentation.discussiondetail.epoxy.DiscussionDetailModel
import id.belvotra.social2.presentation.discussiondetail.epoxy.DiscussionReplyModel
import id.belvotra.social2.presentation.discussiondetail.viewmodel.DiscussionDetailActivityViewModel
import id.belvotra.social2.presentation.galleryslider.GallerySliderActivity
import id.belvotra.socialproduct.domain.models.ImageModel
import id.belvotra.toolkit.extension.textFlow
import id.belvotra.ui.R as uiR
import id.belvotra.ui.utils.ClickUtils.DebouncedClickListener
import id.belvotra.ui.widget.DialogHelper
import id.belvotra.ui.widget.dialog.ReportingReasonDialog
import id.belvotra.ui.widget.dialog.StateDialog
import id.belvotra.ui.widget.showSnackbar
import id.belvotra.ui.widget.slider.imagedetail.MediaModel
import imaging.ImageCompressor
import app.core.ScopedProvider as CachedProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import mapper.DiscussionMapperFactory
import mapper.ReplyAuthorMapperFactory
import mapper.ReplyMapperFactory
import media.MediaDependencies
import app.recycler.touch.DiscussionPinEvent
import pinning.PinReplyFactory
import post.CreatePostState
import post.ProductReplyDiscussion
import provider2.ApiServiceProvider as ReactionFactory
import app.injection2.ServiceProvider as ReportingReasonFactory
import reply.CreateReplyFactory
import report.ReportReplyFactory
import app.wiring.RepositoryProvider as DiscussionRepositoryFactory
import app.di12.ServiceFactory as FeaturedReviewMapperFactory
import app.click.EndlessScrollListener
import usecase.GetRepliesFactory
import app.prefs.AppUtils
import app.di11.ViewModelFactory
import java.io.File
import javax.inject.Provider

/**
 * Implements the image click listener and both Epoxy model listeners, so clicks inside
 * DiscussionDetailController's models come back to the methods in this class.
 */
@Keep
class DiscussionDetailActivity :
    BaseGalleryPickerActivity<ActivityDiscussionDetailBinding>(),
    ImageClickListener,
    DiscussionDetailModel.DiscussionDetailListener,
    DiscussionReplyModel.DiscussionReplyListener {

    /**
     * Assigned in setupDependencyInjection; onImagesSelected uses it to copy each picked file into
     * the cache.
     */
    lateinit var imageCompress: ImageCompressor

    /**
     * Built with a map holding only DiscussionDetailActivityViewModel, so it can create only that
     * view model class.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var belvotraEventAnalytics: AnalyticsTracker

    /**
     * The preview adapter's retry and delete callbacks go back to onImageRetryUpload and
     * onImageDelete.
     */
    private val imagePreviewCreatePostAdapter by lazy {
        ImagePreviewAdapter(this::onImageRetryUpload, this::onImageDelete)
    }
    /**
     * Starts at 0, so sending stays disabled until text is typed or an image is attached;
     * onImagePreviewStateChange emits the new list size into it.
     */
    private val discussionImageAttachmentCountFlow = MutableStateFlow(0)
    /**
     * Created on first access in setupEpoxyRecyclerView; its load-more item calls
     * onLoadMoreReplies.
     */
    private val discussionDetailController by lazy {
        DiscussionDetailController(
            context = this,
            fragmentManager = supportFragmentManager,
            onDiscussionImageClickListener = this,
            discussionDetailListener = this,
            discussionReplyListener = this,
            onLoadMoreReplies = ::onLoadMoreReplies
        )
    }

    lateinit var viewModel: DiscussionDetailActivityViewModel
    /**
     * Comes from the DISCUSSION_DETAIL_ID extra; every view model call in this class passes it.
     */
    private lateinit var discussionId: String
    private lateinit var loadingDialogReportPost: StateDialog
    private lateinit var successDialogReportPost: BelvotraAlertDialog
    /**
     * Set to true when a reply succeeds and read once by the next replies update, which scrolls to
     * the end and resets it.
     */
    private var scrollToNewReply = false
    /**
     * When true, onBackPressed also opens the product page for the loaded discussion.
     */
    private var shouldStartPdp = false
    /**
     * Empty when the extra is missing; it is sent to analytics only when not blank.
     */
    private lateinit var deeplinkSource: String

    // region lifecycle
    override fun setupDependencyInjection() {
        super.setupDependencyInjection()
        // All providers used below come from this discussion component, taken from the main
        // component.
        val discussionComponent = getMainComponent().discussionComponent(this)
        val discussionMapper = CachedProvider.of(DiscussionMapperFactory.InstanceHolder.INSTANCE)
        val replyMapper = CachedProvider.of(ReplyMapperFactory.InstanceHolder.INSTANCE)
        val replyAuthorMapper = CachedProvider.of(
            ReplyAuthorMapperFactory(discussionComponent.contextProvider, discussionComponent.dateFormatterProvider)
        )
        val imageMapper = CachedProvider.of(ImageMapperFactory.Holder.INSTANCE)
        val featuredReviewMapper = CachedProvider.of(
            FeaturedReviewMapperFactory(discussionComponent.featuredReviewMapperProvider, 14)
        )
        // Every use-case factory below is given this same repository provider, built from the
        // service provider and the five mappers above.
        val discussionRepository = CachedProvider.of(
            DiscussionRepositoryFactory(
                discussionComponent.discussionServiceProvider,
                discussionMapper,
                replyMapper,
                replyAuthorMapper,
                imageMapper,
                featuredReviewMapper
            )
        )
        val getDiscussionDetail = GetDiscussionDetailFactory(discussionRepository, 11)
        val getReplies = GetRepliesFactory(discussionRepository, 13)
        val userIdProvider = discussionComponent.userIdProvider
        val createReply = CreateReplyFactory(discussionRepository, userIdProvider, 9)
        val deleteReply = DeleteReplyFactory(discussionRepository, userIdProvider, 6)
        val pinReply = PinReplyFactory(discussionRepository, userIdProvider, 6)
        val reaction = ReactionFactory(discussionRepository, 14)
        val reportReply = ReportReplyFactory(discussionRepository, 14)
        val reportingReasons = CachedProvider.of(ReportingReasonFactory(discussionRepository, 12))
        // The arguments are positional, so their order must match
        // DiscussionDetailViewModelFactory's constructor parameters.
        val viewModelProvider = DiscussionDetailActivityViewModelFactory(
            getDiscussionDetail,
            discussionComponent.uploadImageProvider,
            getReplies,
            createReply,
            deleteReply,
            discussionComponent.userSessionProvider,
            discussionComponent.stringProvider,
            pinReply,
            reaction,
            reportReply,
            discussionComponent.analyticsProvider,
            reportingReasons,
            discussionComponent.remoteConfigProvider,
            discussionComponent.ioDispatcherProvider,
            discussionComponent.mainDispatcherProvider
        )
        // The cast requires mediaDependencies to be a MediaDependencies, and checkNotNullFromComponent
        // checks the compressor before it is stored in the lateinit field.
        val compressor = (discussionComponent.mediaDependencies as MediaDependencies).imageCompress()
        checkNotNullFromComponent(compressor)
        imageCompress = compressor
        // The provider is cast to Provider<ViewModel> so it fits the class-to-provider map that
        // ViewModelFactory takes.
        viewModelFactory = ViewModelFactory(mapOf(DiscussionDetailActivityViewModel::class.java to viewModelProvider as Provider<ViewModel>))
        val eventAnalytics = discussionComponent.appDependencies.eventAnalytics()
        checkNotNullFromComponent(eventAnalytics)
        belvotraEventAnalytics = eventAnalytics
        // ViewModelProvider scoped to this activity returns the same view model instance after a
        // configuration change instead of creating a new one.
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(DiscussionDetailActivityViewModel::class.java)
    }

    override fun setupView(savedInstanceState: Bundle?) {
            // Both report dialogs are built once here and reused for every report in
            // onReportPostStateChanged.
            loadingDialogReportPost = StateDialog.Builder(this).build()
            successDialogReportPost = BelvotraAlertDialog.create(
                this,
                true
            ).apply {
                setImage(
                    this@DiscussionDetailActivity.resources.getDrawable(
                        R.drawable.social2_report_sent,
                        null
                    )
                )
                setTitleText(this@DiscussionDetailActivity.getString(R.string.social2_report_send))
                setActionText(this@DiscussionDetailActivity.getString(uiR.string.ok))
                // The click reads the successDialogReportPost field. apply has returned and the
                // field is assigned by the time the user can tap.
                setActionClickListener { successDialogReportPost.dismissDialog() }
                negativeButton.setVisible(false)
                setSubtitleVisible(false)
                setCardColor(uiR.color.white_base)
                BelvotraAlertDialog.setImageWidth(
                    this, this@DiscussionDetailActivity.resources.getDimensionPixelSize(uiR.dimen._120sdp)
                )
            }
            // orEmpty turns a missing extra into an empty string, so the blank check below also
            // covers an absent id.
            discussionId = intent.getStringExtra("DISCUSSION_DETAIL_ID").orEmpty()
            shouldStartPdp = intent.getBooleanExtra("DISCUSSION_DETAIL_SHOULD_SET_BACKSTACK_PDP", false)
            deeplinkSource = intent.getStringExtra("DISCUSSION_DETAIL_DEEPLINK_SOURCE").orEmpty()

            // finish() does not return from this method, so setup returns right after it with the
            // blank id.
            if (discussionId.isBlank()) {
                Toast.makeText(this, getString(R.string.social2_failed_to_load_page), Toast.LENGTH_SHORT).show()
                finish()
                return
            }

            // When deeplinkSource is blank the event carries an empty parameter map.
            belvotraEventAnalytics.trackEvent(
                Event(
                    "DiscussionDetailViewed",
                    mutableMapOf<String, String>().apply {
                        if (deeplinkSource.isNotBlank()) {
                            this.put("deeplink_source", deeplinkSource)
                        }
                    }
                )
            )

            setupToolbar()

            with(binding) {
                setupEpoxyRecyclerView()

                with(createDiscussionBar) {
                    etDiscussion.hint = viewModel.replyHintText
                    rvImagePreview.adapter = imagePreviewCreatePostAdapter
                    // Shows the submit button at start; handleSubmitButtonState separately decides
                    // whether it is enabled.
                    setButtonSubmit(CreatePostState(isSubmit = true))
                }
            }

            // The first page of replies and the discussion detail are both requested with the same
            // id.
            viewModel.loadMoreDiscussions(discussionId)
            viewModel.getDiscussionDetail(discussionId)
        }

    override fun setupListener() {
    // Only non-null results are handled; onReportPostStateChanged sets reportPostResultView back
    // to null after a success.
    viewModel.deleteReplyResult.observe(this) {
        it?.let(::onDeleteReplyStateChanged)
    }
    viewModel.reportPostResultView.observe(this) { reportPostResult ->
        reportPostResult?.let {
            onReportPostStateChanged(
                reportPostResult
            )
        }
    }
    viewModel.pinOrUnpinState.observe(
        this,
        EventObserver(::onPinStateChanged)
    )

        // pickImage also sets a click listener on btnSubmitDiscussion. sendReply runs after it and
        // replaces that listener with one that behaves the same.
        pickImage()
        sendReply()
        // Starts collecting text and attachment changes to keep the send button enabled or
        // disabled.
        handleSubmitButtonState()
    }

    override fun setupData() {
        // Every non-null replies list is pushed to the controller. The same update may also
        // perform the pending scroll to a new reply.
        viewModel.discussionReplies.observe(this) { replies ->
            replies?.let { onDiscussionRepliesChanged(it) }
        }

        // Load-more states go to the controller through ReplyLoadMoreObserver.
        // LoadMoreScrollListener also reads the latest value to decide whether to fetch more.
        viewModel.loadMoreStateView.observe(this, ReplyLoadMoreObserver(discussionDetailController))

        viewModel.images.observe(this) {
            it?.let(::onImagePreviewStateChange)
        }
        // Reply results feed onReplyStateChange, which switches the submit area between progress,
        // cleared form and retry.
        viewModel.replyResult.observe(
            this,
            EventObserver { result ->
                onReplyStateChange(result)
            }
        )

        // Detail states go to the controller. onImageClick and onBackPressed read the latest value
        // and act only on Success.
        viewModel.discussionDetailView.observe(this, DiscussionStateObserver(discussionDetailController))
    }

    override fun showRationalDialogForPermissions() {
        // The snackbar action opens this app's details screen in system settings, where the user
        // can grant the permission that was refused.
        showSnackbar(
            root = binding.root,
            message = getString(uiR.string.ui_text_no_permission_to_chose_image),
            actionText = getString(uiR.string.setting)
        ) {
            try {
                val intent =
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    )
                // Builds a "package:<name>" URI from the application's package name, which the app
                // details settings action needs to open this app's page.
                val uri = Uri.fromParts("package", this.application?.packageName, null)
                intent.data = uri
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // If no activity handles the settings intent, the exception is printed and nothing
                // else happens.
                e.printStackTrace()
            }
        }
    }

    override fun getLayoutBinding(): ActivityDiscussionDetailBinding {
        return ActivityDiscussionDetailBinding.inflate(layoutInflater)
    }

    // endregion

    // region click listener
    private fun onLoadMoreReplies() {
        // Called from the controller's load-more item. Unlike LoadMoreScrollListener, it does not
        // check whether more replies exist.
        viewModel.loadMoreDiscussions(discussionId)
    }

    private fun onReportPostStateChanged(
        state: ApiResult<Unit>
    ) {
        when (state) {
            is ApiResult.Loading -> {
                // Loading shows the StateDialog built in setupView. Success and Failure both
                // dismiss it.
                loadingDialogReportPost.showGenericError()
            }
            is ApiResult.Success -> {
                loadingDialogReportPost.dismiss()
                successDialogReportPost.showDialog()
                // Resetting to null means the success dialog is not shown again when LiveData
                // redelivers its last value to a new observer. The observer's let skips the null.
                viewModel.reportPostResultView.value = null
            }

            is ApiResult.Failure -> {
                loadingDialogReportPost.dismiss()
                val responseCode = state.responseCode
                // For a 400 response the toast shows error.message from the JSON body, for example
                // {"error":{"message":"text"}}. If error or message is missing, no toast appears.
                if (responseCode == 400) {
                    state.errorJsonObj?.let {
                        it.optJSONObject("error")?.let { errorJson ->
                            errorJson.optString("message", null)?.let { responseMessage ->
                                AppUtils.showShortToast(this, responseMessage)
                            }
                        }
                    }
                } else {
                    // Any response code other than 400 gets the generic report-failed toast.
                    AppUtils.showShortToast(this, getString(R.string.social2_failed_to_report_post))
                }
            }
        }
    }

    private fun handleSubmitButtonState() {
        // combine emits again whenever the text or the attachment count changes. collectLatest
        // drops an unfinished update when a newer value arrives.
        lifecycleScope.launchWhenCreated {
            combine(
                binding.createDiscussionBar.etDiscussion.textFlow(),
                discussionImageAttachmentCountFlow
            ) { text: String, imageAttachmentCount: Int ->
                text.isBlank().not() || imageAttachmentCount > 0
            }.collectLatest { isAbleToSubmit ->
                val iconRes = when (isAbleToSubmit) {
                    true ->
                        uiR.drawable.ic_send
                    else ->
                        uiR.drawable.ic_send_outline
                }
                // Both the icon and isEnabled follow the same flag: a filled icon when enabled, an
                // outline icon when disabled.
                binding.createDiscussionBar.btnSubmitDiscussion.apply {
                    this.setImageDrawable(ContextCompatHelper.getDrawable(this@DiscussionDetailActivity, iconRes))
                    this.isEnabled = isAbleToSubmit
                }
            }
        }
    }

    private fun onImageDelete(image: ImagePreview) {
        // Removes the image from the picker's selection as well, so it is no longer marked as
        // chosen when the gallery opens again.
        removeSelectedImage(image.absoluteUrl)
        // The cast requires viewModel.images to hold a non-null mutable list. The list is changed
        // in place and then reassigned, which makes LiveData notify observers again.
        val images = viewModel.images.value as MutableList<ImagePreview>
        images.remove(image)
        viewModel.images.value = images
    }

    private fun onImagePreviewStateChange(images: List<ImagePreview>) {
        with(binding) {
            // Hands the adapter a new list, so it does not hold the same instance that
            // onImageDelete later changes in place.
            imagePreviewCreatePostAdapter.submitList(images.toList())
            createDiscussionBar.rvImagePreview.setVisible(images.isNotEmpty())
            val isUploadingListSize = images.filter { it.isUploading }.size
            val isUploadingErrorListSize = images.filter { it.isUploadingError }.size

            // An uploading image shows the uploading label in place of the send button.
            if (isUploadingListSize > 0) {
                val text = getString(R.string.social2_uploading_image)
                setButtonSubmit(
                    state = CreatePostState(
                        isError = true,
                        label = text
                    )
                )
            }
            // This check runs after the uploading check, so the failed label wins when both exist.
            // For example, with 1 uploading and 1 failed image, the uploading label is set and
            // then replaced by the failed one.
            if (isUploadingErrorListSize > 0) {
                val text = getString(R.string.social2_uploading_fialed)
                setButtonSubmit(
                    state = CreatePostState(
                        isError = true,
                        label = text
                    )
                )
            }
            // The send button comes back only when no image is uploading or failed.
            if (isUploadingListSize == 0 && isUploadingErrorListSize == 0) {
                setButtonSubmit(state = CreatePostState(isSubmit = true))
            }
            // A snackbar offering to retry all uploads appears only when two or more uploads
            // failed. A single failure shows just the label.
            if (isUploadingErrorListSize > 1) showRetryUploadImageMoreThenOne()

            // emit is a suspend function, so it runs in a coroutine. MutableStateFlow ignores a
            // size equal to the current one.
            lifecycleScope.launchWhenCreated {
                discussionImageAttachmentCountFlow.emit(images.size)
            }
        }
    }

    private fun onImageRetryUpload(image: ImagePreview) {
        // Retries only this one image; showRetryUploadImageMoreThenOne retries them all.
        viewModel.triggerRetryImageCreatePost(image)
    }

    private fun onPinStateChanged(state: DiscussionPinEvent) {
        when (state) {
            // Pending needs no UI change.
            DiscussionPinEvent.Pending -> { /* No-op */ }
            DiscussionPinEvent.PinFailed -> {
                showFailedSnackbar(resources.getString(R.string.social2_text_pin_discussion))
            }
            DiscussionPinEvent.UnpinFailed -> {
                showFailedSnackbar(resources.getString(R.string.social2_text_unpin_discussion))
            }
            DiscussionPinEvent.Pinned, DiscussionPinEvent.Unpinned -> {
                // After a pin or unpin succeeds, replies are reloaded and the list is scrolled to
                // index 1 after the delay in scrollToPosition.
                viewModel.refreshReplies(discussionId)
                scrollToPosition(1)
            }
        }
    }

    private fun onDiscussionRepliesChanged(state: List<ProductReplyDiscussion>) {
        // Passes a copy, so the controller does not keep the view model's list instance.
        discussionDetailController.submitReplies(state.toList())

        // scroll to the new reply on reply success
        if (scrollToNewReply) {
            // The target is one past the last reply index, which lets the controller's first row
            // come before the replies: 4 replies give lastIndex 3 and a scroll to position 4.
            scrollToPosition(state.lastIndex + 1)
            scrollToNewReply = false
        }
    }

    private fun showDeletePostConfirmationDialog(reply: ProductReplyDiscussion) {
        // Deletion runs only from the positive button; cancelling does nothing.
        DialogHelper.Builder(this)
            .setLifecycleOwner(this)
            .setMessage(resources.getString(R.string.social2_delete_post_message))
            .setPositiveText(resources.getString(R.string.social2_text_delete_discussion)).setPositiveCallback {
                onDeletePost(reply)
            }
            .setNegativeText(resources.getString(R.string.social2_text_cancel))
            .show()
    }

    private fun onDeletePost(reply: ProductReplyDiscussion) {
        // The result comes back through deleteReplyResult to onDeleteReplyStateChanged.
        viewModel.deleteReply(discussionId, reply.replyId)
    }

    private fun onDeleteReplyStateChanged(state: ApiResult<Unit>) {
        // Only a failure is shown to the user; Loading and Success leave the screen as it is.
        when (state) {
            is ApiResult.Loading -> { /* No-op */ }
            is ApiResult.Success -> { /* No-op */ }
            is ApiResult.Failure -> {
                showFailedSnackbar(resources.getString(R.string.social2_text_delete_discussion))
            }
        }
    }
    // endregion

    // region helper
    internal fun submitReply() {
        // Sends the raw text, including leading or trailing spaces, with the discussion id. Images
        // are not passed here.
        val replyText = binding.createDiscussionBar.etDiscussion.text.toString()
        viewModel.createReply(replyText, discussionId)
    }

    private fun clearFormCreateReply() = with(binding.createDiscussionBar) {
        // Clears the picker selection and empties viewModel.images. The images observer then hides
        // the preview and resets the attachment count to 0.
        removeAllImage()
        viewModel.images.value = arrayListOf()
        etDiscussion.setText("")
        etDiscussion.hideKeyboard()
        // Reloads replies so the new reply appears; onDiscussionRepliesChanged then scrolls to it.
        viewModel.refreshReplies(discussionId)
    }

    private fun showRetryReplyDiscussion() {
        // The retry action resends whatever text is in the field at the moment of the tap.
        showSnackbar(
            root = binding.root,
            message = getString(R.string.social2_failed_post_msg),
            actionText = getString(R.string.social2_try_again).uppercase(),
            onActionClicked = {
                submitReply()
            }
        )
    }

    private fun onReplyStateChange(state: ApiResult<ProductReplyDiscussion>) {
        when (state) {
            is ApiResult.Loading -> {
                // Replaces the send button with the progress bar while the reply is posting.
                setButtonSubmit(state = CreatePostState(isProgress = true))
            }
            is ApiResult.Success -> {
                // The form is cleared before scrollToNewReply is set. The next replies update,
                // including the one from this refresh, scrolls to the end.
                clearFormCreateReply()
                setButtonSubmit(state = CreatePostState(isSubmit = true))
                scrollToNewReply = true
            }
            is ApiResult.Failure -> showRetryReplyDiscussion().also {
                setButtonSubmit(state = CreatePostState(isSubmit = true))
            }
        }
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setToolbarTitle(getString(R.string.social2_reply_question))
            setNavigationIconRes(uiR.drawable.ic_action_arrow_back_text)
            // The toolbar's back arrow goes through onBackPressed, so it follows the same
            // product-page logic as the system back button.
            setNavigationClickListener { onBackPressed() }
            attachToActivity(this@DiscussionDetailActivity)
        }
    }

    private fun setupEpoxyRecyclerView() {
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(this@DiscussionDetailActivity)
            adapter = discussionDetailController.adapter
            // Endless scrolling asks for more replies through LoadMoreScrollListener.onLoadMore.
            layoutManager?.let { addOnScrollListener(LoadMoreScrollListener(it)) }
            // A change duration of 0 makes item change animations instant.
            itemAnimator?.changeDuration = 0L
        }
    }

    private fun scrollToPosition(positionIndex: Int) {
        // Posting with a 300 ms delay instead of scrolling immediately gives the submitted list
        // time to reach the adapter, so the target position exists.
        binding.recyclerView.postDelayed({
            binding.recyclerView.scrollToPosition(positionIndex)
        }, 300)
    }

    private fun sendReply() {
        with(binding) {
            with(createDiscussionBar.btnSubmitDiscussion) {
                setOnClickListener(
                    DebouncedClickListener(600L) {
                        createDiscussionBar.etDiscussion.clearFocus()
                        submitReply()
                    }
                )
            }
        }
    }

    override fun onImagesSelected(images: LinkedHashMap<String, Uri>) {
        // Runs in lifecycleScope because copyToCache is called inside the mapping and the result
        // then updates viewModel.images.
        lifecycleScope.launchWhenCreated {
            val newData = images.map { (absolutePath, uri) ->
                val imageFile = File(absolutePath)
                // The mime type comes from the content resolver for the picked Uri and can be null
                // when the resolver has no type.
                val mimeType = contentResolver.getType(uri)
                val imageFileCopy = imageCompress.copyToCache(this@DiscussionDetailActivity, imageFile) as File?
                ImagePreview(
                    absoluteUrl = absolutePath,
                    isUploading = false,
                    isUploadingError = false,
                    compressedImage = imageFileCopy,
                    contentType = mimeType,
                    remoteUrl = null
                )
            }

            // A null list counts as empty, so on a first pick no image is a duplicate.
            val current = viewModel.images.value.orEmpty()
            // aggregate image remote url, isUploading, isUploadingError
            val duplicateList = newData.filter { current.contains(it) }
            val duplicates = ArrayList<ImagePreview>(duplicateList.size)
            duplicateList.forEach { duplicate ->
                val alreadyUploaded = current.single {
                    it.absoluteUrl == duplicate.absoluteUrl
                }
                val isUploading = alreadyUploaded.isUploading
                val isUploadingError = alreadyUploaded.isUploadingError
                val remoteUrl = alreadyUploaded.remoteUrl
                // For example, if the current list holds A with a remote URL and the pick yields A
                // and B, A keeps its URL and flags while B starts fresh.
                duplicates.add(
                    duplicate.copy(
                        isUploading = isUploading,
                        isUploadingError = isUploadingError,
                        remoteUrl = remoteUrl
                    )
                )
            }

            // The visible list becomes exactly the images from this pick, in the picker's
            // LinkedHashMap order, and triggerUploadPreviewImageCreatePost then runs over that list.
            viewModel.images.value = newData.map { new ->
                duplicates.firstOrNull { it.absoluteUrl == new.absoluteUrl } ?: new
            }
            // Uploads start only after the merged list is set, so already uploaded images come in
            // with their remote URL.
            viewModel.triggerUploadPreviewImageCreatePost()
        }
    }

    private fun pickImage() {
        with(binding.createDiscussionBar) {
            btnPickImage.setOnClickListener(
                DebouncedClickListener(600L) {
                    etDiscussion.clearFocus()
                    // at most 5 images can be attached to a reply
                    if ((viewModel.images.value?.size ?: 0) < 5) {
                        openGallery()
                    } else {
                        val error = getString(R.string.social2_limit_max_images_msg, 5)
                        Toast.makeText(this@DiscussionDetailActivity, error, Toast.LENGTH_SHORT).show()
                    }
                }
            )
            btnSubmitDiscussion.setOnClickListener(
                DebouncedClickListener(600L) {
                    etDiscussion.clearFocus()
                    submitReply()
                }
            )
        }
    }

    private fun setButtonSubmit(state: CreatePostState) {
        binding.createDiscussionBar.apply {
            // All three views are hidden first, so at most one is visible afterwards.
            btnSubmitDiscussion.visibility = View.GONE
            progressBar.visibility = View.GONE
            uploadState.visibility = View.GONE
            // Clears any earlier retry handler, so only the isRetry state makes uploadState
            // clickable.
            uploadState.setOnClickListener {}

            when {
                state.isSubmit -> {
                    btnSubmitDiscussion.visibility = View.VISIBLE
                }
                state.isProgress -> {
                    progressBar.visibility = View.VISIBLE
                }
                state.isRetry -> {
                    uploadState.text = state.label
                    uploadState.visibility = View.VISIBLE
                    uploadState.setOnClickListener { submitReply() }
                }
                state.isUploading -> {
                    uploadState.text = state.label
                    uploadState.visibility = View.VISIBLE
                }
                state.isError -> {
                    uploadState.text = state.label
                    uploadState.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun showFailedSnackbar(message: String) {
        // The message is inserted into the social2_text_failed_to format string.
        showSnackbar(binding.root, resources.getString(R.string.social2_text_failed_to, message))
    }

    private fun showRetryUploadImageMoreThenOne() {
        showSnackbar(
            root = binding.root,
            message = getString(R.string.social2_failed_upload_image_msg),
            actionText = getString(R.string.social2_try_again).uppercase(),
            onActionClicked = {
                viewModel.triggerUploadPreviewImageCreatePost()
            }
        )
    }

    override fun onImageClick(image: ImageModel, currentList: List<ImageModel>, position: Int) {
        // Image clicks do nothing until the discussion detail has loaded as Success, because the
        // product code comes from its sku.
        val discussionDetail = viewModel.discussionDetailView.value

        if (discussionDetail is ApiResult.Success) {
            val images = currentList
                .map { it -> MediaModel.ImageModel(it.id, it.thumbnail, it.main) }
                .toMutableList()

            val productCode = discussionDetail.data.sku

            Intent(this, GallerySliderActivity::class.java).also {
                it.putParcelableArrayListExtra("extra_photo_list", ArrayList(images))
                it.putExtra("extra_selected_pos", position)
                it.putExtra("extra_product_code", productCode)
                startActivity(it)
            }
        }
    }
    // endregion

    // region discussion reply listener
    override fun onLikeReply(isLiked: Boolean, reply: ProductReplyDiscussion) {
        // The current liked flag and the reply are passed on; the view model applies the reaction.
        viewModel.setReaction(isLiked, reply)
    }

    override fun onDeleteReply(reply: ProductReplyDiscussion) {
        // Deletion happens only after the user confirms in the dialog.
        showDeletePostConfirmationDialog(reply)
    }

    override fun onPinReply(reply: ProductReplyDiscussion) {
        // Passes the reply's current pinned flag, so the view model can choose between pinning and
        // unpinning. The outcome arrives through pinOrUnpinState.
        viewModel.pinOrUnpinReply(
            discussionId, reply.replyId, reply.pinned
        )
    }

    override fun onReportReply(reply: ProductReplyDiscussion) {
        ReportingReasonDialog().apply {
            setTitle(this@DiscussionDetailActivity.getString(R.string.social2_reporting_reason_default_title))
            // The reasons list comes from the view model each time the dialog opens.
            setReasons(viewModel.getProductDiscussionReportingReasonListUseCase())
            onSubmit = { postReportingReason ->
                when {
                    // A blank reason shows a toast and sends nothing. Otherwise the report goes
                    // out and its state comes back through reportPostResultView.
                    postReportingReason.isBlank() ->
                        AppUtils.showShortToast(
                            this@DiscussionDetailActivity,
                            this@DiscussionDetailActivity.getString(R.string.social2_please_choose_reporting_reason)
                        )
                    else ->
                    viewModel.reportPost(
                        reply.replyId,
                        postReportingReason
                    )
                }
            }
            show(this@DiscussionDetailActivity)
        }
    }
    // endregion

    // region discussion detail listener
    override fun onDiscussionStateSuccess(sku: String) {
    }

    override fun onReloadDiscussionDetail() {
        // Requests the detail again with the same id; the new state reaches the controller through
        // DiscussionStateObserver.
        viewModel.getDiscussionDetail(discussionId)
    }
    // endregion

    private inner class LoadMoreScrollListener(layoutManager: RecyclerView.LayoutManager) : EndlessScrollListener(
        layoutManager
    ) {
        override fun onLoadMore() {
            // Fetches more only when the last load-more state is Success with true. Loading,
            // Failure, null or false return early, so scrolling during a load sends no second
            // request.
            val loadMoreResult = viewModel.loadMoreStateView.value
            if (loadMoreResult !is ApiResult.Success) return

            val hasMoreReplies = loadMoreResult.data
            if (hasMoreReplies) {
                viewModel.loadMoreDiscussions(discussionId)
            }
        }
    }

    private class ReplyLoadMoreObserver(
        private val controller: DiscussionDetailController
    ) : Observer<ApiResult<Boolean>> {
        override fun onChanged(result: ApiResult<Boolean>) {
            // Forwards only non-null results to the controller.
            result?.let(controller::submitLoadMoreState)
        }
    }

    private class DiscussionStateObserver(
        private val controller: DiscussionDetailController
    ) : Observer<ApiResult<ProductDiscussion>> {
        override fun onChanged(result: ApiResult<ProductDiscussion>) {
            // Forwards only non-null results to the controller.
            result?.let(controller::submitDiscussionDetailState)
        }
    }

    override fun onBackPressed() {
        // When shouldStartPdp is true and the detail has loaded as Success, the product page for
        // its sku opens with the discussion id. In every case super.onBackPressed runs afterwards.
        when (shouldStartPdp) {
            true -> {
                val discussionDetailView = viewModel.discussionDetailView.value
                if (discussionDetailView != null) {
                    discussionDetailView.let { result ->
                        when (result) {
                            is ApiResult.Success ->
                                startActivity(
                                    MsaNavigation.createGarveroPdpIntent(
                                        result.data.sku,
                                        PdpNavigationSource.CATALOG,
                                        "",
                                        "",
                                        "",
                                        discussionId
                                    )
                                )
                            else -> {}
                        }
                    }
                }
                super.onBackPressed()
            }
            else -> super.onBackPressed()
        }
    }
}
