/*
 * Forwards each of its methods straight to a wrapped MeasurementApi, passing the arguments
 * unchanged and in the same order and returning the delegate's result. It adds no thread checks,
 * timeouts or result conversion of its own, so those follow whatever the delegate does. It shares
 * the MeasurementBridgeBase supertype with AppMeasurementBridge, so either bridge can stand where
 * that type is expected.
 */
package app.analytics2;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

import measurement.MeasurementApi;

public final class ForwardingMeasurementBridge extends MeasurementBridgeBase {

    /**
     * Stored as given and called by every method below.
     */
    public final MeasurementApi delegate;

    public ForwardingMeasurementBridge(MeasurementApi delegate) {
        this.delegate = delegate;
    }

    @Override public int getMaxUserProperties(String conditionalUserProperty) {
        return delegate.getMaxUserProperties(conditionalUserProperty);
    }

    @Override public long generateEventId() {
        return delegate.generateEventId();
    }

    @Override public String getAppInstanceId() {
        return delegate.getAppInstanceId();
    }

    @Override public String getCurrentScreenClass() {
        return delegate.getCurrentScreenClass();
    }

    @Override public String getCurrentScreenName() {
        return delegate.getCurrentScreenName();
    }

    @Override public String getCachedAppInstanceId() {
        return delegate.getCachedAppInstanceId();
    }

    /**
     * No worker-thread or main-thread guard and no timeout apply here, unlike
     * AppMeasurementBridge.
     */
    @Override public List getConditionalUserProperties(String originExclude, String conditionalUserProperties) {
        return delegate.getConditionalUserProperties(originExclude, conditionalUserProperties);
    }

    /**
     * The boolean is passed through unchanged as the delegate's third argument.
     */
    @Override
    public Map getUserProperties(String packageName, String param, boolean conditionalUserProperties) {
        return delegate.getUserProperties(packageName, param, conditionalUserProperties);
    }

    @Override public void beginAdUnitExposure(String conditionalUserProperty) {
        delegate.beginAdUnitExposure(conditionalUserProperty);
    }

    @Override public void clearConditionalUserProperty(String conditionalUserProperty, String param2, Bundle param) {
        delegate.clearConditionalUserProperty(conditionalUserProperty, param2, param);
    }

    @Override public void endAdUnitExposure(String conditionalUserProperty) {
        delegate.endAdUnitExposure(conditionalUserProperty);
    }

    @Override public void logEvent(String nameExclude, String originExclude, Bundle tsExclude) {
        delegate.logEvent(nameExclude, originExclude, tsExclude);
    }

    @Override public void setConditionalUserProperty(Bundle conditionalUserProperties) {
        delegate.setConditionalUserProperty(conditionalUserProperties);
    }
}
