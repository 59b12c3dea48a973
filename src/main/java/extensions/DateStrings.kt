package extensions

import app.util.AppUtils

/** A server date ("2024-01-31T10:00:00.000Z") as a long date, "31 January 2024"; "" if unreadable. */
fun String.toLongDateString(): String = AppUtils.toLongDateString(this)
