/*
 * Screen for writing a new post, either on the user's own profile or in a community, or for
 * sharing an existing post. onCreate waits for the user's profile, then reads the destination and
 * any pre-filled text from the intent and any shared post from preferences. It builds the
 * ImagesViewModel and wires the toolbar's submit action to it. Picked images arrive through
 * onActivityResult and are kept as two parallel lists. The view model reports the outcome through
 * the CreatePostView callbacks, each of which returns the form to an editable state. Stored post
 * data is removed both on back and on destroy.
 */
package id.belvotra.social.view.post

import dagger.android.AndroidInjection
import analytics2.AnalyticsTracker
import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.RequestBuilder
import app.network.api.PostApi
import app.binding4.CreatePostActivityBinding
import ui.images.SpacingItemDecoration
import app.ui.support.InAppMessagingHelper
import app.support.launchImagePicker
import app.support.AppUtils as AppHelper
import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia
import id.belvotra.social.R
import id.belvotra.social.models.feed.UserWallFeed
import id.belvotra.social.models.post.Post
import id.belvotra.social.services.ServiceWrapper
import id.belvotra.social.util.ImageUtil
import id.belvotra.social.view.BaseNavigationActivity
import id.belvotra.social.view.post.PostLiveData.ImagesViewModel
import id.belvotra.social.view.post.PostLiveData.PostDataViewModel
import id.belvotra.social.view.post.PostLiveData.UrlPreviewViewUtility
import id.belvotra.toolkit.helper.permission.PermissionRequester
import id.belvotra.ui.widget.appbar.MsCompoundToolbar
import id.belvotra.ui.widget.Snackbar
import id.belvotra.ui.widget.showRationaleSnackbar
import javax.inject.Inject
import app.briteria.LocalBriteRiaRepository
import app.post.media.ImageHandleActivity
import app.jalvitor.PostCallbackHandler
import app.jalvitor.CreatePostView
import app.jalvitor.UrlPreviewTextWatcher
import app.prefs.AppUtils.Companion.showLongToast
import tracking.ScreenTrackingEvents
import app.upload.ImageUploadApi
import androidx.core.content.ContextCompat as ContextColorCompat
import app.logging.ViewUtils

/**
 * Acts as the CreatePostView that the injected post view models and the ImagesViewModel report
 * back to. It also acts as the ImageHandleActivity for the media preview list.
 */
class CreatePostActivity : BaseNavigationActivity(), ImageHandleActivity, CreatePostView {

    @Inject
    lateinit var contentService: PostApi
    @Inject
    lateinit var uploadService: ImageUploadApi
    @Inject
    lateinit var serviceWrapper: ServiceWrapper
    @Inject
    lateinit var briteRiaRepository : LocalBriteRiaRepository
    @Inject
    lateinit var postDataViewModel: PostDataViewModel<UserWallFeed>
    @Inject
    lateinit var urlPreviewViewUtility: UrlPreviewViewUtility
    /**
     * Not injected: it is built inside the coroutine in onCreate. Anything that reads it first,
     * such as canSubmit, throws because it is still uninitialized.
     */
    lateinit var imagesViewModel: ImagesViewModel
    @Inject
    lateinit var createUserPostViewModel: CreateUserPostViewModel
    @Inject
    lateinit var createCommunityPostViewModel: CreateCommunityPostViewModel

    @Inject
    lateinit var belvotraEventAnalytics : AnalyticsTracker
    @Inject
    lateinit var permissionHelper: PermissionRequester

    /**
     * Filled with the profile loaded in onCreate. It stays null if that load returns nothing.
     */
    var briteRia: BriteRia? = null

    /**
     * Holds "COMMUNITY" or "PROFILE". It is set from the intent extra or from the open callbacks,
     * and it must be set before updatePostScopeLabel reads it through isCommunityDestination.
     */
    lateinit var postDestination: String
    var communityId: String? = null
    /**
     * Read only in the community branch of updatePostScopeLabel. The profile callback sets it to
     * an empty string, so it is never left uninitialized on that path.
     */
    lateinit var communityName: String

