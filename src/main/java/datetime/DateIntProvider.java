/*
 * Supplies a DateInt month-year pair on request.
 */
package datetime;

public interface DateIntProvider {
   DateInt getDateInt();
}
