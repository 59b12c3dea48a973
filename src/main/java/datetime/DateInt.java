/*
 * Pairs a month with a year; equality and hashing use both fields, and neither value is
 * range-checked.
 */
package datetime;

public final class DateInt {
   public final int month;
   public final int year;

   public DateInt(int month, int year) {
      this.month = month;
      this.year = year;
   }

   @Override
   public final String toString() {
      return "DateInt(month=" + this.month + ", year=" + this.year + ')';
   }

   @Override
   public final int hashCode() {
      // The hash is month * 31 + year; for month 3 and year 5 that gives 3 * 31 + 5 = 98.
      int result = this.month;
      result *= 31;
      return result + this.year;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DateInt)) {
         return false;
      } else {
         DateInt date = (DateInt)other;
         if (this.month != date.month) {
            return false;
         } else {
            return this.year == date.year;
         }
      }
   }
}
