package datetime;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class DateFormats {
   /**
    * Both use the Indonesian locale; HH is a 24-hour hour, so no AM/PM field is needed.
    */
   public static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("EEEE, dd MMMM yyyy, HH:mm", new Locale("id", "ID"));
   public static final SimpleDateFormat monthYearFormat = new SimpleDateFormat("MMMM yyyy", new Locale("id", "ID"));
}
