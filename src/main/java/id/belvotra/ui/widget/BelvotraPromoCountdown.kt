/*
 * A card that counts down to the start of a time range and then to its end, changing its colors
 * and labels between the two phases. setRangeTime stores the range and the finish callback, then
 * calls startTimer, which picks the phase from the current clock. Before the start it runs
 * StartCountdownTimer; inside the range it runs EndCountdownTimer; after the end it reports finish
 * and hides the inflated root. When the start timer finishes, it clears isTimerRunning and calls
 * startTimer again, which moves the card into the end phase. The visibility callbacks start and
 * cancel the timer, and isTimerRunning keeps a second timer from starting.
 */
package id.belvotra.ui.widget

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.cardview.widget.CardView
import app.logging.ContextColorCompat
import id.belvotra.ui.R
import app.binding6.CountdownBinding
import app.click.ScreenUtils

class BelvotraPromoCountdown @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs) {

    companion object {
        @JvmStatic
        fun BelvotraPromoCountdown.setRangeTime(
            startMillis: Long,
            endMillis: Long,
            onFinishCallback: (() -> Unit)
        ) {
            rangeStartMillis = startMillis
            rangeEndMillis = endMillis
            // Each call resets the start callback to a no-op, so the end of the start phase only
            // triggers the switch to the end phase.
            onStartCallback = {}
            this.onFinishCallback = onFinishCallback
            // If a timer is already running, startTimer returns early, so a new range takes effect
            // only after cancelTimer has run.
            startTimer()
        }

        private fun BelvotraPromoCountdown.displayTime(countdown: String) = setTime(countdown)
    }

    /**
     * A value of 0 means no range has been set, and startTimer does nothing while it stays 0.
     */
    private var rangeStartMillis: Long = 0
    private var rangeEndMillis: Long = 0
    private var countdownTimer: CountDownTimer? = null
    /**
     * EndCountdownTimer's onFinish does not reset this flag, so later startTimer calls return
     * early until cancelTimer runs.
     */
    private var isTimerRunning: Boolean = false
    private var onStartCallback: (() -> Unit)? = null
    private var onFinishCallback: (() -> Unit)? = null

    /**
     * The InRange labels are shown in the end phase with the red style, and the plain labels in
     * the start phase with the green style.
     */
    private var leftTextInRange = ""
    private var leftText = ""
    private var rightTextInRange = ""
    private var rightText = ""

    private val SECONDS_PER_MINUTE = 60
    private val SECONDS_PER_HOUR = SECONDS_PER_MINUTE * 60
    private val SECONDS_PER_DAY = SECONDS_PER_HOUR * 24

