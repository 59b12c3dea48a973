/*
 * Loads a Glide URL over OkHttp and hands the response back to Glide as a stream. loadData builds
 * and enqueues the request, and OkHttp later calls onResponse or onFailure, which report to the
 * callback saved by loadData. The response body and stream stay in fields so cleanup can close
 * them after Glide has finished, and cancel reaches the in-flight call through the volatile field.
 */
package app.network.glide;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.util.ContentLengthInputStream;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class OkHttpStreamFetcher implements DataFetcher<InputStream>, Callback {
    public final Call.Factory callFactory;
    public DataFetcher.DataCallback<? super InputStream> callback;
    /**
     * Volatile so that cancel, which may run on a different thread, sees the call assigned in
     * loadData.
     */
    public volatile Call call;
    public final GlideUrl glideUrl;
    public ResponseBody responseBody;
    public InputStream responseStream;

    public OkHttpStreamFetcher(Call.Factory factory, GlideUrl url) {
       this.callFactory = factory;
       this.glideUrl = url;
    }

    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    public DataSource getDataSource() {
        return DataSource.REMOTE;
    }

    @Override
    public void cleanup() {
        // Errors while closing the stream are ignored so the body is still closed and the callback
        // still cleared.
        try {
            InputStream contentLengthInputStream = this.responseStream;
            if (contentLengthInputStream != null) {
                contentLengthInputStream.close();
            }
        } catch (IOException unused) {
        }
        if (this.responseBody != null) {
            this.responseBody.close();
        }
        this.callback = null;
    }

    @Override
    public void cancel() {
        // Read into a local once so the null check and the cancel act on the same call; before
        // loadData runs this is null and cancel does nothing.
        Call call = this.call;
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    public void loadData(Priority priority, DataFetcher.DataCallback<? super InputStream> callback) {
        Request.Builder builder = new Request.Builder().url(this.glideUrl.toStringUrl());
        // Every header carried by the GlideUrl is copied onto the request.
        for (Map.Entry<String, String> entry : this.glideUrl.getHeaders().entrySet()) {
            builder.addHeader(entry.getKey(), entry.getValue());
        }
        Request request = builder.build();
        // The callback is saved before the call is enqueued, because the response can arrive on
        // another thread as soon as the call is queued.
        this.callback = callback;
        this.call = this.callFactory.newCall(request);
        FirebasePerfOkHttpClient.enqueue(this.call, this);
    }

    @Override
    public void onResponse(Call call, Response response) {
        // The body is kept even for unsuccessful responses so that cleanup closes it.
        this.responseBody = response.body();
        if (response.isSuccessful()) {
            Preconditions.checkNotNull(this.responseBody);
            long contentLength = this.responseBody.contentLength();
            InputStream inputStream = this.responseBody.source().inputStream();
            // The wrapper checks the bytes read against the declared content length.
            this.responseStream = ContentLengthInputStream.obtain(inputStream, contentLength);
            this.callback.onDataReady(this.responseStream);
            return;
        }
        // Any status outside 200 to 299 fails with the response message, and the status is passed
        // as the response code.
        this.callback.onLoadFailed(new HttpException(response.message(), response.code()));
    }

    @Override
    public void onFailure(Call call, IOException iOException) {
        this.callback.onLoadFailed(iOException);
    }
}
