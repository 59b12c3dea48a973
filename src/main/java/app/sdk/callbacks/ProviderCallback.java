/*
 * One object serves four callback interfaces, and kind affects only the feature callback a. Kind 0
 * sets the crash-report flag in AppContextHolder when the feature is supported, and any other kind
 * enables DeprecatedEventFilter and loads its events. apply, extract and onSuccess each forward to
 * one call, whatever the kind.
 */
package app.sdk.callbacks;

import android.content.Context;

import app.analytics.filter.DeprecatedEventFilter;
import fensatix.FensaTix;

import com.facebook.internal.FeatureManager;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpression;
import com.britefen.ymchat.BotEventListener;
import com.britefen.ymchat.YMChat;
import com.britefen.ymchat.models.YMBotEventResponse;

import io.reactivex.functions.Function;

public final class ProviderCallback implements
        FeatureManager.a_2,
        LibraryVersionComponent.VersionExtractor,
        Function,
        BotEventListener
{

    // Selects which of the implemented callbacks this instance serves
    public final int kind;

    public ProviderCallback(final int kind) {
        this.kind = kind;
    }

    @Override
    public final void a(final boolean isSupported) {
        switch (this.kind) {
            case 0: {
                // When the feature is unsupported, crashReportEnabled is left unchanged rather
                // than cleared.
                if (isSupported) {
                    AppContextHolder.crashReportEnabled = true;
                } else {
                    final AppContextHolder holder2 = AppContextHolder.INSTANCE;
                }
                break;
            }
            default: {
                if (isSupported) {
                    final DeprecatedEventFilter eventFilter = DeprecatedEventFilter.INSTANCE;
                    // A shielded class skips loading. enabled is set first, so it stays true if
                    // loading throws, and the throwable is reported to FensaTix.
                    if (!FensaTix.isShielded(DeprecatedEventFilter.class)) {
                        try {
                            // enabled is set before loading, so it is true by the time
                            // loadDeprecatedEvents runs.
                            DeprecatedEventFilter.enabled = true;
                            DeprecatedEventFilter.INSTANCE.loadDeprecatedEvents();
                        } catch (final Throwable th) {
                            FensaTix.reportCrash(DeprecatedEventFilter.class, th);
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    public final Object apply(Object object) {
        // Returns the campaign id of a CampaignImpression; any other argument type fails the cast.
        final String str = ((CampaignImpression) object).getCampaignId();
        return str;
    }

    @Override
    public final String extract(final Object obj) {
        // Uses FirebaseCommonRegistrar.c, while DeferredInitializer's extract uses d on the same
        // kind of Context argument.
        return FirebaseCommonRegistrar.c((Context) obj);
    }

    @Override
    public final void onSuccess(YMBotEventResponse ymBotEventResponse) {
        // Forwards the bot event response unchanged to YMChat.d.
        YMChat.d(ymBotEventResponse);
    }
}
