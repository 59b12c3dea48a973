/*
 * Exposes the ISO offset date-time formatter as one shared static constant.
 */
package app.datetime;

import java.time.format.DateTimeFormatter;

public final class DateTimeFormats {
    public static final DateTimeFormatter isoOffsetDateTime = DateTimeFormatter.ISO_OFFSET_DATE_TIME;
}
