/*
 * Groups named int constants in a class that cannot be instantiated; as literal static finals,
 * Java inlines them into any code that reads them.
 */
package id.belvotra.socmedsdk;

public final class R$xml {
   public static final int appsflyer_backup_rules = 2132148225;
   public static final int standalone_badge = 2132148233;
   public static final int standalone_badge_gravity_bottom_end = 2132148234;
   public static final int standalone_badge_gravity_bottom_start = 2132148235;
   public static final int standalone_badge_gravity_top_start = 2132148236;
   public static final int standalone_badge_offset = 2132148237;

   /**
    * Private constructor blocks instantiation, so the constants are read through the class name.
    */
   private R$xml() {
   }
}
