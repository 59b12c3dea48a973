package app.http;

import java.io.IOException;

import kotlin.text.StringsKt;

import ra0.q_2;
import ra0.z_2;

import wa0.g_2;

/**
 * Responses whose Cache-Control already permits caching pass through unchanged.
 */
public final class CacheControlInterceptor implements q_2 {
    public final long maxAgeSeconds;

    public CacheControlInterceptor(long maxAgeSeconds) {
        this.maxAgeSeconds = maxAgeSeconds;
    }

    @Override
    public final z_2 a(g_2 chain) throws IOException {
        z_2 responseOriginal = chain.a(chain.f);

        String cacheControl = z_2.b(responseOriginal, "Cache-Control");

        // A missing header is treated like the listed directives, and the response is rewritten.
        if (cacheControl == null ||
                StringsKt.f(cacheControl, "no-store") ||
                StringsKt.f(cacheControl, "no-cache") ||
                StringsKt.f(cacheControl, "must-revalidate") ||
                StringsKt.f(cacheControl, "max-age=0")) {

            // Rebuild the response with a cacheable Cache-Control header and without Pragma
            z_2.a_2 builder = new z_2.a_2(responseOriginal);
            builder.f.f("Pragma");
            // For example, with maxAgeSeconds 3600 the header becomes "public, max-age=3600".
            String newCacheControl = "public, max-age=" + maxAgeSeconds;
            builder.f.g("Cache-Control", newCacheControl);

            return builder.a();
        } else {
            return responseOriginal;
        }
    }
}
