/*
 * Gives callers the referral status source through one accessor.
 */
package app.referral.di2;

import app.talmezo.SuspendResultSource;

public interface ReferralStatusProvider {
   SuspendResultSource getStatus();
}
