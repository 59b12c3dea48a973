/*
 * Exposes referral state three ways: a Flow of ReferralResult, synchronous getters for info and
 * benefit, and a suspend-style fetch taking a Continuation.
 */
package app.contact.config;

import id.belvotra.referral.usecase.model.ReferralBenefit;
import id.belvotra.referral.usecase.model.ReferralInfo;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import app.referral2.ReferralResult;

public interface ReferralRepository {
    Flow<ReferralResult> getReferralStatus();

    ReferralInfo getReferralInfo();

    ReferralBenefit getReferralBenefit();

    Object fetchReferralInfo(Continuation<? super ReferralResult> continuation);
}
