/*
 * Callbacks that receive a page index on page change and on scroll-state change.
 */
package app.onboarding.ui2;

public interface OnboardingPageListener {

    void onPageChanged(int currentPage);

    void onScrollStateChanged(int currentPage);

}
