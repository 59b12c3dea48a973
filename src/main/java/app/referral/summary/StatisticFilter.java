/*
 * Closed set of three period choices, one nested subclass for each, with a shared INSTANCE per
 * subclass to pass around. No member overrides equals, so equality is object identity.
 */
package app.referral.summary;

public abstract class StatisticFilter {
  public static final class Weekly extends StatisticFilter {
    /**
     * The default constructor stays public, so only INSTANCE compares equal to itself under ==.
     */
    public static final Weekly INSTANCE = new Weekly();
  }

  public static final class Monthly extends StatisticFilter {
    public static final Monthly INSTANCE = new Monthly();
  }

  public static final class Yearly extends StatisticFilter {
    public static final Yearly INSTANCE = new Yearly();
  }
}
