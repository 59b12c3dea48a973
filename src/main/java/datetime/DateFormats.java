package datetime;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class DateFormats {
   /**
    * Both use the Indonesian locale; hh is a 12-hour hour and no AM/PM field is printed.
    */
   public static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("EEEE, dd MMMM yyyy, hh:mm", new Locale("id", "ID"));
   public static final SimpleDateFormat monthYearFormat = new SimpleDateFormat("MMMM yyyy", new Locale("id", "ID"));
}
