package referral;

/**
 * The referral dependencies component as the referral and contact picker graphs take it
 * (app.support.AppUtils.getAppComponent builds it). They read its providers from the
 * implementation, ReferralDependenciesImpl.
 */
public interface ReferralDependencies {
}