    companion object {
        /**
         * Builds an intent for posting into one community. The community id goes under the
         * EXTRA_POST_ID key, and the destination dropdown stays enabled.
         */
        fun createIntent(context: Context, communityId: String, communityName:String): Intent {
            val postDestination = "COMMUNITY"
            val intent = Intent(context, CreatePostActivity::class.java)
            intent.putExtra("EXTRA_POST_DESTINATION", postDestination)
            intent.putExtra("EXTRA_POST_ID", communityId)
            intent.putExtra("EXTRA_COMMUNITY_NAME", communityName)
            intent.putExtra("EXTRA_DISABLE_DESTINATION_DROPDOWN", false)
            return intent

        }
    }

    var initialText: String? = null

    /** The link whose preview is shown, so typing after it does not fetch it again. */
    var processedPreviewUrl: String = ""

    /**
     * The post being shared, loaded from preferences. When it is non-null the screen is in share
     * mode: the hint and title change, the upload controls are hidden, and canSubmit is true even
     * with empty text.
     */
    var originalPost: Post? = null
    var currentPost: Post? = null
    lateinit var binding: CreatePostActivityBinding

    /**
     * The result code is set before finishing so the caller receives it. The isFinishing check
     * skips the toast and the back navigation once the activity is already closing. Going back
     * through onBackPressed also clears the stored post data.
     */
    override fun onCreatePostSuccess() {
        // result code reported back when a post was created
        setResult(201)
        if (!isFinishing) {
            Toast.makeText(this, R.string.creating_post_success, Toast.LENGTH_SHORT).show()
            onBackPressed()
        }
    }

    /**
     * Ends a submission attempt by making the form editable again and hiding the progress bar.
     */
    override fun onCreatePostFinished(success: Boolean) {
        if (success) Toast.makeText(this, R.string.creating_post_failed, Toast.LENGTH_SHORT).show()
        restoreSubmitState()
        binding.progressBar.visibility = View.GONE
    }

    /**
     * An upload failure leaves the form in the same editable state as a failed post.
     */
    override fun onImageUploadFailed() {
        Toast.makeText(this, R.string.creating_post_failed, Toast.LENGTH_SHORT).show()
        restoreSubmitState()
        binding.progressBar.visibility = View.GONE
    }

    /**
     * Switches the destination to the chosen community and refreshes the label right away.
     */
    override fun openCreatePostInCommunity(communityUUID: String, communityName: String) {
        this.communityId = communityUUID
        this.communityName = communityName
        this.postDestination = "COMMUNITY"
        updatePostScopeLabel()
    }

    /**
     * Clears the community so the label falls back to the profile scope.
     */
    override fun openCreatePostForProfile() {
        communityId = null
        communityName = ""
        postDestination = "PROFILE"
        updatePostScopeLabel()
    }

