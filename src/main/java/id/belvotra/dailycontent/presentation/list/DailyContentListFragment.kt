/*
 * Shows one collection of daily content as a four-column grid and handles opening, sharing and the
 * other item actions on it. Collections come from a view model shared with the parent fragment.
 * The fragment collects that view model's state flow, picks the collection at the position given
 * in its arguments and builds a new adapter with itself as listener. Opening routes by media type
 * to a YouTube player for videos, to a detail screen for the other known types, or to a dialog for
 * undefined ones. Sharing first asks the view model for a share URL, then in a callback saves the
 * share, builds the message and, for image-like types, asks for storage permissions before opening
 * the share dialog.
 */
package id.belvotra.dailycontent.presentation.list

import analytics2.AnalyticsTracker
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.ixtefen.ruma.R as uiR
import com.ixtefen.ruma.xdaily_content.R
import decoration.GalleryItemDecoration as DailyContentItemDecoration
import app.component3.AppComponentHolder
import app.component3.DailyContentComponent
import app.clipboard.EventObserver
import extensions.removeAllItemDecorations
import uiutils.showLongToast
import uiutils.showShortToast
import app.dailycontent2.DailyContentListBinding as XdailyContentFragmentListBinding
import id.belvotra.analytic.model.Event
import id.belvotra.dailycontent.domain.model.DailyCollection
import id.belvotra.dailycontent.domain.model.DailyContent
import id.belvotra.dailycontent.domain.model.DailyContent.DailyContentMediaType
import id.belvotra.dailycontent.presentation.UndefinedTypeDialog
import id.belvotra.dailycontent.presentation.dashboard.list.DailyContentAdapter as DailyContentListAdapter
import id.belvotra.dailycontent.presentation.detail.DailyContentDetailActivity
import id.belvotra.dailycontent.presentation.detail.VideoContentDetailActivity
import id.belvotra.navigation.MsaNavigation
import id.belvotra.navigation.PdpNavigationSource
import id.belvotra.toolkit.helper.permission.PermissionRequester
import id.belvotra.ui.MsStateView
import id.belvotra.ui.base.BaseViewBindingFragment
import id.belvotra.ui.widget.dialog.StateDialog
import id.belvotra.ui.widget.Snackbar
import id.belvotra.ui.widget.showRationaleSnackbar
import id.belvotra.youtube.domain.model.YoutubePlayerActivityCloseButtonBehavior
import id.belvotra.youtube.domain.model.analytics.PageOpenEvent
import id.belvotra.youtube.domain.model.analytics.StringProperty
import id.belvotra.youtube.domain.model.analytics.YoutubeEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import dailycontent.DailyContentListener
import app.mapping.ApiResult
import app.navigation2.createIntentIfClassExists
import dialog2.StateDialogController
import app.dailycontent.ui2.DailyContentViewModel
import share.ShareWatermarkUseCase

