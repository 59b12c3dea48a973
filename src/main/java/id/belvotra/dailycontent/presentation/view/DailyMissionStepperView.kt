/*
 * Shows a mission's share tasks in a RecyclerView and reports progress through callbacks. The
 * binding is lazy, and the constructor touches it, so the layout is inflated, added and given the
 * adapter once at construction. Each setMission call stores the mission, picks a layout manager by
 * task count, submits the tasks, scrolls long lists and then fires the callbacks. Listeners must
 * be registered before setMission, since callbacks fire only inside that call.
 */
package id.belvotra.dailycontent.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixtefen.ruma.xdaily_content.R
import id.belvotra.dailycontent.domain.model.DailyContentMission
import id.belvotra.dailycontent.domain.model.DailyContentMissionTask
import id.belvotra.dailycontent.presentation.dashboard.mission.DailyContentMissionTaskAdapter
import id.belvotra.ui.base.recyclerview.SpanningLinearLayoutManager
import app.dailycontent2.ExtraBonusMissionBinding

/**
 * This view is used for displaying missions of share.
 */
class DailyMissionStepperView : ConstraintLayout {
  constructor (context: Context): this(context, null)

  constructor (context: Context, attrs: AttributeSet?): super(context, attrs) {
    // Reading binding here triggers the lazy inflation and addView, so the layout exists before
    // any setter runs.
    binding.rvDailyContentShareMissions.adapter = adapter;
  }

  private var mission: DailyContentMission? = null
  private val binding: ExtraBonusMissionBinding by lazy {
    ExtraBonusMissionBinding.bind(
      LayoutInflater.from(context).inflate(R.layout.xdaily_content_view_dashboard_share_missions, this, false).also {
        addView(it)
      }
    )
  }

  private val adapter by lazy { DailyContentMissionTaskAdapter() }
  private var missionCompletedListener: ((DailyContentMission) -> Unit)? = null
  private var latestTaskCompletedListener: ((Int) -> Unit)? = null


  private fun setupLayoutManager(missionTasks: List<DailyContentMissionTask>) {
    //  Exactly seven tasks use the spanning layout; any other count scrolls horizontally
    binding.rvDailyContentShareMissions.layoutManager = if (missionTasks.size == 7) SpanningLinearLayoutManager() else LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
  }

  fun setMission(mission: DailyContentMission) {
    this.mission = mission
    // The mission is stored before this early exit, so getMissions returns the latest mission
    // passed in.
    val tasks = mission?.tasks ?: return


    setupLayoutManager(tasks)
    // toList hands the adapter a separate list instance rather than the mission's own tasks.
    adapter.submitList(tasks.toList())

    // Only lists longer than seven scroll, preferring the first IN_PROGRESS task, else the last
    // COMPLETED one; for nine tasks [C, C, IP, …] the target is position 2.
    if (tasks.size > 7) {
      val inProgressTaskIndex = tasks.indexOfFirst { it.status == DailyContentMissionTask.Status.IN_PROGRESS }
      val completedTaskIndex = tasks.indexOfLast { it.status == DailyContentMissionTask.Status.COMPLETED }
      val positionToSlideTo = when {
        inProgressTaskIndex != -1 -> inProgressTaskIndex
        completedTaskIndex != -1 -> completedTaskIndex
        else -> -1
      }

      // An index of -1 means no task matched either status, so the list does not scroll.
      if (positionToSlideTo != -1) {
        binding.rvDailyContentShareMissions.smoothScrollToPosition(positionToSlideTo)
      }
    }

    val missionCompleted = mission.status == DailyContentMission.Status.COMPLETED
    // The listener gets a 1-based position, so a last completed task at index 3 reports 4; indexOf
    // finds the first equal task, so duplicates report the earlier position.
    tasks.findLast { it.status == DailyContentMissionTask.Status.COMPLETED }?.also { latestCompletedTask ->
      latestTaskCompletedListener?.invoke(mission.tasks.indexOf(latestCompletedTask) + 1)
    }

    val allCompleted = tasks.all { it.status == DailyContentMissionTask.Status.COMPLETED }

    // Both the mission status and every task must be COMPLETED, and an empty task list passes the
    // all check.
    if (missionCompleted && allCompleted ) {
      missionCompletedListener?.invoke(mission)
    }
  }

  fun setOnRewardItemClickListener(clickListener: (task: DailyContentMissionTask, isGray: Boolean) -> Unit) {
    adapter.onTaskClick = clickListener
  }

  fun setShouldShowMicroInteractionListener(listener: (pathEffectKey: String) -> Boolean) {
    adapter.shouldAnimate = listener
  }

  fun getMissions(): DailyContentMission? = mission

  fun setOnLatestTaskCompletedListener(listener: (index: Int) -> Unit) {
    latestTaskCompletedListener = listener
  }

  fun setOnMissionCompletedListener(listener: (DailyContentMission) -> Unit) {
    missionCompletedListener = listener
  }

  fun setTitleText(text: String) {
    binding.tvExtraBonusTitle.setText(text)
  }
}
