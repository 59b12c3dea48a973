/*
 * Plays a daily content video through the base YouTube player screen and lays an overlay over it
 * with the share count, the shared status, the description and close and share buttons. The
 * content arrives as a Parcelable extra under "extras_daily_content", put there by IntentBuilder.
 * setupDependencyInjection assigns the view model, factory, tracker and share wrapper. onCreate
 * reads shareSocmedWrapper right after super.onCreate, so those lateinit fields must be assigned
 * by then. The share button hands the work to ShareButtonClickListener, and setupListener reports
 * failed saves from the view model.
 */
package id.belvotra.dailycontent.presentation.detail

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.ixtefen.ruma.xdaily_content.R
import androidx.core.content.ContextCompat as ContextCompatHelper
import app.dailycontent2.ContentInfoBinding
import app.component3.AppComponentHolder
import app.component3.DailyContentComponent
import androidx.lifecycle.ViewModel
import javax.inject.Provider
import share.SocmedShareHolder
import app.clipboard.EventObserver
import util.setTextColorRes as setTextColorFromRes
import app.di11.ViewModelFactory
import id.belvotra.dailycontent.domain.model.DailyContent
import id.belvotra.dailycontent.presentation.dashboard.DailyContentDashboardViewModel as DashboardViewModel
import id.belvotra.navigation.utils.linkify.CustomSchemeLinkifyParser
import id.belvotra.ui.utils.ClickUtils.DebouncedClickListener
import id.belvotra.ui.widget.dialog.StateDialog
import id.belvotra.ui.widget.youtube.BelvotraYoutubePlayerView
import id.belvotra.youtube.presentation.BaseYoutubePlayerActivity
import dagger.internal.MapBuilder
import dagger.internal.Preconditions
import dialog2.StateDialogController as ShareSocmedWrapper
import uiutils.showShortToast
import app.dailycontent.DailyContentDetailViewModel
import app.dailycontent.DailyContentShareViewModel
import app.dailycontent.DailyContentShareViewModelFactory
import app.dailycontent.DailyContentShareViewModel as VideoContentDetailViewModel
import app.dailycontent.DailyContentShareViewModelFactory as VideoContentDetailViewModelFactory

class VideoContentDetailActivity : BaseYoutubePlayerActivity() {

  lateinit var viewModel: VideoContentDetailViewModel
  lateinit var viewModelFactory: ViewModelProvider.Factory
  lateinit var shareSocmedWrapper: ShareSocmedWrapper

  /**
   * Read once on first access; it is null when the intent has no such extra, and then no overlay
   * is built.
   */
  private val dailyContent: DailyContent? by lazy {
    intent.getParcelableExtra("extras_daily_content")
  }

  /**
   * Lazy, so the dialog is only built on first use, when the activity already exists as a context.
   */
  val stateDialog by lazy { StateDialog.Builder(this).build() }

  @SuppressLint("InflateParams")
  override fun configurePlayerView(
      youtubePlayerView: BelvotraYoutubePlayerView,
  ): BelvotraYoutubePlayerView {
    // The whole overlay depends on the content; without it the player view is returned unchanged.
    dailyContent?.let {
      // Inflated with no parent and without attaching, because the root is handed to the player as
      // its custom view further down.
      val binding =
          ContentInfoBinding.bind(
              layoutInflater.inflate(R.layout.xdaily_content_view_video_overlay, null, false),
          )
      binding.btnClose.setOnClickListener(
          DebouncedClickListener(600L) { onBackPressed() },
      )
      val context = binding.tvShareCount.context
      binding.tvShareCount.text =
          context.getString(R.string.xdaily_content_share_count, it.shareCount)
      // The dimension is cut to whole pixels and used as the gap between the status icon and its
      // text.
      val padding = resources.getDimension(com.ixtefen.ruma.R.dimen._4sdp).toInt()
      // isShared picks three matching things: a true value gives the shared text, the checklist
      // icon and green, and a false value gives the not-shared text, the error icon and red.
      val statusString =
          if (it.isShared) R.string.xdaily_content_content_shared
          else R.string.xdaily_content_content_not_shared
      binding.tvLastShareTime.text = getString(statusString)
      // The icon goes only on the start side; the other three sides get null.
      binding.tvLastShareTime.setCompoundDrawablesWithIntrinsicBounds(
          ContextCompatHelper.getDrawable(
              binding.tvLastShareTime.context,
              if (it.isShared) com.ixtefen.ruma.R.drawable.ic_checklist_outline
              else com.ixtefen.ruma.R.drawable.ic_error_information,
          ),
          null,
          null,
          null,
      )
      binding.tvLastShareTime.compoundDrawablePadding = padding
      setTextColorFromRes(
          binding.tvLastShareTime,
          if (it.isShared) com.ixtefen.ruma.R.color.green else com.ixtefen.ruma.R.color.red_base,
      )

      binding.tvContent.text = it.description
      // The with block brings the parser's linkify extension into scope for the description text.
      with(CustomSchemeLinkifyParser) { binding.tvContent.linkifyBelvotraRelatedLink() }

      // The listener gets this activity and the non-null content, and it reaches the view model
      // and dialogs through them.
      binding.btnShare.setOnClickListener(
          ShareButtonClickListener(this@VideoContentDetailActivity, it),
      )

      youtubePlayerView.customView = binding.root
    }
    // Returned in both cases, so the player still works when there is no content.
    return youtubePlayerView
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    shareSocmedWrapper.showInActivity(
        this@VideoContentDetailActivity,
        VideoContentDetailActivity::class.java.simpleName,
    )
  }

