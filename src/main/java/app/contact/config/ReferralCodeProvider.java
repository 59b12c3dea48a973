/*
 * Supplies a referral code string through a single invoke method.
 */
package app.contact.config;

public interface ReferralCodeProvider {

    String invoke();
}
