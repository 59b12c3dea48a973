/*
 * Dagger factory whose integer kind picks what get builds: a ChuckerInterceptor bound to the
 * context in delegate, or an OkHttpClient with a logging interceptor and fixed timeouts.
 */
package app.context2;

import app.chat.di.ContextHolder;
import dagger.internal.Factory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpClientFactory implements Factory {
    public final int kind;
    /**
     * Only read for kind 0, where it must be a ContextHolder or the cast throws
     * ClassCastException.
     */
    public final Object delegate;

    @Override
    public final Object get() {
        // Kind 0 builds a ChuckerInterceptor from the held context. Any other kind builds a new OkHttpClient on
        // every get.
        switch(kind){
            case 0:{
                ContextHolder contextHolder = (ContextHolder) delegate;
                return new com.chuckerteam.chucker.api.ChuckerInterceptor(contextHolder.getContext());
            }
            default:{
                HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
                // With level NONE the interceptor sits in the chain but logs nothing.
                httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                builder.addInterceptor(httpLoggingInterceptor);
                TimeUnit timeUnit = TimeUnit.SECONDS;

                // Writes and reads time out after 5 seconds, connecting after 10.
                builder.writeTimeout(5L, timeUnit);
                builder.readTimeout(5L, timeUnit);
                builder.connectTimeout(10L, timeUnit);

                return new OkHttpClient(builder);

            }
        }
    }

    public HttpClientFactory(Object delegate, int kind){
        this.kind = kind;
        this.delegate = delegate;
    }
}
