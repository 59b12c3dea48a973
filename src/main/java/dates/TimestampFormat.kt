package dates

import app.util.AppUtils

/** This timestamp, in seconds, as a date in [pattern] with the device locale's month names. */
fun Long.formatTimestamp(pattern: String): String = AppUtils.formatTimestamp(this, pattern)
