/*
 * Shows a minutes-and-seconds countdown to a wall-clock end time and calls back once it reaches
 * zero. startCountDown arms the view and starts a Ticker. Hiding the view cancels the timer, and
 * showing it again starts a fresh one from the time left, so the text stays aligned with the
 * clock. The armed and started flags keep one timer running at a time and stop the callback from
 * firing again after finishing.
 */
package id.belvotra.ui.organisms

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import app.binding6.DescriptionBinding
import id.belvotra.ui.R

class CountDownView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  private val binding: DescriptionBinding = LayoutInflater.from(context).let {
    val view = it.inflate(R.layout.ui_count_down_view, this)
    DescriptionBinding.bind(view)
  }
  private val secondsPerMinute: Int = 60
  private var endTimeMillis: Long = 0
  private var timer: CountDownTimer? = null
  private var onFinishCallback: (() -> Unit)? = null
  /**
   * True from startCountDown until the countdown finishes; while it is false, visibility changes
   * start nothing.
   */
  private var armed = false
  /**
   * True once a timer has been started for the current visible period. Both visibility callbacks
   * can fire for one change, and this flag keeps the second one from starting another timer.
   */
  private var started = false

  @StringRes private var stringResId = -1

  fun startCountDown(endTimeMillis: Long, @StringRes stringResId: Int, onFinishCallback: () -> Unit) {
    this.endTimeMillis = endTimeMillis
    this.onFinishCallback = onFinishCallback
    this@CountDownView.stringResId = stringResId
    armed = true
    timer?.cancel()
    timer = null
    started = false
    startTimer()
  }

  private fun startTimer() {
    if (started || endTimeMillis == 0L || !armed) {
      return
    }
    started = true
    val durationMillis = getDurationInMilli()
    // An end time that has already passed finishes at once: the text shows zero minutes and
    // seconds, and the view disarms before the callback runs.
    if (durationMillis <= 0L) {
      updateText(totalSeconds = 0)
      armed = false
      onFinishCallback?.invoke()
      return
    }
    updateText(totalSeconds = durationMillis / 1000)
    timer = Ticker(durationMillis, this).start()
  }

  override fun onVisibilityAggregated(isVisible: Boolean) {
    super.onVisibilityAggregated(isVisible)
    if (isVisible) {
      startTimer()
    } else {
      timer?.cancel()
      timer = null
      started = false
    }
  }

  override fun onVisibilityChanged(changedView: View, visibility: Int) {
    super.onVisibilityChanged(changedView, visibility)
    if (visibility == View.VISIBLE) {
      startTimer()
    } else {
      timer?.cancel()
      timer = null
      started = false
    }
  }

  private fun getDurationInMilli(): Long {
    return endTimeMillis - System.currentTimeMillis()
  }

  private class Ticker(
    millisUntilFinished: Long,
    private val view: CountDownView
  ) : CountDownTimer(millisUntilFinished, 1000) {

    override fun onTick(millisUntilFinished: Long) {
      val totalSeconds = millisUntilFinished / 1000
      view.updateText(totalSeconds)
    }

    override fun onFinish() {
      view.timer?.cancel()
      view.armed = false
      view.onFinishCallback?.invoke()
    }
  }

  private fun updateText(totalSeconds: Long) {
    // For 125 seconds, minutes is 2 and seconds is 5; both go into the string resource as its two
    // format arguments.
    val minutes = (totalSeconds / secondsPerMinute).toInt()
    val seconds = (totalSeconds % secondsPerMinute).toInt()

    val formattedString =
      String.format(context.getString(stringResId), minutes, seconds)

    val text = HtmlCompat.fromHtml(
      formattedString,
      HtmlCompat.FROM_HTML_MODE_LEGACY
    )

    binding.descriptionText.text = text.trim()
  }
}
