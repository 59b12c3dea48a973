/*
 * Turns a UTC timestamp string into a localized "time since posted" label. Subclasses supply
 * timeStr. postedSince parses it with the UTC format from AppUtils, subtracts it from the current
 * UTC time in milliseconds and passes the difference to TimeUnits. TimeUnits walks from years down
 * to seconds and returns the first unit whose whole count is nonzero. The unit lengths are
 * companion constants computed once when the companion initializes, so month and year lengths
 * follow the calendar at that moment.
 */
package id.belvotra.social.models.post

import android.content.Context
import id.belvotra.social.R
import app.support.AppUtils
import java.util.Calendar
import java.util.TimeZone

abstract class PostTimeElapse {
    abstract val timeStr: String?

    fun postedSince(context: Context): String {
        if (timeStr == null) {
            return ""
        }
        val date = AppUtils.createUtcDateFormat().parse(timeStr)

        // Elapsed time in milliseconds, with both sides in UTC.
        var diff = Calendar.getInstance(TimeZone.getTimeZone("UTC")).time.time - date.time

        return TimeUnits.getPostedSince(diff, context)
    }

    /**
     * Declared from largest to smallest unit. getPostedSince iterates values() in this order, so
     * the coarsest unit with a nonzero count wins.
     */
    enum class TimeUnits(val singular: Int, val plural: Int, val timeFactor: Long) {

        YEARS(R.string.time_year_singular, R.string.time_year_plural, yearTimeFactor),
        MONTHS(R.string.time_month_singular, R.string.time_month_plural, monthTimeFactor),
        WEEKS(R.string.time_week_singular, R.string.time_week_plural, weekTimeFactor),
        DAYS(R.string.time_day_singular, R.string.time_day_plural, dayTimeFactor),
        HOURS(R.string.time_hour_singular, R.string.time_hour_plural, hourTimeFactor),
        MINUTES(R.string.time_mins_singular, R.string.time_mins_plural, minuteTimeFactor),
        SECONDS(R.string.time_seconds_singular, R.string.time_seconds_plural, secondTimeFactor);

        fun calculateTimePart(diff: Long, context: Context): String? {
            // Integer division truncates. For example, 90 minutes (5,400,000 ms) gives an HOURS
            // quotient of 1, which is shown as "1" followed by the singular hour string.
            val quotient = diff / timeFactor
            when {
                // SECONDS never shows a count and returns only its singular string, so every
                // difference under a minute gets the same label.
                quotient == 0L && this != SECONDS -> return null
                quotient == 1L && this != SECONDS -> return "%s %s".format(quotient, context.getString(singular))
                this != SECONDS -> return "%s %s".format(quotient, context.getString(plural))
                this == SECONDS -> return context.getString(singular)
            }
            return null
        }

        companion object {

            fun getPostedSince(diff: Long, context: Context): String {
                TimeUnits.values().forEach {
                    val currTimeFormatted = it.calculateTimePart(diff, context)
                    if (currTimeFormatted != null) {
                        return currTimeFormatted.trim()
                    }
                }
                return context.getString(SECONDS.singular)
            }
        }
    }

    companion object {

        /**
         * Evaluated once during companion initialization from the current month, and it sets the
         * month length that MONTHS uses.
         */
        val days = getNumdays()

        private fun getNumdays(): Int {
            // For month index 2 (31 days), a kabisat year gives 31 - 2 = 29 and any other year
            // gives 31 - 3 = 28. Other 31-day months give 30, and shorter months keep their actual
            // maximum.
            val numDay = if (calendar.get(Calendar.MONTH) == 2) {
                //month index 2, so depending on whether this year is leap or not, return accordingly
                calendar.getActualMaximum(Calendar.DAY_OF_MONTH) - if (isKabisat) 2 else 3


            } else {
                //exclude a day from all months having day > 30
                if (calendar.getActualMaximum(Calendar.DAY_OF_MONTH) > 30) calendar.getActualMaximum(
                    Calendar.DAY_OF_MONTH
                ) - 1 else calendar.getActualMaximum(
                    Calendar.DAY_OF_MONTH
                )
            }
            return numDay
        }

        /**
         * Returns a fresh Calendar in the default time zone on each access, so every read reflects
         * the current date.
         */
        private val calendar: Calendar get() = Calendar.getInstance()

        /**
         * True when the current year is divisible by 4. It selects both the March offset above and
         * the 366 or 365 days used for daysOfYear.
         */
        private val isKabisat: Boolean get() = calendar.get(Calendar.YEAR) % 4 == 0

        val daysOfYear = if (isKabisat) 366L else 365L

        /**
         * All factors are in milliseconds, the same unit as diff.
         */
        val secondTimeFactor = 1000L

        val minuteTimeFactor = secondTimeFactor * 60L

        val hourTimeFactor = minuteTimeFactor * 60L

        val dayTimeFactor = hourTimeFactor * 24L

        val weekTimeFactor = 7L * dayTimeFactor

        /**
         * For example, with days = 30 a month is 30 × 86,400,000 = 2,592,000,000 ms.
         */
        val monthTimeFactor = days * dayTimeFactor

        /**
         * In a non-kabisat year this is 365 × 86,400,000 = 31,536,000,000 ms.
         */
        val yearTimeFactor = daysOfYear * dayTimeFactor

    }
}
