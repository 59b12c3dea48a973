package app.referral.di2;

import id.belvotra.referral.presentation.referralfragment.MyReferralFragment;

/**
 * The referral dashboard component as app.util4.AppUtils.getReferralDashboardComponent hands it
 * out; ReferralModuleFactory implements it, and callers cast to that class for its fields.
 */
public interface ReferralComponent {
  void inject(MyReferralFragment fragment);
}
