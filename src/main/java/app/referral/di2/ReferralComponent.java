package app.referral.di2;

/**
 * The referral dashboard component as app.util4.AppUtils.getReferralDashboardComponent hands it
 * out; ReferralModuleFactory implements it, and callers cast to that class for its fields.
 */
public interface ReferralComponent {
}
