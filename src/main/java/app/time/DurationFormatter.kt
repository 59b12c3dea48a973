/*
 * Formats seconds as minutes:seconds, so 125.7 becomes "2:05".
 */
package app.time

object DurationFormatter {
  @JvmStatic fun formatDuration(second: Float): String {
    val minute = second / 60
    val minText = String.format("%d:%02d", minute.toInt(), (second % 60).toInt())
    return minText
  }
}
