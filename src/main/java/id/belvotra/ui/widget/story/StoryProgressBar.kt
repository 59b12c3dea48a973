/*
 * Custom view that draws one bar segment per story and runs a timer through them. It posts itself
 * as a Runnable: each run adds one to the progress of the ongoing controller and reposts, and once
 * the progress read reaches 100, moveToStory finishes the earlier bars, starts the next one and
 * moves the attached ViewPager2 to match. Page changes from the pager come back through
 * pageChangeListener into setPosition, and touches on the pager's pages go through onTouch to
 * pause, resume, go forward or go back. The listener hears story changes, next, previous and
 * completion. The selected story is the first ONGOING controller, so code that moves bars keeps at
 * most one ONGOING.
 */
package id.belvotra.ui.widget.story

import android.animation.Animator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.SystemClock
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import androidx.core.content.ContextCompat as ContextColorCompat
import id.belvotra.ui.R
import story.StoryEventListener
import story.StoryProgressController
import kotlin.math.abs

class StoryProgressBar : View, View.OnTouchListener, Runnable {

    /**
     * One controller per story, at the same index as its story; the list is rebuilt whenever
     * storyCount is set.
     */
    private var storyProgresses: ArrayList<StoryProgressController> = arrayListOf()
    var viewPager: ViewPager2? = null
        set(value) {
            // A non-null value registers on the new pager. The previous one is always unregistered.
            val previous = field
            field = value
            previous?.unregisterOnPageChangeCallback(pageChangeListener)
            viewPager?.apply {
                registerOnPageChangeCallback(pageChangeListener)
            }
        }
    /**
     * Setting the count throws away all progress and creates fresh IDLE controllers, so no story
     * is ongoing until moveToStory or startProgress picks one.
     */
    var storyCount = 0
        set(value) {
            field = value
            storyProgresses.clear()
            storyProgresses.addAll(
                (0 until field).map {
                    StoryProgressController()
                }
            )
            invalidate()

            storyProgresses.forEach {
                it.setAnimationState(StoryProgressAnimationState.IDLE)
            }
            invalidate()
        }

    /**
     * Listener to handle various events happen in stories.
     */
    var listener: StoryEventListener? = null

    var progressSpace: Int = 0
        private set
    var progressRadius: Int = 0
        private set
    var progressSelectedColor: Int = -1
        private set
    /**
     * Default comes from a color resource; initAttributes may replace this and the other style
     * values from XML.
     */
    var progressBackgroundColor: Int = ContextColorCompat.getColor(context, R.color.black_alpha_50_percent)
        private set

    /**
     * Null when no bar is ongoing, e.g. right after storyCount is set, or after running past the
     * last story, when every bar is FINISH.
     */
    private val selectedStoryProgress: StoryProgressController?
        get() = storyProgresses.firstOrNull { it.state == StoryProgressAnimationState.ONGOING }

    /**
     * Duration of the story in millisecond.
     */
    var durationProgress = 1000L // ms

    /**
     * Depends on the [durationProgress]
     */
    private val animationUpdateTime
        get() = (durationProgress.toFloat() / 100).toLong()

    /**
     * -1 when no bar is ongoing, since indexOf(null) matches nothing in a list of controllers.
     */
    private val currentPosition: Int
        get() = storyProgresses.indexOf(selectedStoryProgress)

    private val selectedStoryIndex: Int
        get() = storyProgresses.indexOf(selectedStoryProgress)

