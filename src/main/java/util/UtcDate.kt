package util

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * UTC calendar dates as the splash screen and its image worker use them: "yyyy-MM-dd" in UTC.
 */
fun getUTCTimeZone(): TimeZone = TimeZone.getTimeZone("UTC")

fun getUTCDateFormatter(): SimpleDateFormat =
    SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = getUTCTimeZone() }

val utcDateFormatter: SimpleDateFormat
    get() = getUTCDateFormatter()
