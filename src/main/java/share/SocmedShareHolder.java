/*
 * Implements ContactDependencyHolder by assembling a ShareSocmedWrapperImpl out of five
 * per-destination helpers. Four of them wrap a share target built over the TokenService and the
 * tracker. ShareMapanUtils only tracks, so it gets just the tracker.
 */
package share;

import analytics2.AnalyticsTracker;
import app.analytic.di.AnalyticComponent;
import app.share2.FacebookPhotoShare;
import app.share2.GenericShare;
import app.share2.InstagramShare;
import app.share2.WhatsAppShare;
import app.tracking.TokenService;
import config.ConfigComponentApi;
import id.belvotra.socmedsdk.presentation.ShareSocmedWrapperImpl;
import shareutils.ShareFacebookUtils;
import shareutils.ShareInstagramUtils;
import shareutils.ShareMapanUtils;
import shareutils.ShareOtherUtils;
import shareutils.ShareWhatsappUtils;

/**
 * Builds the social media share sheet from the analytics component (tracker and link service) and
 * the config component's watermark flag, a new sheet on every call.
 */
public final class SocmedShareHolder implements ContactDependencyHolder {
    /**
     * Both components are held for the holder's lifetime and are queried again on every
     * getShareSocmedWrapper call, not at construction.
     */
    private final AnalyticComponent analyticComponent;
    private final ConfigComponentApi configComponent;

    public SocmedShareHolder(AnalyticComponent analyticComponent, ConfigComponentApi configComponent) {
        this.analyticComponent = analyticComponent;
        this.configComponent = configComponent;
    }

    @Override
    public ShareSocmedWrapperImpl getShareSocmedWrapper() {
        // Fetched once per call and passed to every helper, every share target and the wrapper
        // itself.
        AnalyticsTracker analytics = analyticComponent.getAnalyticsTracker();
        TokenService oneLinkApi = analyticComponent.getService();
        // Arguments are positional: the five destination helpers come first, then the watermark
        // use case, then the tracker.
        return new ShareSocmedWrapperImpl(
                new ShareMapanUtils(analytics),
                new ShareWhatsappUtils(new WhatsAppShare(oneLinkApi, analytics), analytics),
                new ShareInstagramUtils(new InstagramShare(oneLinkApi, analytics), analytics),
                new ShareFacebookUtils(new FacebookPhotoShare(oneLinkApi, analytics), analytics),
                new ShareOtherUtils(new GenericShare(oneLinkApi, analytics), analytics),
                configComponent.shareWatermarkUseCase(),
                analytics);
    }
}
