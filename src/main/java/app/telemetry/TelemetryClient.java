/*
 * Sends TelemetryData through GoogleApi: sendTelemetry wraps the data in a TelemetryWriter call
 * that requires the CLIENT_TELEMETRY feature and submits it as a best-effort write, returning the
 * Task.
 */
package app.telemetry;

import android.content.Context;

import apiinternal.TaskApiCall;

import app.telemetry2.TelemetryWriter;

import clientinternal.TelemetryOptions;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.internal.TelemetryData;

import features.TelemetryFeatures;

import com.google.android.gms.tasks.Task;

public final class TelemetryClient extends GoogleApi {

    /**
     * Pairs the name ClientTelemetry.API with TelemetryClientBuilder, which creates the underlying
     * client for this API.
     */
    public static final Api API = new Api(
        "ClientTelemetry.API", new TelemetryClientBuilder(), new Api.ClientKey());

    public TelemetryClient(Context context) {
        super(context, API, TelemetryOptions.DEFAULT, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    public Task<Void> sendTelemetry(TelemetryData telemetryData) {
        TaskApiCall.Builder builder = TaskApiCall.builder();
        builder.features = new Feature[] {TelemetryFeatures.CLIENT_TELEMETRY};
        // A missing CLIENT_TELEMETRY feature is not auto-resolved for this call.
        builder.autoResolveMissingFeatures = false;
        builder.call = new TelemetryWriter(telemetryData, 1);
        return doBestEffortWrite(builder.build());
    }
}
