/*
 * Declares the calls a home screen view answers, from progress and loading indicators to banners,
 * tab and scroll control, messages and analytics events; none of the behaviour is defined here.
 */
package app.home;

import id.belvotra.campaign.galdevio.domain.models.CampaignItem;
import id.belvotra.menutile.model.ProductTileUiModel;
import id.belvotra.social.models.banner.BelvotraTokoBanner;
import id.belvotra.social.models.home_page.MissionBannerUiModel;

import java.util.Map;

public interface HomeView {
    void showNotifications();

    void hideProgress();

    void showProgress();

    void showHomeLoading();

    void openDrawer();

    void setTabPosition(final int position);

    void scrollToTop();

    void showCampaignBanner(CampaignItem banner);

    void reloadHome();

    void showError();

    void showEmptyState();

    void showProductTile(ProductTileUiModel productTile);

    void dismissDialog();

    void showMessage(String message);

    /**
     * The wildcard value type lets callers pass a Map<String, String> as well as a Map<String,
     * Object>.
     */
    void trackEvent(Map<String, ? extends Object> eventParam);

    void showSearch();

    void showMissionBanner(MissionBannerUiModel assignment);

    /**
     * The three mission banner callbacks each receive the banner model being acted on.
     */
    void onMissionBannerClicked(MissionBannerUiModel banner);

    void onMissionBannerNextClicked(MissionBannerUiModel banner);

    void onMissionBannerActionClicked(MissionBannerUiModel banner);

    void onBelvotraTokoBannerClicked(BelvotraTokoBanner banner);

    void showBriteRia();

    void showReferralScreen();
}
