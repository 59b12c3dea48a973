/*
 * Shows the course videos in a RecyclerView and keeps the list in step with the view model's
 * courseList. From each row the user can open the video in the player activity, or share its id as
 * text to one target app. Dependencies are pulled by hand from the host activity's component in
 * onAttach. onAttach runs before onCreate, so the analytics tracker is already set when onCreate
 * logs the page view. The adapter is built along with the fragment but only reads the tracker
 * inside click callbacks, which come after attachment.
 */
package id.belvotra.xstudyroom.presentation.courselist.fragments

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import analytics2.AnalyticsTracker
import config.RemoteConfig
import dagger.internal.Preconditions
import app.logging.ContextColorCompat
import courses.CoursesViewModel
import courses.CoursesViewModelProvider
import databinding.XstudyroomFragmentCourseListBinding
import animation.StudyRoomComponentImpl
import animation.StudyRoomComponentProvider
import id.belvotra.analytic.model.Event
import id.belvotra.ui.base.BaseViewBindingFragment
import id.belvotra.ui.widget.appbar.MsCompoundToolbar
import id.belvotra.xstudyroom.domain.model.CourseItemUiModel
import id.belvotra.xstudyroom.presentation.courselist.adapters.CourseListRecyclerViewAdapter
import id.belvotra.xstudyroom.presentation.videoplayer.YoutubePlayerActivity
import navigation.NavigationClickListener
import usecases.CourseListUseCaseProvider
import app.prefs.AppUtils
import app.di11.ViewModelFactory
import com.ixtefen.ruma.xstudy_room.R
import java.util.Collections

class CourseListFragment :
    BaseViewBindingFragment<XstudyroomFragmentCourseListBinding>() {

    lateinit var sessionManager: RemoteConfig

    lateinit var belvotraEventAnalytics: AnalyticsTracker

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var courseListViewModel: CoursesViewModel

    override val _vbInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> XstudyroomFragmentCourseListBinding
        get() = XstudyroomFragmentCourseListBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        belvotraEventAnalytics.trackEvent(
            Event("LearningPageViewed")
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement StudyRoomComponentProvider, and its component must be a
        // StudyRoomComponentImpl; otherwise these casts throw ClassCastException during attach.
        val componentProvider = requireActivity() as StudyRoomComponentProvider
        val component =
            (componentProvider.studyRoomComponent(requireContext()) as StudyRoomComponentImpl).studyRoomComponentImpl
        val courseListUseCaseProvider = CourseListUseCaseProvider(component.courseRepositoryProvider)
        val courseListViewModelProvider = CoursesViewModelProvider(courseListUseCaseProvider)

        val remoteConfig = component.coreComponent.remoteConfig()
        Preconditions.checkNotNullFromComponent(remoteConfig)
        sessionManager = remoteConfig

        val analyticsTracker = component.analyticsComponent.analyticsTracker
        Preconditions.checkNotNullFromComponent(analyticsTracker)
        belvotraEventAnalytics = analyticsTracker

        // The factory's map has one entry, CoursesViewModel, so it is built for that class alone.
        viewModelFactory = ViewModelFactory(
            Collections.singletonMap(CoursesViewModel::class.java, courseListViewModelProvider)
        )
        // Because the provider is scoped to this fragment, a new CoursesViewModel is created only
        // when the fragment's store has none; after a configuration change the existing one comes
        // back and keeps its data.
        courseListViewModel = ViewModelProvider(this, viewModelFactory).get(CoursesViewModel::class.java)
    }

    private val whatsappPackage = "com.whatsapp"

    private val courseListAdapter = CourseListRecyclerViewAdapter(object : CourseListRecyclerViewAdapter.CourseListAdapterListener {
        override fun onItemClick(item: CourseItemUiModel) {
            // A click that arrives while the fragment has no context is dropped, so nothing is
            // logged and nothing is launched.
            context?.let { ctx ->
                belvotraEventAnalytics.trackEvent(
                    Event(
                        "LearningVideoClicked",
                        mapOf("video_id" to item.content.youtubeVideoId)
                    )
                )

                startActivity(YoutubePlayerActivity.newInstance(ctx, item))
            }
        }

        override fun onShareClick(item: CourseItemUiModel) {
            belvotraEventAnalytics.trackEvent(
                Event(
                    "LearningVideoShareClicked",
                    mapOf("video_id" to item.content.youtubeVideoId)
                )
            )

            val videoId = item.content.youtubeVideoId
            // The share text is the string resource with the video id filled in as its argument.
            val text = getString(R.string.xstudyroom_share_video_text, videoId)
            val intent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, text)
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                // setPackage sends the intent straight to that one package and skips the app
                // chooser. If no matching activity is installed, startActivity throws
                // ActivityNotFoundException, which is caught below and shown as a toast.
                setPackage(whatsappPackage)

            }
            try {
                startActivity(intent)
            } catch (ignore: ActivityNotFoundException) {
                // The context check keeps a detached fragment from trying to show the toast.
                context?.let {
                    AppUtils.showShortToast(it, getString(R.string.xstudyroom_no_whatsapp))
                }
            }
        }
    })

    override fun setupSubscriber(safeViewLifecycleOwner: LifecycleOwner) {
        // Observing with the view's lifecycle owner stops updates once the view is destroyed. A
        // null value is skipped, so the rows already shown stay as they are.
        courseListViewModel.courseList.observe(safeViewLifecycleOwner) { data ->
            data?.let {
                updateListItems(it)
            }
        }
    }

    override fun setupToolbar() {
        binding.toolbar.apply {
            setNavigationIconRes(2131231146)
            setToolbarTitle(getString(R.string.xstudyroom_study_room))
            setToolbarBackgroundColor(
                ContextColorCompat.getColor(requireContext(), com.ixtefen.ruma.R.color.background_card)
            )
            setNavigationClickListener(NavigationClickListener(this@CourseListFragment))
            setActionButtonVisibility(MsCompoundToolbar.ToolbarVisibility.VisibleState)
            setToolbarVisibility(MsCompoundToolbar.ToolbarVisibility.GoneState)
            // The host must be an AppCompatActivity for this cast to work.
            attachToActivity(requireActivity() as AppCompatActivity)
        }
    }

    override fun setupUi() {
        val layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = courseListAdapter
    }

    /**
     * Replaces the adapter's own list in place and signals a full data change, so every row is
     * rebound. For example, if 5 rows are shown and 3 items arrive, 3 rows remain. An empty list
     * clears the view.
     */
    private fun updateListItems(items: List<CourseItemUiModel>) {
        courseListAdapter.apply {
            this.items.clear()
            this.items.addAll(items)
            notifyDataSetChanged()
        }
    }
}
