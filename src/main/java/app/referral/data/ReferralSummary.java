/*
 * Pairs a referral benefit with referral info, exposed through two getters.
 */
package app.referral.data;

import id.belvotra.referral.usecase.model.ReferralBenefit;
import id.belvotra.referral.usecase.model.ReferralInfo;

public interface ReferralSummary {
    ReferralBenefit getBenefit();

    ReferralInfo getInfo();
}