    private val binding = CountdownBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.component_promo_countdown, this)
    )

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.BelvotraPromoCountdown,
            defStyleAttr,
            0
        )
        typedArray.getString(R.styleable.BelvotraPromoCountdown_leftText)?.let {
            leftText = it
        }
        typedArray.getString(R.styleable.BelvotraPromoCountdown_leftTextInRange)?.let {
            leftTextInRange = it
        }
        typedArray.getString(R.styleable.BelvotraPromoCountdown_rightText)?.let {
            rightText = it
        }
        typedArray.getString(R.styleable.BelvotraPromoCountdown_rightTextInRange)?.let {
            rightTextInRange = it
        }
        // The attribute defaults to false, so the right label is GONE unless the layout sets it.
        typedArray.getBoolean(R.styleable.BelvotraPromoCountdown_rightTextVisibility, false).let {
            setRightVisibility(it)
        }
    }

    /**
     * isInRange is true when the current time is past the range start and before its end.
     */
    private fun setCountdownInRange(isInRange: Boolean) {
        if (isInRange) {
            setBackgroundDrawable(R.drawable.bg_countdown_red)
            setIconTime(R.color.red_shades_2)
            setTextColor(R.color.red_shades_2)
            setRightText(rightTextInRange)
            setLeftText(leftTextInRange)
        } else {
            setBackgroundDrawable(R.drawable.bg_countdown_green)
            setIconTime(R.color.green_shades_5)
            setTextColor(R.color.green_shades_5)
            setRightText(rightText)
            setLeftText(leftText)
        }
    }

    private fun setBackgroundDrawable(@DrawableRes id: Int) =
        binding.layoutBackground.setBackgroundResource(id)

    private fun setLeftText(text: String) = binding.left.setText(text)

    private fun setRightText(text: String) = binding.right.setText(text)

    /**
     * SRC_IN replaces each compound drawable's colors with the solid tint and keeps its alpha
     * shape; empty drawable slots are null and skipped.
     */
    private fun setIconTime(@ColorRes id: Int) = binding.countdown
        .compoundDrawables.forEach { drawable ->
            drawable?.colorFilter = PorterDuffColorFilter(
                ContextColorCompat.getColor(binding.countdown.context, id),
                PorterDuff.Mode.SRC_IN
            )
        }

    private fun setRightVisibility(isVisible: Boolean) {
        binding.right.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun setTextColor(id: Int) {
        binding.left.setTextColor(
            ContextColorCompat.getColor(binding.left.context, id)
        )
        binding.right.setTextColor(
            ContextColorCompat.getColor(binding.right.context, id)
        )
        binding.countdown.setTextColor(
            ContextColorCompat.getColor(binding.countdown.context, id)
        )
    }

    private fun setTime(time: String) = binding.countdown.let {
        it.text = time
    }

    fun cancelTimer() {
        countdownTimer?.cancel()
        countdownTimer = null
        isTimerRunning = false
    }

    /**
     * Whole seconds are shown at one of four granularities. For example, 3725 gives 1 hour, 125 /
     * 60 = 2 minutes and 3725 % 60 = 5 seconds; 90000 shows only 1 day.
     */
    fun formatTime(seconds: Long): String {
        return when {
            seconds >= SECONDS_PER_DAY -> {
                val days = (seconds / SECONDS_PER_DAY).toInt()
                String.format(context.getString(R.string.ui_day_remaining), days)
            }
            seconds >= SECONDS_PER_HOUR -> {
                val hours = (seconds / SECONDS_PER_HOUR).toInt()
                val minutes = ((seconds % SECONDS_PER_HOUR) / SECONDS_PER_MINUTE).toInt()
                val remainingSeconds = (seconds % SECONDS_PER_MINUTE).toInt()
                String.format(context.getString(R.string.ui_hh_mm_ss_more_than_an_hour), hours, minutes, remainingSeconds)
            }
            seconds >= SECONDS_PER_MINUTE -> {
                val minutes = (seconds / SECONDS_PER_MINUTE).toInt()
                val remainingSeconds = (seconds % SECONDS_PER_MINUTE).toInt()
                String.format(context.getString(R.string.ui_hh_mm_ss_less_than_an_hour), minutes, remainingSeconds)
            }
            seconds > 0 -> {
                String.format(context.getString(R.string.ui_hh_mm_ss_less_than_a_minute), seconds.toInt())
            }
            else -> {
                String.format(context.getString(R.string.ui_hh_mm_ss_less_than_a_minute), seconds.toInt())
            }
        }
    }

    fun startTimer() {
        if (isTimerRunning || rangeStartMillis == 0L) return
        isTimerRunning = true
        // Both offsets are measured from now. A positive start offset means the range has not
        // begun; otherwise a positive end offset means it is running.
        val startTimeMillis = rangeStartMillis - System.currentTimeMillis()
        val endTimeMillis = rangeEndMillis - System.currentTimeMillis()

        when {
            startTimeMillis > 0 -> {
                setCountdownInRange(false)
                // The text is set right away instead of waiting for the timer's first tick.
                displayTime(formatTime(startTimeMillis / 1000))
                countdownTimer = StartCountdownTimer(startTimeMillis, this).start()
            }
            endTimeMillis > 0 -> {
                setCountdownInRange(true)
                displayTime(formatTime(endTimeMillis / 1000))
                countdownTimer = EndCountdownTimer(endTimeMillis, this).start()
            }
            else -> {
                // The range is already over, so the card shows zero, reports finish at once and
                // hides itself.
                displayTime(formatTime(0))
                onFinishCallback?.invoke()
                binding.root.visibility = View.GONE
            }
        }
    }

    /**
     * The timer ticks every 1000 ms. Integer division drops the remainder, so 1999 ms left is
     * shown as 1 second.
     */
    private class StartCountdownTimer(millisInFuture: Long, private val countdown: BelvotraPromoCountdown) :
        CountDownTimer(millisInFuture, 1000) {

        override fun onTick(millisUntilFinished: Long) {
            val seconds = millisUntilFinished / 1000
            countdown.displayTime(countdown.formatTime(seconds))
        }

        /**
         * The flag is cleared before startTimer so its guard lets it through. The clock is now
         * past the start, so the end branch is chosen if the end is still ahead.
         */
        override fun onFinish() {
            countdown.onStartCallback?.invoke()
            countdown.countdownTimer?.cancel()
            countdown.isTimerRunning = false
            countdown.startTimer()
        }
    }

    private class EndCountdownTimer(millisInFuture: Long, private val countdown: BelvotraPromoCountdown) :
        CountDownTimer(millisInFuture, 1000) {

        override fun onTick(millisUntilFinished: Long) {
            val seconds = millisUntilFinished / 1000
            countdown.displayTime(countdown.formatTime(seconds))
        }

        /**
         * Unlike the empty-range case in startTimer, this finish does not hide the card.
         */
        override fun onFinish() {
            countdown.countdownTimer?.cancel()
            countdown.onFinishCallback?.invoke()
        }
    }

    /**
     * Both visibility hooks start the timer when the view is shown and cancel it when hidden.
     * Repeated start calls are absorbed by the isTimerRunning guard.
     */
    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)
        if (isVisible) {
            startTimer()
        } else {
            cancelTimer()
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == View.VISIBLE) {
            startTimer()
        } else {
            cancelTimer()
        }
    }

    /**
     * The card gets an 8 dp corner radius when rounded, and square corners otherwise.
     */
    fun setRounded(isRounded: Boolean) = setRadius(
        ScreenUtils.dpToPx(if (isRounded) 8 else 0).toFloat()
    )
}
