package datetime

import java.util.Calendar

/**
 *  The [Calendar] class has a zero-based month (>= 0 && <= 11). However, [DateInt] has a
 *  month component starting from one (> 0 && <= 12), hence the + 1 below.
 */
class CalendarExpiryDate(val calendar: Calendar) : DateIntProvider {
    override fun getDateInt(): DateInt {
        // A calendar set to March reads MONTH 2, so the result has month 3.
        return DateInt(calendar[Calendar.MONTH] + 1, calendar[Calendar.YEAR])
    }
}