    /**
     * View width minus the gaps between segments, split evenly; e.g. 300 px wide, 3 stories and 6
     * px space give (300 - 12) / 3 = 96 px.
     */
    private val progressWidth: Float
        get() = ((measuredWidth.toFloat() - ((storyCount - 1) * progressSpace)) / storyCount)
    /**
     * When true, previous() does nothing while the first story is ongoing.
     */
    var disableLeftClickAtFirst = false

    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        // Reports the page, sets this view as touch listener on the pager's child at that index if
        // there is one, then lines the bars up through setPosition.
        override fun onPageSelected(position: Int) {
            listener?.onStoryChanged(position)

            viewPager?.apply {
                getChildAt(position)?.setOnTouchListener(this@StoryProgressBar)
            }

            setPosition(position)
        }
    }

    constructor(context: Context) : super(context) {
        // All constructors render on a software layer and then read XML attributes; this one
        // passes null attrs, so only the defaults apply.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        initAttributes(context, null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        initAttributes(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        initAttributes(context, attrs, defStyleAttr)
    }

    /**
     * Fades over 100 ms; visibility switches to VISIBLE or GONE only in onAnimationEnd, and each
     * call replaces the animator's listener, so only the latest fade sets it.
     */
    fun animateVisibility(visible: Boolean) {
        animate()
            .alpha(if(visible) 1f else 0f)
            .setDuration(100)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    visibility = if(visible) View.VISIBLE else View.GONE
                }
                override fun onAnimationStart(animation: Animator) = Unit
                override fun onAnimationCancel(animation: Animator) = Unit
                override fun onAnimationRepeat(animation: Animator) = Unit
            })
    }

    /**
     * Shifts the ongoing bar by move: positive goes forward, negative goes back, zero restarts the
     * current one. With stopStories, a target outside 0 until storyCount stops the timer and
     * reports completion without touching any bar. With no bar ongoing, currentPosition is -1, so
     * a move of 1 lands on story 0.
     */
    fun moveToStory(move: Int, stopStories: Boolean) {
        val moveIndex = currentPosition + move
        if (stopStories && moveIndex !in 0 until storyCount) {
            removeCallbacks(this)
            listener?.onStoriesCompleted()
            return
        }

        // Example with 5 stories and story 2 ongoing: move 1 sets bars 0 to 2 FINISH and bar 3
        // becomes ongoing; move -1 sets bars 1 to 4 IDLE and bar 1 becomes ongoing.
        storyProgresses.forEachIndexed { index, storyProgress ->
            when {
                move > 0 -> {
                    // next story
                    if (index < moveIndex) storyProgress.setAnimationState(StoryProgressAnimationState.FINISH)
                }

                move < 0 -> {
                    // previous story
                    if (index > moveIndex - 1) storyProgress.setAnimationState(StoryProgressAnimationState.IDLE)
                }

                else -> {
                    // position index
                    if (index == moveIndex) storyProgress.setAnimationState(StoryProgressAnimationState.IDLE)
                }
            }
        }

        // A valid target cancels any pending tick before it starts a new one, so only one timer
        // chain runs, and then the pager moves to the new index.
        storyProgresses.getOrNull(moveIndex)?.let {
            removeCallbacks(this)
            it.setAnimationState(StoryProgressAnimationState.ONGOING)
            postDelayed(this, animationUpdateTime)
            viewPager?.setCurrentItem(selectedStoryIndex)
        } ?: run {
            removeCallbacks(this)
            listener?.onStoriesCompleted()
        }
    }

    /**
     * Reports the index being left, if any, before moving forward; past the last story this
     * completes the stories.
     */
    fun next() {
        if (currentPosition != -1)
            listener?.onNext(currentPosition)

        moveToStory(1, true)
    }

    /**
     * With the flag off, pressing previous on story 0 gives a target of -1, which is out of range,
     * so it reports completion instead of staying.
     */
    fun previous() {
        // Canceling if it is disabled at first and if the current position
        // is the first position
        if (disableLeftClickAtFirst && currentPosition == 0) {
            return
        }
        if (currentPosition != -1) {
            listener?.onPrevious(currentPosition)
        }
        moveToStory(-1, true)
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // Attributes missing from XML keep the current field values as defaults; storyCount goes
        // through its setter, so the controllers are created here.
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.StoryProgressBar, defStyleAttr, 0)
        storyCount = a.getInt(R.styleable.StoryProgressBar_storyCount, storyCount)
        durationProgress = a.getInt(R.styleable.StoryProgressBar_durationProgress, durationProgress.toInt()).toLong()
        progressSpace = a.getDimensionPixelSize(R.styleable.StoryProgressBar_progressSpace, progressSpace)
        progressRadius = a.getDimensionPixelSize(R.styleable.StoryProgressBar_progressRadius, progressRadius)
        progressBackgroundColor = a.getColor(R.styleable.StoryProgressBar_progressBackgroundColor, progressBackgroundColor)
        progressSelectedColor = a.getColor(R.styleable.StoryProgressBar_progressSelectedColor, progressSelectedColor)
        a.recycle()
    }

    /**
     * Resumes the ongoing bar from its current progress. If no bar is ongoing it calls next(),
     * which starts story 0 (from -1 + 1).
     */
    fun startProgress() {
        removeCallbacks(this)
        when (val storyProgress = selectedStoryProgress) {
            null -> next()
            else -> postDelayed(this, animationUpdateTime)
        }
    }

    /**
     * A FINISH segment is filled in the selected color and any other in the background color; an
     * ONGOING one also gets a selected-color rectangle covering progress / 100 of its width, e.g.
     * progress 40 on a 96 px segment covers 38.4 px. All rectangles span the full view height and
     * use progressRadius corners.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        storyProgresses.forEachIndexed { index, storyProgress ->
            val progressWidth = progressWidth
            val rectList = mutableListOf<RectF>()
            val paintList = mutableListOf<Paint>()
            // Segment start: with 96 px segments and 6 px space, segment 2 starts at 192 + 12 =
            // 204 px.
            val left = (progressWidth * index) + (progressSpace * index)
            val right = left + progressWidth

            val backgroundPaint = Paint().apply {
                style = Paint.Style.FILL
                color = progressBackgroundColor
            }

            val progressPaint = Paint().apply {
                style = Paint.Style.FILL
                color = progressSelectedColor
            }

            if (storyProgress.state == StoryProgressAnimationState.FINISH) {
                // background
                rectList.add(RectF(left, 0f, right, height.toFloat()))
                paintList.add(progressPaint)
            } else {
                // background
                rectList.add(RectF(left, 0f, right, height.toFloat()))
                paintList.add(backgroundPaint)
            }

            if (storyProgress.state == StoryProgressAnimationState.ONGOING) {
                // progress
                rectList.add(RectF(left, 0f, (storyProgress.progress.toFloat() / 100 * progressWidth) + left, height.toFloat()))
                paintList.add(progressPaint)
            }

            val pair = Pair(rectList, paintList)

            // drawing rectangles
            val radius = progressRadius.toFloat()
            pair.first.forEachIndexed { index, rectF ->
                canvas?.drawRoundRect(rectF, radius, radius, pair.second[index])
            }
        }
    }

    private var lastTouchTime = 0L
    private var touchX = 0f

    /**
     * A disabled view returns false so the touch is not consumed. An enabled one returns true for
     * every event, and this listener is set on the pager's pages, so it takes all of their
     * touches.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (isEnabled) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    touchX = event.x
                    // A press hides the bar and pauses the timer, unless it comes within 200 ms of
                    // the last stamped event; lastTouchTime > 0 excludes the very first touch.
                    if (!(SystemClock.elapsedRealtime() - lastTouchTime < 200 && lastTouchTime > 0)) {
                        animateVisibility(false)
                        removeCallbacks(this)
                    }
                }

                MotionEvent.ACTION_UP -> {
                    animateVisibility(true)
                    // A release within 200 ms of the press is a gesture: a horizontal move over
                    // 200 counts as a swipe (right goes back, left goes forward), and anything
                    // shorter is a tap that goes forward. A longer hold only resumes the timer.
                    if (SystemClock.elapsedRealtime() - lastTouchTime < 200 && lastTouchTime > 0) {
                        if (abs(event.x - touchX) > 200f) {
                            // Swipe
                            if (event.x > touchX) {
                                previous()
                            } else {
                                next()
                            }
                        } else {
                            // Click
                            next()
                        }
                    } else {
                        startProgress()
                    }
                }
            }

            // Stamped on every handled event except moves, so the up check measures time since the down.
            if (event.action != MotionEvent.ACTION_MOVE) lastTouchTime = SystemClock.elapsedRealtime()
            return true
        }
        return false
    }

    private fun setPosition(position: Int) {
        // Pages 0 and 1 leave the bars as they are unless a different bar is ongoing. Higher pages
        // move by the difference, landing on position.
        if (position > 1 || (selectedStoryIndex != -1 && position != selectedStoryIndex)) {
            // With no bar ongoing (index -1) and page 3 selected, the move is 3 - (-1) = 4, which
            // lands on story 3.
            moveToStory(position - selectedStoryIndex, true)
        }
    }

    /**
     * One timer tick: stores the ongoing bar's progress plus one, then decides on the value read
     * before the increment. A bar starting at 0 is drawn over 100 ticks and advances on the 101st.
     * At the end it moves on with stopStories false, so running past the last story still reports
     * completion.
     */
    override fun run() {
        val storyProgress = selectedStoryProgress
        var progress = 0
        if (storyProgress != null) {
            progress = storyProgress.progress
            storyProgress.progress = progress + 1

        }
        if (progress >= 100) {
            moveToStory(1, false)
        } else {
            invalidate()
            // The tick delay is durationProgress / 100, cut to whole milliseconds: 1000 ms gives
            // 10 ms, and any duration under 100 ms gives 0, which reposts with no delay.
            postDelayed(this, animationUpdateTime)
        }
    }
}
