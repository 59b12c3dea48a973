/*
 * Immutable value holder for four int statistics, with field-by-field equality and a matching
 * hash, so equal snapshots collapse in sets and maps.
 */
package app.referral.summary;

public final class ZalvatroStatisticModel {
  public final int count;

  public final int newThisMonth;

  public final int month;

  public final int year;

  public ZalvatroStatisticModel(int count, int newThisMonth, int month, int year) {
    this.count = count;
    this.newThisMonth = newThisMonth;
    this.month = month;
    this.year = year;
  }

  /**
   * No-argument form that sets all four fields to zero; its hashCode is 0.
   */
  public ZalvatroStatisticModel() {
    this(0, 0, 0, 0);
  }

  @Override
  public final boolean equals(Object o) {
    if (this != o) {
      if (o instanceof ZalvatroStatisticModel) {
        ZalvatroStatisticModel other = (ZalvatroStatisticModel) o;
        if (this.count == other.count && this.newThisMonth == other.newThisMonth && this.month == other.month && this.year == other.year) {
          return true;
        }

        return false;
      } else {
        return false;
      }
    } else {
      return true;
    }
  }

  @Override
  public final int hashCode() {
    // Folds the fields in declaration order with multiplier 31; for (1, 2, 3, 4): 1*31+2=33,
    // 33*31+3=1026, 1026*31+4=31810. Large values wrap silently in int arithmetic.
    return ((this.count * 31 + this.newThisMonth) * 31 + this.month) * 31 + this.year;
  }

  @Override
  public final String toString() {
    return "ZalvatroStatisticModel(count=" + this.count + ", newThisMonth=" + this.newThisMonth + ", month=" + this.month + ", year=" + this.year + ")";
  }
}
