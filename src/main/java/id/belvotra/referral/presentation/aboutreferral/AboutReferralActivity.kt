/*
 * Shows a screen of server-driven sections about referrals, turning each section model into an
 * accordion or sliding-banner component stacked in a scrolling layout. Dependency setup builds the
 * view model and the analytics tracker. setupView then reads the focused section id and deeplink
 * source from the intent, logs a page-view event, requests data and observes the view model state.
 * Each state change goes to render, which shows a loading or error view, or rebuilds the content
 * and scrolls to the expanded section. Banner clicks copy text to the clipboard or open a URI, and
 * banner views and clicks are tracked.
 */
package id.belvotra.referral.presentation.aboutreferral

import app.referral.about.AboutReferralState
import app.referral.about.AboutReferralViewModel
import analytics2.AnalyticsTracker
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.annotation.Keep
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider
import androidx.work.WorkManager
import app.referral.binding.ToolbarScrollBinding
import com.squareup.moshi.Moshi
import component.ComponentView
import dagger.internal.Preconditions as ComponentPreconditions
import app.logging.ContextColorCompat
import dependency.IndexedProvider
import app.common.ComponentProvider
import app.clipboard.Event as ConsumableEvent
import id.belvotra.analytic.model.Event
import id.belvotra.mission_api.utils.worker.PostMissionEventWorker
import id.belvotra.referral.R
import id.belvotra.ui.R as UiR
import id.belvotra.toolkit.extension.copyToClipboard
import id.belvotra.ui.MsStateView
import id.belvotra.ui.base.BaseActivity
import id.belvotra.ui.dynamic_view_component.accordion.BelvotraAccordionViewComponent as AccordionViewComponent
import id.belvotra.ui.dynamic_view_component.models.ui.SectionItemUiModel
import id.belvotra.ui.widget.appbar.MsCompoundToolbar
import app.injection2.ServiceProvider
import app.di.dependencies.PostFeedComponentImpl.AnalyticsProvider as RemoteConfigComponentProvider
import app.mapping.ApiResult
import app.click.ScreenUtils
import app.slider.SliderItem
import app.util.AppUtils
import app.di11.ViewModelFactory
import app.viewslider.ViewSliderViewComponent
import app.viewslider.ViewSliderViewComponent.Mapper.toState
import id.belvotra.ui.dynamic_view_component.accordion.BelvotraAccordionViewComponent.Mapper.mapToState
import java.util.Collections
import java.util.Locale

@Keep
class AboutReferralActivity : BaseActivity<ToolbarScrollBinding>() {

    /**
     * Holds the focused section id from the intent. It starts empty until setupView replaces it,
     * and its content is read there once to request data.
     */
    private var focusedId: ConsumableEvent<String> = ConsumableEvent("")

    /**
     * Deeplink source from the intent, sent with the page-view event; it is empty when the extra
     * is absent.
     */
    private var deeplinkSrc: String = ""

    /**
     * These lateinit fields are assigned in setupDependencyInjection, and reading one before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Obtained from a ViewModelProvider scoped to this activity, so the same instance is kept
     * across configuration changes.
     */
    lateinit var aboutReferralViewModel: AboutReferralViewModel

    lateinit var belvotraEventAnalytics: AnalyticsTracker

    /**
     * Tag given to the pageview work request that setupView enqueues.
     */
    private val BELVOTRA_MISSION_PAGEVIEW_EVENT_WORKER_TAG = "BELVOTRA_MISSION_PAGEVIEW_EVENT_WORKER_TAG"

