/*
 * Supplies a referral info use case through one accessor.
 */
package app.referral.di2;

import id.belvotra.referral.usecase.referral.GetReferralInfoUseCaseImpl;

public interface ReferralInfoProvider {
   GetReferralInfoUseCaseImpl getInfoUseCase();
}
