/*
 * Shows a vertical list whose first item is a YouTube video entry, followed by template sections
 * each trailed by their template entries, all supplied through WaMessageViewModel.
 * setupDependencyInjection builds the view model and assigns the analytics tracker and permission
 * helper, so setupView and setupData rely on it having run first. Tapping a template requests
 * storage permissions, saves its attached image to the gallery when there is one, and sends an
 * ACTION_SEND intent limited to the WhatsApp package. It then logs an analytics event and enqueues
 * a PostMissionEventWorker carrying the template's mission event name.
 */
package id.belvotra.xmission.presentation.wamessage

import adapter.WaMessageAdapter
import analytics2.AnalyticsTracker
import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.WorkInfo
import com.ixtefen.ruma.xmission.R
import app.logging.ContextColorCompat
import app.logging.visible as setVisible
import app.mission.binding.WaMessageListBinding as XmissionActivityWaMessageBinding
import app.clipboard.EventObserver
import app.clipboard.Event as LiveEvent
import id.belvotra.analytic.model.Event
import id.belvotra.mission_api.utils.worker.PostMissionEventWorker
import id.belvotra.toolkit.helper.permission.PermissionRequester
import id.belvotra.toolkit.image.loadBitmap
import id.belvotra.ui.MsStateView
import id.belvotra.ui.widget.appbar.MsCompoundToolbar
import id.belvotra.ui.widget.dialog.StateDialog
import id.belvotra.xmission.domain.model.wamission.YoutubeVideoModel
import id.belvotra.xmission.presentation.base.BaseDaggerActivity
import id.belvotra.youtube.domain.model.YoutubePlayerActivityCloseButtonBehavior
import id.belvotra.youtube.presentation.YoutubePlayerActivity
import listener.WaMessageActionListener
import app.support.AppUtils
import app.util4.AppUtils as Util4AppUtils
import builder.ProviderMapBuilder
import app.di11.ViewModelFactory
import id.belvotra.toolkit.helper.permission.PermissionHelperImpl
import javax.inject.Provider
import provider.StudyRoomComponentHolder
import studyroom.StudyRoomYoutubeProvider
import app.mapping.ApiResult
import wamessage.WaTemplate
import wamessage.WaMessageButton as WaTemplateItem
import wamessage.WaMessageItem as WaTemplateSection
import typefactory.WaMessageTypeFactory
import wamessage.WaMessageNavigationClick
import wamessage.WaMessageNavigationError
import wamessage.WaMessageViewModel
import java.util.Calendar
import java.util.UUID
import javax.inject.Inject

/**
 * Lists WhatsApp message templates that can be shared to find garvero members.
 */
class WaMessageActivity : BaseDaggerActivity<XmissionActivityWaMessageBinding>(), WaMessageActionListener {
    /**
     * Built lazily on first use, so the dialog is only created once a template with an image is
     * tapped.
     */
    private val stateDialog: StateDialog by lazy {
        StateDialog.Builder(this).build()
    }

    private val waMessageAdapter by lazy {
        WaMessageAdapter(WaMessageTypeFactory())
    }

    private val youtubePlayer by lazy  {
        YoutubePlayerActivity.YoutubeIntentBuilder()
    }

    /**
     * Set by showWaTemplate before any share runs; shareWaMessage reads it for the text, summary
     * and mission event name, so it must not be reached through another path first.
     */
    private lateinit var waTemplate: WaTemplateItem

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var belvotraEventAnalytics: AnalyticsTracker

    @Inject
    lateinit var permissionHelper: PermissionRequester

    private lateinit var waViewModel: WaMessageViewModel

    override fun getLayoutBinding() = XmissionActivityWaMessageBinding.inflate(layoutInflater)