    /**
     * Picks a component for each section by its type, compared in lowercase with Locale.ROOT so
     * the match does not depend on the device language. Sections of other types, or whose state
     * mapping returns null, are dropped by mapNotNull, so the output can be shorter than the
     * input.
     */
    private fun mapBelvotraViewComponent(
        sectionItemUiModelList: List<SectionItemUiModel>,
    ): List<ComponentView<*>> {
        return sectionItemUiModelList.mapNotNull { sectionItemUiModel ->
            when (sectionItemUiModel.sectionComponentType.lowercase(Locale.ROOT)) {
                "accordion" -> {
                    val accordionState = sectionItemUiModel.mapToState()

                    accordionState?.run {
                        // Starts expanded when the section is marked focused, and that expanded
                        // flag later picks the scroll target in render.
                        AccordionViewComponent(
                            id = sectionItemUiModel.id,
                            componentState = this,
                            expanded = sectionItemUiModel.isFocused,
                            context = this@AboutReferralActivity,
                            onClickCloseButtonCallback = {
                            },
                            onClickCollapsedContainerCallback = {
                            },
                        )
                    }
                }

                "sliding_banner" -> {
                    // The lambda runs on each banner item click. It logs the click first, then
                    // acts on the item's onClick type; any other type is only tracked.
                    val slideViewState =
                        sectionItemUiModel.toState { item ->
                            trackBannerClickEvent(item.id)
                            when (item.onClick.type) {
                                "clipboard" -> {
                                    // The data is parsed as a JSON string literal, so surrounding
                                    // quotes and escapes are removed before copying, and a JSON
                                    // null becomes an empty string. The cast throws if the data is
                                    // not a String.
                                    val clipBoardData: String =
                                        Moshi.Builder()
                                            .build()
                                            .adapter(String::class.java)
                                            .fromJson(item.onClick.data as String) ?: ""
                                    clipBoardData.copyToClipboard(this@AboutReferralActivity)
                                }

                                "uri" -> {
                                    val intentData: String =
                                        Moshi.Builder()
                                            .build()
                                            .adapter(String::class.java)
                                            .fromJson(item.onClick.data as String) ?: ""
                                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(intentData))
                                    // The activity is started only when one resolves, which avoids
                                    // ActivityNotFoundException when nothing can handle the URI;
                                    // otherwise the click does nothing further.
                                    if (intent.resolveActivity(packageManager) != null) {
                                        startActivity(intent)
                                    }
                                }
                            }
                        }
                    slideViewState?.let {
                        ViewSliderViewComponent(
                            id = sectionItemUiModel.id,
                            it,
                            sectionItemUiModel.isFocused,
                            this@AboutReferralActivity,
                            AppUtils.getLifecycleScope(this@AboutReferralActivity)
                        ) { sliderItem, isViewed ->
                            if (!isViewed) {
                                // A viewed event is sent only when the slider passes isViewed as
                                // false; calls with true send nothing.
                                trackBannerViewedEvent(sliderItem)
                            }
                        }
                    }
                }

                else -> {
                    null
                }
            }
        }
    }

    /**
     * setupView uses both the tracker and the view model, so both have to be assigned here first.
     */
    override fun setupDependencyInjection() {
        super.setupDependencyInjection()
        val remoteConfigComponent = ComponentProvider.provideRemoteConfigComponent()
        val analyticsComponent = app.util4.AppUtils.getAnalyticsComponent(this)
        // Makes sure the environment component has been created
        ComponentProvider.provideEnvComponent()

        // Wire the view model factory for AboutReferralViewModel
        val remoteConfigProvider = RemoteConfigComponentProvider(remoteConfigComponent)
        val repositoryProvider = ServiceProvider(remoteConfigProvider, 9)
        val useCaseProvider = IndexedProvider(repositoryProvider, 10)
        val viewModelProvider = ServiceProvider(useCaseProvider, 10)
        // The map has one entry, so this factory can create only AboutReferralViewModel.
        viewModelFactory = ViewModelFactory(
            Collections.singletonMap(AboutReferralViewModel::class.java, viewModelProvider as Provider<ViewModel>),
        )

        val tracker = analyticsComponent.analyticsTracker
        // Throws at once if the analytics component gives no tracker, instead of failing later at
        // the first tracked event.
        ComponentPreconditions.checkNotNullFromComponent(tracker)
        belvotraEventAnalytics = tracker

        aboutReferralViewModel =
            ViewModelProvider(
                this,
                viewModelFactory,
            )[AboutReferralViewModel::class.java]
    }

    override fun setupData() {
    }

    override fun setupListener() {
    }

    /**
     * The intent extras are read before the page-view event and data request that use them. The
     * observer is added after getData, and LiveData hands it the latest state once the activity is
     * active.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        setupToolbar()
        focusedId = ConsumableEvent(intent.getStringExtra("FOCUSED_ID").orEmpty())
        deeplinkSrc = intent.getStringExtra("DEEPLINK_SOURCE").orEmpty()
        belvotraEventAnalytics.trackEvent(
            Event(
                "TentangZalvatroViewed",
                mapOf("deeplink_source" to deeplinkSrc),
            ),
        )
        // An empty id is requested when getContentIfNotHandled gives null.
        aboutReferralViewModel.getData(
            focusedId.getContentIfNotHandled() ?: "",
        )

        binding.stateView.setOnRetryCallback {
            // Retry reads the focused id again from the intent extra, not from focusedId.
            aboutReferralViewModel.getData(intent.getStringExtra("FOCUSED_ID").orEmpty())
        }

        aboutReferralViewModel.state.observe(
            this,
            Observer { currentState ->
                currentState?.let {
                    render(it)
                }
            },
        )

        val workManager = WorkManager.getInstance(this)
        // Builds the request with a null idempotency key. A new request is enqueued every time
        // setupView runs.
        val schedulePageviewEventRequest =
            PostMissionEventWorker.WorkRequestHelper.buildWorkRequest(
                workerTag = BELVOTRA_MISSION_PAGEVIEW_EVENT_WORKER_TAG,
                eventName = "BravomexTakeOnboarding",
                idempotencyKey = null,
            )
        workManager.enqueue(listOf(schedulePageviewEventRequest))
    }

    override fun getLayoutBinding(): ToolbarScrollBinding {
        return ToolbarScrollBinding.bind(
            layoutInflater.inflate(R.layout.activity_about_referral, null, false),
        )
    }

    /**
     * The ApiResult case decides the view: failure shows the error, loading shows the loading
     * type, and success hides the state view and rebuilds the sections. Any other result changes
     * nothing. The is checks also smart-cast dataList so its fields can be read.
     */
    private fun render(state: AboutReferralState) {
        when {
            state.dataList is ApiResult.Failure -> {
                with(binding.stateView) {
                    showError(
                        state.dataList.throwable,
                        state.dataList.responseCode,
                        state.dataList.message,
                    )
                    visibility = View.VISIBLE
                }
            }

            state.dataList is ApiResult.Loading -> {
                with(binding.stateView) {
                    setType(MsStateView.Type.LOADING)
                    visibility = View.VISIBLE
                }
            }

            state.dataList is ApiResult.Success -> {
                with(binding.stateView) {
                    visibility = View.GONE
                }
                // Old views are removed first, so each success shows only the latest sections
                // instead of adding to earlier ones.
                binding.linearLayoutContent.removeAllViews()

                var targetScrollView: View? = null

                // createView adds each component to the container. If several report expanded, the
                // last one becomes the scroll target.
                mapBelvotraViewComponent(state.dataList.data).forEach {
                    val view = it.createView(binding.linearLayoutContent)
                    if (it.isExpanded()) {
                        targetScrollView = view
                    }
                }

                // Scroll to the expanded component after the views are laid out
                binding.scrollView.postDelayed({
                    targetScrollView?.let {
                        // Subtracting 6 dp leaves a small gap above the section. For example, if
                        // dpToPx(6) gives 18 px, a view with top 900 px scrolls to 882.
                        binding.scrollView.smoothScrollTo(
                            0,
                            it.top - ScreenUtils.dpToPx(6),
                        )
                    }
                    // Cleared after use so the posted runnable no longer refers to the view.
                    targetScrollView =
                        null
                }, 500)
            }
        }
    }

    /**
     * The navigation icon calls onBackPressed. The toolbar is styled before attachToActivity, so
     * it is fully set up when attached.
     */
    fun setupToolbar() {
        binding.toolbar.apply {
            setToolbarTitle(getString(R.string.referral_about_referral))
            setNavigationIconRes(UiR.drawable.ic_action_arrow_back_text)
            setNavigationClickListener {
                onBackPressed()
            }
            setToolbarBackgroundColor(
                ContextColorCompat.getColor(this@AboutReferralActivity, UiR.color.background_card),
            )
            setActionButtonVisibility(MsCompoundToolbar.ToolbarVisibility.VisibleState)
            setToolbarVisibility(MsCompoundToolbar.ToolbarVisibility.VisibleState)
            attachToActivity(this@AboutReferralActivity)
        }
    }

    /**
     * Logs a banner view with the slider item's id; only the slider callback in
     * mapBelvotraViewComponent calls it.
     */
    private fun trackBannerViewedEvent(sliderItem: SliderItem) {
        belvotraEventAnalytics.trackEvent(
            Event(
                "ZalvatroBannerViewed",
                mapOf(
                    "banner_id" to sliderItem.id,
                ),
            ),
        )
    }

    /**
     * Logs a banner click with the item id, before the click action runs.
     */
    private fun trackBannerClickEvent(itemId: String) {
        belvotraEventAnalytics.trackEvent(
            Event(
                "ZalvatroBannerClicked",
                mapOf(
                    "banner_id" to itemId,
                ),
            ),
        )
    }
}
