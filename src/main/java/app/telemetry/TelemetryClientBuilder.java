/*
 * Creates the connection-level client for the telemetry API by passing the context, looper,
 * settings, options and callbacks on to TelemetryClientImpl.
 */
package app.telemetry;

import android.content.Context;
import android.os.Looper;

import apiinternal.ConnectionCallbacks;
import apiinternal.ConnectionFailedListener;

import clientinternal.ClientSettings;
import clientinternal.TelemetryOptions;

import com.google.android.gms.common.api.Api;

public final class TelemetryClientBuilder extends Api.AbstractClientBuilder {

    @Override
    public final Api.Client buildClient(
        Context context,
        Looper looper,
        ClientSettings options,
        Object someObject,
        ConnectionCallbacks connectionCallbacks,
        ConnectionFailedListener onConnectionFailedListener) {
        // The options arrive untyped; any value other than a TelemetryOptions or null makes this
        // cast throw ClassCastException. TelemetryClient builds its API with
        // TelemetryOptions.DEFAULT.
        TelemetryOptions telemetryOptions = (TelemetryOptions) someObject;
        return new TelemetryClientImpl(
            context,
            looper,
            options,
            telemetryOptions, // Client options
            connectionCallbacks, // ConnectionCallbacks
            onConnectionFailedListener); // OnConnectionFailedListener
    }
}