    override fun setupData() {
        // Clearing before adding makes the video item always the first row and drops any rows from
        // an earlier load, such as before a retry.
        waViewModel.youtubeVideoModelLiveData.observe(this, EventObserver<Any> {
            it as YoutubeVideoModel

            binding.stateView.setType(MsStateView.Type.LOADING)

            waMessageAdapter.clear()
            waMessageAdapter.addItem(it)
        })

        waViewModel.waTemplateLiveData.observe(this, EventObserver<Any> {
            it as ApiResult<*>

            // Any non-success state, loading or failure, hides the list and shows the state view
            // in its place.
            binding.stateView.setVisible(it !is ApiResult.Success<*>)
            binding.messageList.setVisible(it is ApiResult.Success<*>)

            when(it) {
                is ApiResult.Success<*> -> {
                    val waTemplate = it.data as WaTemplate

                    // Rows are flattened in order: section header, then its recipients. For two
                    // sections with 3 and 2 recipients, that appends 7 rows after the video item.
                    // Null templates add nothing.
                    waTemplate.templates?.forEach {section ->
                        waMessageAdapter.addItem(section)

                        section.recipients.forEach {template ->
                            waMessageAdapter.addItem(template)
                        }
                    }

                    // The "event" extra is matched against each section header's missionEventName,
                    // so the list opens scrolled to that section.
                    intent.getStringExtra("event")?.let { event ->
                        val topicIndex = waMessageAdapter.content.indexOfFirst { it is WaTemplateSection && it.missionEventName == event }

                        binding.messageList.scrollToPosition(topicIndex)
                    }
                }

                is ApiResult.Failure<*> -> {
                    binding.stateView.showError(it.throwable)
                    // Retry repeats the startup order, so the video row is re-added, and the
                    // adapter cleared, before templates are requested again.
                    binding.stateView.setOnRetryCallback {
                        updateYoutubeModel()
                        loadWaTemplates()
                    }
                }

                is ApiResult.Loading<*> -> {
                    binding.stateView.setType(MsStateView.Type.LOADING)
                }
            }
        })

        // The video model is posted first so that its adapter clear happens before template rows
        // are appended.
        updateYoutubeModel()
        loadWaTemplates()
    }

    override fun showWaTemplate(data: WaTemplateItem) {
        this.waTemplate = data

        // Held as a lambda so it only runs once the permission request below reports that every
        // permission was granted.
        val onWaMessageClick = {
            if (waTemplate.attachedImageUrl.isEmpty()) {
                shareWaMessage(null)
            } else {
                val waTemplateImage = waTemplate.attachedImageUrl
                // Current time in milliseconds gives each saved image a distinct gallery file name
                // per tap.
                val fileName = Calendar.getInstance().timeInMillis.toString()

                // Dialog calls are wrapped in launchWhenResumed so they wait until the activity is
                // resumed instead of touching it while in the background.
                lifecycleScope.launchWhenResumed {
                    stateDialog.showGenericError()
                }

                // A null bitmap shows the error dialog and nothing is shared. If saving returns a
                // null uri, the dialog is dismissed but no share happens.
                loadBitmap(this, waTemplateImage) {
                    if (it != null) {
                        val uri = AppUtils.saveBitmapToGallery(this, it, fileName)

                        lifecycleScope.launchWhenResumed {
                            stateDialog.dismiss()
                        }

                        if (uri != null) {
                            shareWaMessage(uri)
                        }
                    } else {
                        lifecycleScope.launchWhenResumed {
                            stateDialog.showError(getString(com.ixtefen.ruma.R.string.error_happened_msg), getString(com.ixtefen.ruma.R.string.try_again_later))
                        }
                    }
                }
            }
        }

        // Both read and write storage are requested together because the image is written to the
        // gallery and then read by the receiving app.
        val requiredPermissions = listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

        permissionHelper.requestPermissionsInActivityWithDefaults(this, requiredPermissions, onAllPermissionsGranted = { onWaMessageClick() })
    }

    /**
     * The builder is a single lazy instance, so each call overwrites the values from the previous
     * video before building a fresh intent.
     */
    override fun playYoutubeVideo(data: YoutubeVideoModel) {
        youtubePlayer.setId(data.content.youtubeVideoId)
        youtubePlayer.setTitle(data.content.videoTitleOverlay)
        youtubePlayer.setTitleEnd(data.content.videoTitleEndOverlay)
        youtubePlayer.setUrl(data.content.videoBackgroundOverlay)
        youtubePlayer.setLabel(getString(com.ixtefen.ruma.R.string.next))

        // Sets how the player's close button behaves, using the DISMISS option from
        // YoutubePlayerActivityCloseButtonBehavior.
        youtubePlayer.closeButtonBehavior = YoutubePlayerActivityCloseButtonBehavior.DISMISS

        startActivity(youtubePlayer.createIntent(this))
    }

    private fun loadWaTemplates() = with (waViewModel) {
        getWaTemplates()
    }

    private fun updateYoutubeModel() {
        // A null model from the view model stores null; otherwise it is wrapped in a LiveEvent for
        // the EventObserver registered in setupData.
        waViewModel.youtubeVideoModelLiveData.value = waViewModel.getYoutubeModel()?.let {
            LiveEvent(it)
        }
    }