  override fun setupDependencyInjection() {
    // The cast throws if the holder returns a component of another type.
    val component =
        (AppComponentHolder.getComponent(this) as DailyContentComponent).self
    // Both view model factories below are built from these same two use case providers.
    val generateShareUrlUseCaseProvider = component.appsFlyerDeeplinkUseCaseProvider
    val saveSharedContentUseCaseProvider = component.dailyContentSubmitUseCaseProvider
    val detailViewModelFactory =
        VideoContentDetailViewModelFactory(
            generateShareUrlUseCaseProvider,
            saveSharedContentUseCaseProvider,
        )
    // The Provider defers creating the view model until the factory asks for it.
    val dailyContentDetailProvider = Provider<ViewModel> { component.provideDeeplinkDailyContentViewModel() }
    val shareViewModelFactory =
        DailyContentShareViewModelFactory(
            generateShareUrlUseCaseProvider,
            saveSharedContentUseCaseProvider,
        )
    val tracker = component.analyticComponent.analyticsTracker
    // Throws at once if the tracker is null, instead of failing later when an event is tracked.
    Preconditions.checkNotNull(tracker)
    eventTracker = tracker
    // Each view model class is mapped to the provider that creates it
    val mapBuilder = MapBuilder.newMapBuilder<Class<out ViewModel>, Provider<*>>(4)
    mapBuilder.put(DashboardViewModel::class.java, component.dailyContentViewModelProvider)
    mapBuilder.put(VideoContentDetailViewModel::class.java, detailViewModelFactory)
    mapBuilder.put(DailyContentDetailViewModel::class.java, dailyContentDetailProvider)
    mapBuilder.put(DailyContentShareViewModel::class.java, shareViewModelFactory)
    // The cast is needed because the map was built with Provider<*> values.
    @Suppress("UNCHECKED_CAST")
    viewModelFactory = ViewModelFactory(mapBuilder.build() as Map<Class<out ViewModel>, Provider<ViewModel>>)
    val socmedWrapper = SocmedShareHolder(component.analyticComponent, component.contactDependencyHolder).shareSocmedWrapper
    Preconditions.checkNotNull(socmedWrapper)
    shareSocmedWrapper = socmedWrapper
    // Obtained through the map-backed factory, keyed by this class.
    viewModel =
        ViewModelProvider(this, viewModelFactory)[VideoContentDetailViewModel::class.java]
  }

  override fun setupListener() {
    // The observer only reacts to false, showing a short toast; a true result shows nothing.
    viewModel.saveResult.observe(
        this@VideoContentDetailActivity,
        EventObserver {
          if (!it) {
            val message =
                getString(R.string.xdaily_content_save_shared_content_failed_msg)
            showShortToast(message)
          }
        },
    )
  }

  /**
   * Builds the intent that starts this screen, optionally carrying the content to show.
   */
  class IntentBuilder : BaseYoutubePlayerActivity.BaseIntentBuilder() {

    var dailyContent: DailyContent? = null

    fun setDailyContent(content: DailyContent) = apply { dailyContent = content }

    override fun newActivityIntent(context: Context): Intent {
      return Intent(context, VideoContentDetailActivity::class.java).apply {
        // The extra is only added when content was set; otherwise the activity reads null and
        // shows no overlay.
        dailyContent?.let {
          putExtra("extras_daily_content", it)
        }
      }
    }
  }
}
