package app.http;

import java.io.IOException;

import kotlin.text.StringsKt;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class CacheControlInterceptor implements Interceptor {
    public final long maxAgeSeconds;

    public CacheControlInterceptor(long maxAgeSeconds) {
        this.maxAgeSeconds = maxAgeSeconds;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Response responseOriginal = chain.proceed(chain.request());

        String cacheControl = responseOriginal.header("Cache-Control");

        // The checks are case-sensitive substring matches, so a header written as "No-Cache" is
        // not caught.
        if (cacheControl == null ||
                cacheControl.contains("no-store") ||
                cacheControl.contains("no-cache") ||
                cacheControl.contains("must-revalidate") ||
                cacheControl.contains("max-age=0")) {

            // Rebuild the response with a cacheable Cache-Control header and without Pragma
            Response.Builder builder = responseOriginal.newBuilder();
            builder.removeHeader("Pragma");
            // With maxAgeSeconds 600, the header becomes "public, max-age=600".
            String newCacheControl = "public, max-age=" + maxAgeSeconds;
            builder.header("Cache-Control", newCacheControl);

            return builder.build();
        } else {
            return responseOriginal;
        }
    }
}