    /**
     * Reverses showLoadingState. It re-enables the text field and clears FLAG_NOT_TOUCHABLE;
     * without that step the window would keep ignoring every touch after a failure.
     */
    fun restoreSubmitState() {
        binding.toolbar.apply {
            setShowSearchView(true);
            attachToActivity(null)
        }
        binding.myPost.isEnabled = true
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    override fun onCreatePostError() {
        Toast.makeText(this, R.string.creating_post_failed, Toast.LENGTH_SHORT).show()
        restoreSubmitState()
        binding.progressBar.visibility = View.GONE
    }

    /**
     * Submission is allowed if any one of three things holds: there is text, a shared post, or at
     * least one image. For example, empty text with no images and no original post gives false,
     * and empty text with one picked image gives true. The result goes to the toolbar's
     * setShowSearchView on each of its calls.
     */
    fun canSubmit(length: Int): Boolean {
        return length > 0 || originalPost != null || imagesViewModel.absoluteUriOfImages.size > 0
    }

    /**
     * The community label is built by formatting the post_scope_community string with
     * communityName. Any destination other than "COMMUNITY" shows the plain profile scope.
     */
    fun updatePostScopeLabel() {
        if (isCommunityDestination()) {
            binding.destinationHome.visibility = View.GONE
            binding.destinationCommunity.visibility = View.VISIBLE
            val postScope = String.format(resources.getString(R.string.post_scope_community), communityName)
            binding.postDestinationContext.text = postScope
        } else {
            binding.postDestinationContext.setText(R.string.post_scope)
            binding.destinationHome.visibility = View.VISIBLE
            binding.destinationCommunity.visibility = View.GONE
        }
    }

    /**
     * FLAG_NOT_TOUCHABLE blocks all input to the window while a post is in flight. Only
     * restoreSubmitState clears it.
     */
    fun showLoadingState() {
        binding.progressBar.visibility = View.VISIBLE
        binding.toolbar.apply {
            setShowSearchView(false); attachToActivity(null)
        }
        binding.myPost.isEnabled = false

        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

    /**
     * Copies the picked image to a file and skips it if that file path is already listed. A repeat
     * pick is therefore dropped only when copyUriToFile returns the same path for it. Both lists
     * are appended together, so index i in each refers to the same image.
     */
    fun addImageUri(uriToAdd: Uri) {

        val absoluteFilePath = ImageUtil.copyUriToFile(this, uriToAdd)
        if (!imagesViewModel.absoluteUriOfImages.contains(absoluteFilePath)) {
            imagesViewModel.imageUris.add(uriToAdd)
            imagesViewModel.absoluteUriOfImages.add(absoluteFilePath!!)
        }
    }
    /**
     * Takes the adapter's updated URI list and removes the path at the same position, keeping the
     * two lists aligned. For example, with paths [a, b, c], removing position 1 leaves [a, c]. A
     * position past the end leaves the paths unchanged. Submit availability is then recomputed.
     */
    override fun onImagesChanged(position: Int, data: ArrayList<Uri>) {
        imagesViewModel.imageUris = data
        if (position < imagesViewModel.absoluteUriOfImages.size) {
            imagesViewModel.absoluteUriOfImages.removeAt(position)
        }
        binding.toolbar.apply {
            setShowSearchView(canSubmit(binding.myPost.text.toString().length))
            attachToActivity(null)
        }
    }

    /**
     * Request code 1 is the gallery pick. Multi-select results come in clipData and single picks
     * in data. Any other outcome shows the no-image toast, including another request code, a
     * cancelled pick or missing data. An exception from copying or adding images shows the gallery
     * error toast instead.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            // When an Image is picked (request code 1 is the gallery pick)
            if (requestCode == 1 && resultCode == RESULT_OK
                && null != data) {
                // Get the Image from data
                if (data.clipData != null) {
                    val count = data!!.clipData!!.itemCount
                    for (i in 0 until count) {
                        val imageUri : Uri = data!!.clipData!!.getItemAt(i).uri
                        addImageUri(imageUri)
                    }
                } else if (data!!.data != null) {
                    val imageUri: Uri = data!!.data!!
                    addImageUri(imageUri)
                }

                // A fresh adapter is built over the full URI list, so earlier picks remain visible
                // next to the new ones.
                val mediaPreviewAdapter = MediaPreviewAdapter(this, imagesViewModel.imageUris)
                binding.toolbar.apply {
                    setShowSearchView(canSubmit(binding.myPost.text.toString().length))
                    attachToActivity(null)
                }
                binding.mediaPreview.adapter = mediaPreviewAdapter
            } else {
                Toast.makeText(this, R.string.no_image_chosen,
                    Toast.LENGTH_LONG).show()
            }
        }
        catch (e: Exception) {
            Toast.makeText(this, R.string.error_from_gallery, Toast.LENGTH_LONG)
                .show()
        }

        // Runs after the handling above, including when an exception was caught.
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Clears the stored original and current post so the next opening of this screen does not pick
     * up stale share data.
     */
    override fun onBackPressed() {
        msaPrefManager.removeValue("ORIGINAL_POST_DATA")
        msaPrefManager.removeValue("CURRENT_POST_DATA")
        super.onBackPressed()
    }

    /**
     * Injection runs right after super so the injected fields exist before the coroutine uses
     * them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidInjection.inject(this)

        binding = CreatePostActivityBinding.bind(layoutInflater.inflate(R.layout.activity_create_post, null, false))
        setContentView(binding.root)
        lifecycleScope.launchWhenCreated {
            // If no profile is found, the rest of setup is skipped. That leaves extras unread,
            // imagesViewModel unbuilt and the toolbar's submit action unwired.
            val profile = briteRiaRepository.fetchProfile(msaPrefManager.getUserId() ?: "") ?: return@launchWhenCreated

            originalPost = msaPrefManager.getTypedValue("ORIGINAL_POST_DATA", Post::class)
            currentPost = msaPrefManager.getTypedValue("CURRENT_POST_DATA", Post::class)
            // Each extra overrides a field only when present. A missing destination extra leaves
            // postDestination unset when updatePostScopeLabel runs below.
            intent.getStringExtra("EXTRA_POST_DESTINATION")?.let {
                postDestination = it
            }
            intent.getStringExtra("EXTRA_POST_ID")?.let {
                communityId = it
            }
            intent.getStringExtra("EXTRA_COMMUNITY_NAME")?.let {
                communityName = it
            }
            intent.getStringExtra("EXTRA_PRE_DEFINED_POST")?.let {
                binding.myPost.setText(it)
            }

            // Disabling blocks taps on the scope container and also hides its arrow.
            val disableDestinationDropdown = intent.getBooleanExtra("EXTRA_DISABLE_DESTINATION_DROPDOWN", false)
            binding.destinationScopeContainer.isEnabled = !disableDestinationDropdown
            binding.ivDestinationDropdown.visibility = if (disableDestinationDropdown) View.GONE else View.VISIBLE

            briteRia = profile
            (android.support.v4.media.GlideRequestAndNameHelpers.asRequestBuilder(requestManager.load(ImageUtil.getImageUrlForDimension(profile.profileImageURL, ImageUtil.ImageDimension.MEDIUM)).placeholder(R.drawable.ic_profile_silhouette_women)) as RequestBuilder<*>).into(binding.profileCircle)
            (android.support.v4.media.GlideRequestAndNameHelpers.asRequestBuilder(requestManager.load(ImageUtil.getImageUrlForDimension(profile.badgeImageURL, ImageUtil.ImageDimension.SMALL))) as RequestBuilder<*>).into(binding.profileCircleBadge)
            binding.apply {
                leaderName.text = profile.name ?: ""
            }
            updatePostScopeLabel()
            // Built only after the profile loads, and it receives this activity for its callbacks.
            imagesViewModel = ImagesViewModel(serviceWrapper, contentService, uploadService, this@CreatePostActivity)

            val hintText = if (originalPost != null) {
                getString(R.string.share_post_hint)
            } else {
                getString(R.string.create_post_hint)
            }

            binding.myPost.hint = hintText

            val toolbarTitle = if (originalPost != null) {
                getString(R.string.create_post_share)
            } else {
                getString(R.string.create_post)
            }
            val submitText = getString(R.string.share_post)
            binding.toolbar.apply {
                setToolbarTitle(toolbarTitle)
                setNavigationIconRes(R.drawable.ic_action_arrow_back_text)
                setNavigationClickListener { onBackPressed() }
                setToolbarBackgroundColor(ContextColorCompat.getColor(this@CreatePostActivity, R.color.background_card))
                // validateImages returns an error message, where an empty string means the images
                // are valid; only then does the upload and posting start. The analytics event is
                // logged on every tap, whether or not validation passed.
                setActionText(submitText) {
                    val linkValidityErrorString = imagesViewModel.validateImages()
                    if (linkValidityErrorString.isEmpty()) {
                        imagesViewModel.uploadImagesAndStartPosting(this@CreatePostActivity)
                    } else {
                        Toast.makeText(this@CreatePostActivity, linkValidityErrorString, Toast.LENGTH_SHORT).show()
                    }
                    val eventParams = mapOf("current_page" to "Create post page")
                    InAppMessagingHelper.logAnalyticsEvent("SubmitPostClicked", eventParams, belvotraEventAnalytics)
                }
                setActionButtonVisibility(MsCompoundToolbar.ToolbarVisibility.VisibleState)
                setShowSearchView(canSubmit(binding.myPost.text.toString().length))
                setToolbarVisibility(MsCompoundToolbar.ToolbarVisibility.VisibleState)
                attachToActivity(this@CreatePostActivity)
            }
            // The watcher receives this activity and can call fetchUrlPreview as the text changes.
            binding.myPost.addTextChangedListener(UrlPreviewTextWatcher(this@CreatePostActivity))
            // Every view listed in the group gets the same handler. The storage permission is
            // requested on each tap, and only when it is granted is the picker opened. A denial
            // shows a toast, and a permanent denial shows an indefinite rationale snackbar.
            binding.uploadClickableGroup.referencedIds.forEach { id ->
                binding.uploadClickableGroup.rootView.findViewById<View>(id).setOnClickListener {
                    permissionHelper.requestSinglePermissionInActivity(
                        activity = this@CreatePostActivity,
                        permission = Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        onGranted = { launchImagePicker(this@CreatePostActivity, true) },
                        onDenied = {
                            showLongToast(
                                this@CreatePostActivity,
                                getString(R.string.no_permission_to_chose_image)
                            )
                        },
                        onPermanentlyDenied = {
                            showRationaleSnackbar(
                                this@CreatePostActivity,
                                binding.root,
                                getString(R.string.no_permission_to_chose_image),
                                Snackbar.LENGTH_INDEFINITE
                            )
                        }
                    )
                }
            }
            //----- hide upload images UI when sharing post
            originalPost = msaPrefManager.getTypedValue("ORIGINAL_POST_DATA", Post::class)
            // In share mode the upload controls are hidden and the shared post is shown as a
            // preview instead.
            if (originalPost != null) {
                binding.uploadGroup.visibility = View.GONE
                binding.uploadClickableGroup.visibility = View.GONE
                PostDataViewModel.setupSharedPostPreview(postDataViewModel, originalPost!!, binding.previewContainer)
            }
            // The picked images scroll horizontally, spaced by the padding_full dimension.
            val layoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.HORIZONTAL, false)
            binding.mediaPreview.layoutManager = layoutManager
            val space: Int = this@CreatePostActivity.resources.getDimensionPixelOffset(R.dimen.padding_full)
            binding.mediaPreview.addItemDecoration(SpacingItemDecoration(space))

            binding.destinationScopeContainer.setOnClickListener {
            }
        }
        initialText = ""
        // Logged once per creation of the activity, and it does not wait for the profile
        // coroutine.
        AppHelper.trackMarketingEvent("CreatePostPageViewed")
        permissionHelper.bindActivity(this);
    }

    override fun onDestroy() {
        // The view models let go of this screen and stored post data is released when it is destroyed, covering
        // paths that skip onBackPressed.
        createCommunityPostViewModel.postView = null
        createUserPostViewModel.postView = null
        msaPrefManager.removeValue("ORIGINAL_POST_DATA")
        msaPrefManager.removeValue("CURRENT_POST_DATA")
        super.onDestroy()
    }

    /**
     * Home finishes directly without calling onBackPressed, so here the stored post data is
     * cleared only by onDestroy.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        ViewUtils.setBackground(this, ScreenTrackingEvents.Screen.DEFAULT)
    }

    /**
     * Passes the post text field so the preview is derived from what has been typed.
     */
    override fun fetchUrlPreview() {
        urlPreviewViewUtility.fetchUrlPreview(binding.myPost, PostCallbackHandler(this, 0))
    }

    /**
     * An exact string match, so any other value, including "PROFILE", counts as the profile
     * destination.
     */
    fun isCommunityDestination() = postDestination == "COMMUNITY"
}
