package com.ixtefen.ruma.common.util;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/**
 * Date helpers. Birthdays are stored as yyyymmdd integers (e.g. 19900315).
 */
public final class DateUtils {

    private DateUtils() {
    }

    /** The current time in seconds, the unit of the message timestamps. */
    public static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** Full years from the yyyymmdd date to today. */
    public static int getAge(long yyyymmdd) {
        Calendar today = Calendar.getInstance();
        int year = (int) (yyyymmdd / 10000);
        int month = (int) (yyyymmdd / 100 % 100);
        int day = (int) (yyyymmdd % 100);
        int age = today.get(Calendar.YEAR) - year;
        int thisMonth = today.get(Calendar.MONTH) + 1;
        if (thisMonth < month || (thisMonth == month && today.get(Calendar.DAY_OF_MONTH) < day)) {
            age--;
        }
        return age;
    }

    /** Days from the yyyymmdd date to today; negative when the date lies in the future. */
    public static int daysFromToday(long yyyymmdd) {
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set((int) (yyyymmdd / 10000), (int) (yyyymmdd / 100 % 100) - 1, (int) (yyyymmdd % 100));
        Calendar today = Calendar.getInstance();
        Calendar midnight = Calendar.getInstance();
        midnight.clear();
        midnight.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        return (int) Math.round((midnight.getTimeInMillis() - date.getTimeInMillis()) / (double) TimeUnit.DAYS.toMillis(1));
    }
}