    private fun shareWaMessage(uri: Uri?) {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.type = "text/plain"

        if (uri != null) {
            intent.type = "image/*"
            intent.putExtra(Intent.EXTRA_STREAM, uri)
        }

        intent.putExtra(Intent.EXTRA_TEXT, waTemplate.text)
        // Grants the receiving app read access to the content uri of the saved image.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.setPackage("com.whatsapp")

        // The contact-clicked event is tracked only if startActivity does not throw, for example
        // when WhatsApp is not installed; that case runs WaMessageNavigationError instead.
        try {
            startActivity(intent)

            belvotraEventAnalytics.trackEvent(Event(
                "FindGarveroMembersContactClicked",
                mapOf(
                    "template" to waTemplate.text,
                    "section" to waTemplate.summary,
                )
            ))
        } catch (e: Exception) {
            runOnUiThread(WaMessageNavigationError(this))
        }

        // Enqueued whether or not the share succeeded, with a new random UUID on every tap.
        val workRequest = PostMissionEventWorker.WorkRequestHelper.buildWorkRequest(
            "WaMessageActivityWorker",
            waTemplate.missionEventName,
            UUID.randomUUID().toString(),
        )

        // The WorkInfo LiveData is observed under launchWhenResumed with this activity as its
        // lifecycle owner.
        PostMissionEventWorker.WorkRequestHelper.enqueueWork(workRequest, applicationContext) { worker ->
            val workInfo = getWorkInfoByIdLiveData(worker.id)

            lifecycleScope.launchWhenResumed {
                workInfo.observe(this@WaMessageActivity) {
                    val status = when(it.state) {
                        WorkInfo.State.SUCCEEDED -> {
                            "SUCCESS ${it.outputData}"
                        }

                        WorkInfo.State.FAILED -> {
                            "FAILURE ${it.outputData}"
                        }

                        else -> "${it.state}"
                    }
                }
            }
        }
    }

    override fun setupView(savedInstanceState: Bundle?) {
        with (binding.toolbar) {
            setNavigationIconRes(R.drawable.ic_arrow_back_black)
            // WaMessageNavigationClick receives the activity and handles the toolbar's navigation
            // icon clicks.
            setNavigationClickListener(WaMessageNavigationClick(this@WaMessageActivity))

            setToolbarTitle(getString(R.string.xmission_title_find_garvero_member))
            setToolbarBackgroundColor(ContextColorCompat.getColor(this@WaMessageActivity, com.ixtefen.ruma.R.color.white_base))

            setActionButtonVisibility(MsCompoundToolbar.ToolbarVisibility.VisibleState)

            attachToActivity(null)
        }

        // Lets the adapter route row taps back into showWaTemplate and playYoutubeVideo.
        waMessageAdapter.actionListener = this
        with (binding.messageList) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = waMessageAdapter
        }

        // Binds the helper to this activity before any template tap can call
        // requestPermissionsInActivityWithDefaults.
        permissionHelper.bindActivity(this)

        // Tracked each time setupView runs.
        belvotraEventAnalytics.trackEvent(Event(
            "FindGarveroMembersPageViewed",
        ))
    }

    override fun setupListener() {

    }

    override fun setupDependencyInjection() {
        super.setupDependencyInjection()

        val missionComponent = _missionDaggerComponent
        // The factory's map holds only WaMessageViewModel, built from the mission repository and a
        // YouTube provider backed by the study room course repository.
        viewModelFactory = ViewModelFactory(
            ProviderMapBuilder(1)
                .put(WaMessageViewModel::class.java, Provider {
                    WaMessageViewModel(
                        missionComponent.missionRepositoryProvider.get(),
                        StudyRoomYoutubeProvider(
                            StudyRoomComponentHolder.studyRoomComponent(this).courseRepositoryProvider.get()
                        )
                    )
                })
                .build()
        )
        // The tracker and permission helper are assigned here directly, replacing whatever values
        // these injected fields held before.
        belvotraEventAnalytics = Util4AppUtils.getAnalyticsComponent(this).analyticsTracker
        permissionHelper = PermissionHelperImpl()

        // ViewModelProvider returns the same view model for this activity while it is retained, so
        // its LiveData outlives a configuration change.
        waViewModel = ViewModelProvider(this, viewModelFactory).get(WaMessageViewModel::class.java)
    }

    companion object {
        const val initialIndex = 0
    }
}
