/*
 * Plays one course video in a YouTube player with a custom overlay. onCreate wires the view model
 * and tracker and reads the course item or id from the intent; setupData loads the course by id or
 * uses the passed item, and YoutubePlayerSetupListener sets the player and controls once ready.
 * Lifecycle callbacks pause playback and log view and exit events.
 */
package id.belvotra.xstudyroom.presentation.videoplayer

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import analytics2.AnalyticsTracker
import dagger.internal.Preconditions
import com.ixtefen.ruma.xstudy_room.R
import com.ixtefen.ruma.xstudy_room.databinding.XstudyroomActivityYoutubePlayerBinding
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import app.youtube.overlay.YouTubePlayerControls
import animation.StudyRoomComponentImpl
import animation.StudyRoomComponentProvider
import id.belvotra.analytic.model.Event
import id.belvotra.ui.base.BaseActivity
import id.belvotra.xstudyroom.domain.model.CourseItemUiModel
import videoplayer.CourseListViewModel
import player.CourseListViewModelProvider
import provider.StudyRoomComponentHolder
import usecases.CourseListUseCaseProvider as CourseUseCaseProvider
import app.di11.ViewModelFactory
import java.util.Collections

class YoutubePlayerActivity : BaseActivity<XstudyroomActivityYoutubePlayerBinding>(),
    StudyRoomComponentProvider by StudyRoomComponentHolder {
    /**
     * Public so the setup listener and play action can read it; replaced by the loaded course when
     * a course id drives the screen.
     */
    var courseItem: CourseItemUiModel? = null
    private var courseId: String? = null
    /**
     * Assigned in YoutubePlayerSetupListener.onReady; onPause checks isInitialized because the
     * player may never become ready.
     */
    lateinit var ytPlayer: YouTubePlayer
    lateinit var customPlayerUi: View
    private lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Set in onReady; onStop reports 0 for time on player while it is still unset.
     */
    lateinit var customYoutubePlayer: YouTubePlayerControls
    private lateinit var youtubePlayerViewModel: CourseListViewModel

    private var pageStartTime = 0L
    /**
     * Cleared by YoutubePlayerPlayAction after the first mission post, so replays in the same
     * instance post nothing.
     */
    var missionPending = true

    private lateinit var belvotraEventAnalytics: AnalyticsTracker

    override fun getLayoutBinding(): XstudyroomActivityYoutubePlayerBinding =
        XstudyroomActivityYoutubePlayerBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        val modelClass = CourseListViewModel::class.java
        // Dependencies are taken straight from the study room component.
        val component = (studyRoomComponent(this) as StudyRoomComponentImpl).studyRoomComponentImpl

        // Single-entry map in which CourseListViewModel is built from the course repository
        // through the use-case provider.
        viewModelFactory =
            ViewModelFactory(
                Collections.singletonMap(
                    modelClass,
                    CourseListViewModelProvider(
                        CourseUseCaseProvider(component.courseRepositoryProvider)
                    )
                )
            )

        val eventAnalytics = component.analyticsComponent.analyticsTracker
        // Fails fast if the component supplies no tracker, before the lateinit field is assigned.
        Preconditions.checkNotNullFromComponent(eventAnalytics)
        belvotraEventAnalytics = eventAnalytics

        youtubePlayerViewModel =
            ViewModelProvider(
                this,
                viewModelFactory
            ).get(CourseListViewModel::class.java)

        courseItem = intent.getParcelableExtra("video_detail_data")
        courseId = intent.getStringExtra("video_course_id")

        // Tracked before the missing-data check, so a screen that finishes at once still logs a
        // view, with an empty video_id when no item was passed.
        belvotraEventAnalytics.trackEvent(
            Event(
                "LearningVideoViewed",
                mapOf("video_id" to courseItem?.content?.youtubeVideoId.orEmpty())
            )
        )

        // finish() does not stop onCreate; super.onCreate still runs, so the view model and
        // tracker must already be assigned above.
        if (courseItem == null && courseId == null) {
            finish()
        }
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.playerView.release()
    }

    override fun setupData() {
        // Only a course with a non-empty video id replaces courseItem and attaches a setup
        // listener; null or id-less results are ignored.
        youtubePlayerViewModel.courses.observe(this@YoutubePlayerActivity) { course ->
            if (course != null && course.content.youtubeVideoId.isNotEmpty()) {

                courseItem = course
                binding.playerView
                    .addYouTubePlayerListener(YoutubePlayerSetupListener(this, binding.playerView))
            }
        }

        // A course id takes priority and the player waits for the loaded course; otherwise the
        // intent's courseItem plays directly, as with newInstance, which passes no id.
        if (!courseId.isNullOrEmpty()) {
            youtubePlayerViewModel.loadCourse(courseId!!)
        } else {
            binding.playerView
                .addYouTubePlayerListener(YoutubePlayerSetupListener(this, binding.playerView))
        }
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // Lets content draw behind the status bar; colour 0 makes that bar fully transparent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.apply {
                clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                }
                statusBarColor = DEFAULT_VALUE
            }
        }
        // Must be inflated before onReady, which builds the overlay controls into this view.
        customPlayerUi =
            binding.playerView.inflateCustomPlayerUi(R.layout.xstudyroom_custom_youtube_player_view)
        binding.playerView.let {
            lifecycle.addObserver(it)
        }
    }

    override fun setupListener() {

    }

    companion object {
        const val DEFAULT_VALUE = 0

        /** Opens the player on [courseItem]. */
        fun newInstance(context: Context, courseItem: CourseItemUiModel): Intent =
            Intent(context, YoutubePlayerActivity::class.java).putExtra("video_detail_data", courseItem)
    }

    override fun onStop() {
        super.onStop()
        val timeOnPlayer = if (::customYoutubePlayer.isInitialized) {
            (customYoutubePlayer.seekBar?.seekBar?.progress ?: DEFAULT_VALUE).toString()
        } else {
            "0"
        }
        // time_in_page is whole seconds since the last onResume, which resets pageStartTime; 2500
        // ms gives 2 because of integer division.
        belvotraEventAnalytics.trackEvent(
            Event(
                "VideoPlayerExited",
                mapOf(
                    "time_in_page" to (System.currentTimeMillis() - pageStartTime) / 1000,
                    "time_on_player" to timeOnPlayer,
                    "video_src" to courseItem?.content?.youtubeVideoId.orEmpty(),
                )
            )
        )
    }

    override fun onResume() {
        super.onResume()
        pageStartTime = System.currentTimeMillis()
    }

    override fun onPause() {
        super.onPause()
        // ytPlayer is only set once the player is ready; pausing keeps the video from playing
        // while the screen is not in front.
        if (::ytPlayer.isInitialized) {
            ytPlayer.pause()
        }
    }
}
