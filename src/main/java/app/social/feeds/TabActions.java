package app.social.feeds;

/**
 * Actions the social feeds activity calls on its current feed fragment, such as scrollToTop.
 */
public interface TabActions {
    void showLoading();

    void hideLoading();

    void updateTab(String label, boolean isSponsored);

    void scrollToTop();
}