class DailyContentListFragment : BaseViewBindingFragment<XdailyContentFragmentListBinding>(),
    DailyContentListener {

    /**
     * Binding is inflated through the generated inflate method reference, which the base fragment
     * calls with the inflater, parent and attach flag.
     */
    override val _vbInflater: (LayoutInflater, ViewGroup?, Boolean) -> XdailyContentFragmentListBinding
        get() = XdailyContentFragmentListBinding::inflate


    /**
     * Intentionally empty: this fragment sets up no toolbar of its own.
     */
    override fun setupToolbar() {}

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Set in onAttach, so it must not be read before the fragment is attached.
     */
    lateinit var viewModel: DailyContentViewModel

    /**
     * Injection must come first because the view model is built from the injected factory and the
     * permission helper is injected too.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (AppComponentHolder.getComponent(requireContext()) as DailyContentComponent)
            .inject(this)
        // Scoping to the parent fragment rather than to this fragment means the same view model
        // instance is shared with the parent and any sibling fragments scoped the same way.
        viewModel = ViewModelProvider(
            requireParentFragment(),
            viewModelFactory
        ).get(
            DailyContentViewModel::class.java
        )
        // Binding here in onAttach makes the helper ready before onShare can request permissions
        // through it.
        permissionHelper.bindFragment(this)
    }

    override fun setupSubscriber(safeViewLifecycleOwner: LifecycleOwner) {
        // collectLatest cancels handling of an older emission when a newer one arrives, so only
        // the latest state is applied to the views; results wrapped as null by
        // getContentIfNotHandled are skipped.
        lifecycleScope.launchWhenStarted {
            viewModel.sharedContentState.collectLatest { collectionEvent ->
                collectionEvent.getContentIfNotHandled()?.let { dailyContentResult ->
                    when (dailyContentResult) {
                        is ApiResult.Loading -> {
                            // Loading only shows the spinner state and leaves the swipe-refresh
                            // indicator alone; Success and Failure both stop it.
                            binding.stateView.visibility = View.VISIBLE
                            binding.stateView.type = MsStateView.Type.LOADING
                        }

                        is ApiResult.Success -> {
                            binding.swipeRefreshLayout.isRefreshing = false
                            if (dailyContentResult.data.isNotEmpty()) {
                                binding.stateView.visibility = View.GONE
                                // Bundle.getInt already returns 0 for a missing key, and the elvis
                                // covers missing arguments, so with no arguments the first
                                // collection is shown.
                                val position =
                                    this@DailyContentListFragment.arguments?.getInt("DAILY_COLLECTION_POSITION")
                                        ?: 0
                                val dailyCollection: DailyCollection = dailyContentResult.data[position]
                                // A new adapter replaces the old one on every success; this
                                // fragment is passed as the DailyContentListener whose callbacks
                                // are implemented below.
                                binding.recyclerView.adapter =
                                    DailyContentListAdapter(
                                        dailyCollection.content,
                                        this@DailyContentListFragment,
                                        isInteractive = true,
                                        showSeeAll = true
                                    )
                            } else {
                                // An empty success leaves the previous adapter in place and only
                                // overlays the empty state.
                                binding.stateView.type = MsStateView.Type.EMPTY
                                binding.stateView.visibility = View.VISIBLE
                            }
                        }

                        is ApiResult.Failure -> {
                            binding.swipeRefreshLayout.isRefreshing = false
                            binding.stateView.visibility = View.VISIBLE
                            binding.stateView.showError(dailyContentResult.throwable)
                            // Retry goes back to the shared view model, so the state it produces
                            // comes through the flow collected above.
                            binding.stateView.setOnRetryCallback {
                                viewModel.getDailyCollection()
                            }
                        }
                    }
                }
            }
        }

        // Observed with the view lifecycle owner, so the observer is removed when the view is
        // destroyed; only a false result is reported, as a short toast.
        viewModel.shareResult.observe(
            this.viewLifecycleOwner, EventObserver { value ->
                if (!value) {
                    requireActivity().showShortToast(getString(R.string.xdaily_content_save_shared_content_failed_msg))
                }
            }
        )
    }

    override fun setupUi() {
        // Passes this fragment and its simple class name to the share controller that onShare
        // later calls showDialog on.
        shareSocmedWrapper.showInFragment(this, DailyContentListFragment::class.java.simpleName)
        setupRecyclerView()
        binding.swipeRefreshLayout.setOnRefreshListener(DailyContentRefreshListener(this))
    }

    private fun setupRecyclerView() {
        binding.apply {
            (recyclerView.layoutManager as GridLayoutManager).spanCount = 4
            // Clearing existing decorations first keeps repeated setup from stacking spacing on
            // every item.
            recyclerView.removeAllItemDecorations()
            recyclerView.addItemDecoration(DailyContentItemDecoration(recyclerView.resources.getDimension(uiR.dimen._8sdp).toInt()))
        }
    }

    @Inject
    lateinit var belvotraEventAnalytics: AnalyticsTracker

    @Inject
    lateinit var shareSocmedWrapper: StateDialogController

    @Inject
    lateinit var getConfigWatermark: ShareWatermarkUseCase

    @Inject
    lateinit var permissionHelper: PermissionRequester

    /**
     * Lazy so requireContext is only called once the fragment is attached, and the same dialog is
     * reused after that.
     */
    private val undefinedTypeDialog by lazy { UndefinedTypeDialog(requireContext()) }
    /**
     * One builder is reused for every video opened, which is why onOpen clears its analytic events
     * before adding new ones.
     */
    private val youtubePlayer by lazy { VideoContentDetailActivity.IntentBuilder() }
    /**
     * A single dialog instance is shared by every share flow and by the permission callbacks that
     * dismiss it.
     */
    val stateDialog: StateDialog by lazy {  StateDialog.Builder(requireContext()).build()  }

    /**
     * Returns the video id, or null when the URL matches none of the known forms. For example, a
     * watch URL ending in watch?v=abc&t=5#x yields abc, an embed URL ending in embed/abc?rel=0
     * yields abc, and any other address on the main host gives null.
     */
    private fun extractVideoId(youtubeUrl: String): String? {
        val url = youtubeUrl.trim()
        return if (url.contains("youtube.com")) {
            if (url.contains("watch?v=")) {
                url.substringAfter("watch?v=").substringBefore('&').substringBefore('#')
            } else if (url.contains("embed/")) {
                url.substringAfter("embed/").substringBefore('?').substringBefore('#')
            } else {
                null
            }
        } else if (url.contains("youtu.be")) {
            url.substringAfter("youtu.be/").substringBefore('?').substringBefore('#')
        } else {
            null
        }
    }

    override fun onOpen(content: DailyContent) {
        // Nothing happens, including analytics, when the fragment has no context.
        context?.also {
            when (content.mediaType) {
                DailyContentMediaType.UNDEFINED -> {
                    undefinedTypeDialog.showDialog()
                }

                DailyContentMediaType.VIDEO -> {
                    val videoId = extractVideoId(content.contentUrl)
                    if (videoId != null) {
                        // The builder holds state across calls, so every field used by the player
                        // is set again here before the intent is created.
                        youtubePlayer.apply {
                            this.dailyContent = content
                            setId(videoId)
                            setTitle(content.title)
                            setTitleEnd(content.title)
                            setLabel(getString(R.string.xdaily_content_back))
                            setUrl("https://i.ytimg.com/vi/$videoId/maxresdefault.jpg")
                            // Without this clear, events from previously opened videos would stay
                            // in the shared builder and be sent again.
                            analyticEvents.clear()
                            analyticEvents.addAll(
                                arrayOf<YoutubeEvent>(
                                    PageOpenEvent(
                                        "DailyContentViewed", hashMapOf(
                                            "type" to StringProperty(content.mediaType.toString()),
                                            "section_name" to StringProperty(content.sectionTitle),
                                            "content_name" to StringProperty(content.title)
                                        )
                                    )
                                )
                            )
                            closeButtonBehavior =
                                YoutubePlayerActivityCloseButtonBehavior.DISMISS
                            startActivity(createIntent(it))
                        }
                    } else {
                        // A video whose URL yields no id is not opened; the user only sees a
                        // toast.
                        Toast.makeText(
                            it,
                            getString(R.string.xdaily_content_provide_valid_yutube_url),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                }

                // The whole content object travels as an intent extra, so DailyContent must be a
                // type that putExtra accepts.
                DailyContentMediaType.IMAGE, DailyContentMediaType.CATALOG, DailyContentMediaType.REVIEW -> {
                    val intent = Intent(requireContext(), DailyContentDetailActivity::class.java)
                    intent.putExtra("DAILY_CONTENT", content)
                    startActivity(intent)
                }
            }

            // Tracked after the when, so every media type that reaches here is counted, undefined
            // ones included.
            belvotraEventAnalytics.trackEvent(
                Event(
                    "DailyContentClicked", mapOf(
                        "type" to content.mediaType.toString(),
                        "section_name" to content.sectionTitle,
                        "content_name" to content.title
                    )
                )
            )
        }
    }

    override fun onPageChanged(index: Int) {


    }

    companion object {
        const val UNUSED_COUNTER = 0
    }

    /**
     * Undefined content only shows the dialog. All other types share the flow below, which tracks
     * a share event as soon as the URL request is made.
     */
    override fun onShare(content: DailyContent) {
        when (content.mediaType) {
            DailyContentMediaType.UNDEFINED -> undefinedTypeDialog.showDialog()
            DailyContentMediaType.VIDEO, DailyContentMediaType.IMAGE,
            DailyContentMediaType.CATALOG, DailyContentMediaType.REVIEW,
            -> {

                stateDialog.showGenericError()

                // These values are read up front so the URL request and the callback work from the
                // same id, type and title.
                val contentId = content.id
                val mediaType = content.mediaType.toString()

                val title = content.title

                // Runs once the view model delivers a share URL. Each path inside it either
                // dismisses the shared state dialog or shows an error in it.
                val onGetUrlSuccessCallback: (String) -> Unit = { url: String ->

                    lifecycleScope.launchWhenStarted {
                        // Saving the shared content is started before the message is built, and
                        // its outcome reaches the user through the shareResult observer.
                        viewModel.saveSharedContent(contentId)

                        val message = "${content.templateText}\n\n$url"
                        // The returned watermark is not used here.
                        getConfigWatermark()

                        when (content.mediaType) {
                            DailyContentMediaType.IMAGE,
                            DailyContentMediaType.CATALOG,
                            DailyContentMediaType.REVIEW,
                            -> {
                                // An empty template image URL skips the permission request and
                                // goes straight to the error dialog.
                                val immutableImage = content.templateImgUrl
                                if (immutableImage.isNotEmpty()) {
                                    // Both storage permissions must be granted before the image is
                                    // handed to the share controller.
                                    val permission = listOf(
                                        "android.permission.READ_EXTERNAL_STORAGE",
                                        "android.permission.WRITE_EXTERNAL_STORAGE"
                                    )
                                    permissionHelper.requestPermissionsInFragmentWithDefaults(
                                        this@DailyContentListFragment,
                                        permissions = permission,
                                        onGranted = {
                                            val listImages = arrayListOf<String>()
                                            listImages.add(immutableImage)

                                            shareSocmedWrapper.showDialog(
                                                message,
                                                listImages,
                                                url,
                                                stateDialog
                                            )
                                            stateDialog.dismiss()
                                        },
                                        onDenied = {
                                            stateDialog.dismiss()
                                            requireActivity().showLongToast(getString(uiR.string.ui_text_share_catalogue_need_permission))
                                        }
                                        ,
                                        onPermanentlyDenied = {
                                            stateDialog.dismiss()
                                            requireActivity().showRationaleSnackbar(
                                                binding.root,
                                                getString(uiR.string.ui_text_share_catalogue_need_permission),
                                                Snackbar.LENGTH_LONG
                                            )
                                        },
                                        // The answer to the system's prompt comes only here.
                                        onResult = { stateDialog.dismiss() }
                                    )

                                } else {
                                    // Launched on the fragment's own scope, so the error appears
                                    // once the fragment is started again.
                                    lifecycleScope.launchWhenStarted {
                                        with(stateDialog) {
                                            showError(
                                                title = getString(R.string.xdaily_content_share_error_title),
                                                message = getString(R.string.xdaily_content_share_error_message)
                                            )
                                        }
                                    }
                                }
                            }

                            // Videos need no storage permission; the template content URL is
                            // placed before the message and no images are passed.
                            DailyContentMediaType.VIDEO -> {
                                if (content.templateContentUrl.isNotEmpty()) {
                                    shareSocmedWrapper.showDialog(
                                        "${content.templateContentUrl}\n\n$message",
                                        ArrayList(),
                                        url,
                                        stateDialog
                                    )
                                    stateDialog.dismiss()
                                } else {
                                    // Launched on the view's lifecycle scope, so the error is
                                    // dropped if the view is destroyed before the scope starts.
                                    this@DailyContentListFragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                                        with(stateDialog) {
                                            showError(
                                                title = getString(R.string.xdaily_content_share_error_title),
                                                message = getString(R.string.xdaily_content_share_error_message)
                                            )
                                        }
                                    }
                                }
                            }

                            DailyContentMediaType.UNDEFINED -> {
                                stateDialog.showError(
                                    title = "Unknown Error",
                                    message = ""
                                )
                            }
                        }
                    }
                }

                // The callback above only runs if the view model calls it with a URL; nothing in
                // this method waits for it.
                viewModel.getDailyContentShare(
                    callback = onGetUrlSuccessCallback,
                    contentId = contentId,
                    mediaType = mediaType,
                    title = title
                )

                // Sent right after the URL request, before the callback has run, so it is counted
                // even when the share later fails.
                belvotraEventAnalytics.trackEvent(
                    Event(
                        "DailyContentShared", mapOf(
                            "type" to content.mediaType.toString(),
                            "section_name" to content.sectionTitle,
                            "content_name" to content.title,
                            "content_id" to content.id
                        )
                    )
                )
            }
        }
    }

    /**
     * When no product page intent can be built for the SKU, the early return skips startActivity
     * and nothing opens.
     */
    override fun onLike(content: DailyContent) {
        startActivity(
            MsaNavigation.createGarveroPdpIntent(
                content.sku,
                PdpNavigationSource.DAILY_CONTENT,
                "",
                "",
                "",
                null
            ) ?: return
        )

    }



    /**
     * Opens the creator's profile screen by class name; the intent is null when that class is
     * absent from the navigation package.
     */
    override fun onBookmark(content: DailyContent) {
        val otherLeaderId = content.creatorId
        val intent = createIntentIfClassExists(
            "id.belvotra.social.view.leader_profile.OtherBriteRiaActivity",
            MsaNavigation.packageName
        )
        // With a null intent, the safe calls skip the extras and the return below skips starting
        // an activity.
        intent?.putExtra("EXTRA_OTHER_LEADER_ID", otherLeaderId)
        intent?.putExtra("DEEPLINK_SOURCE", "")
        startActivity(intent ?: return)
    }
}
