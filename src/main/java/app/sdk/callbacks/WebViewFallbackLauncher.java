/*
 * Opens a web view fallback screen and converts values for two data interfaces, with kind choosing
 * the conversion in apply. The launcher method a reads the request URL and the TrustedWebConfig
 * for the context. It packs the URL, both bar colors and the optional origins into an Intent for
 * WebViewFallbackActivity, starts that activity, then runs the optional callback.
 */
package app.sdk.callbacks;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import app.callbacks2.CursorReader;
import app.logging.ContextColorCompat;
import app.twa.TrustedWebConfig;
import util.FallbackRequest;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Transformer;
import com.google.androidbrowserhelper.trusted.WebViewFallbackActivity;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;

import java.util.ArrayList;

public final class WebViewFallbackLauncher implements
    CursorReader.CursorConverter,
    com.google.androidbrowserhelper.trusted.a_2.a_3,
    Transformer {

    // Selects which of the implemented callbacks this instance serves
    public final int kind;

    public WebViewFallbackLauncher(final int kind) {
        this.kind = kind;
    }

    @Override
    public final void a(final Context context, final FallbackRequest launchRequest, final String argument, final Runnable callback) {
        final Uri originalUrl = launchRequest.url;

        // Bar colors and origins for the Intent come from this config.
        final TrustedWebConfig config = TrustedWebConfig.getInstance(context);

        final int activityFieldValue = WebViewFallbackActivity.u;
        final Intent intent = new Intent(
                context,
                WebViewFallbackActivity.class
        );

        intent.putExtra(
                "com.google.browser.examples.twawebviewfallback.WebViewFallbackActivity.LAUNCH_URL",
                originalUrl
        );

        final int statusBarColor = config.statusBarColor;
        final int navigationBarColor = config.navigationBarColor;

        // Both bar colors are passed through ContextColorCompat.getColor with the context before
        // being stored as extras.
        intent.putExtra("com.google.browser.examples.twawebviewfallback.WebViewFallbackActivity.KEY_STATUS_BAR_COLOR", ContextColorCompat.getColor(context, statusBarColor));
        intent.putExtra("com.google.browser.examples.twawebviewfallback.WebViewFallbackActivity.KEY_NAVIGATION_BAR_COLOR", ContextColorCompat.getColor(context, navigationBarColor));
        final ArrayList<String> origins = config.origins;
        // The origins extra is added only when the config has a list, and it holds a new ArrayList
        // copy rather than config.origins itself.
        if (origins != null) {
            intent.putStringArrayListExtra("com.google.browser.examples.twawebviewfallback.WebViewFallbackActivity.KEY_EXTRA_ORIGINS", new ArrayList<>(origins));
        }
        context.startActivity(intent);
        // The callback runs only after startActivity returns, and is skipped when null.
        if (callback != null) {
            callback.run();
        }
    }

    @Override
    public final Object apply(final Object object) {
        // Kind 1 reads a cursor; every other kind serializes a MessagingClientEventExtension to
        // bytes.
        switch (this.kind) {
            case 1: {
                final Cursor cursor = (Cursor) object;
                final Encoding encoding = CursorReader.ENCODING;
                Long valueOf;
                // An empty cursor gives null here, unlike kind 2 of AppInitCallback, which gives
                // 0. A row holding 42 in column 0 gives 42L.
                if (!cursor.moveToNext()) {
                    valueOf = null;
                } else {
                    valueOf = cursor.getLong(0);
                }
                return valueOf;
            }
            default: {
                return ((MessagingClientEventExtension) object).toByteArray();
            }
        }
    }
}
