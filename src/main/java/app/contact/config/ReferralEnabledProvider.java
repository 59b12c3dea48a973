/*
 * Supplies a boxed Boolean referral flag through a single invoke method.
 */
package app.contact.config;

public interface ReferralEnabledProvider {

    Boolean invoke();
}
