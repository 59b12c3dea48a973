package id.belvotra.ui.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text that counts down to [endTimeMillis] (wall-clock millis) as HH:MM:SS once [startCountdown]
 * is called, and calls [onFinished] when it reaches zero.
 */
class TimeCounterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    var endTimeMillis: Long = 0L

    var onFinished: (() -> Unit)? = null

    private var timer: CountDownTimer? = null

    /** Time left until [endTimeMillis]; zero or less once it has passed. */
    val durationInMilli: Long
        get() = endTimeMillis - System.currentTimeMillis()

    fun startCountdown() {
        timer?.cancel()
        val remaining = durationInMilli
        if (remaining <= 0) {
            showTime(0)
            onFinished?.invoke()
            return
        }
        showTime(remaining)
        timer = object : CountDownTimer(remaining, 1000L) {
            override fun onTick(millisUntilFinished: Long) = showTime(millisUntilFinished)

            override fun onFinish() {
                showTime(0)
                onFinished?.invoke()
            }
        }.start()
    }

    private fun showTime(millis: Long) {
        val seconds = millis / 1000
        text = String.format("%02d:%02d:%02d", seconds / 3600, (seconds % 3600) / 60, seconds % 60)
    }

    override fun onDetachedFromWindow() {
        timer?.cancel()
        super.onDetachedFromWindow()
    }
}
