package handler;

import analytics2.AnalyticsTracker;

import app.network.NetworkTypeProvider;

import dagger.internal.Factory;

import id.belvotra.analytic.model.BelvotraEvent;
import id.belvotra.analytic.model.Event;
import id.belvotra.analytic.model.GrowthEvent;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * Builds the binding that the id selects from the two providers: 0 the growth tracker over the
 * request builder and the device's network type. A new instance on every get().
 */
public final class HandlerFactory implements Factory {
    private final Provider firstProvider;
    private final Provider secondProvider;
    private final int id;

    public HandlerFactory(Provider firstProvider, Provider secondProvider, int id) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.id = id;
    }

    @Override
    public Object get() {
        switch (id) {
            case 0:
                return new GrowthTracker((RequestBuilder) firstProvider.get(), (NetworkTypeProvider) secondProvider.get());
            default:
                throw new AssertionError(id);
        }
    }

    /**
     * Sends growth events and the app's general events (as the other trackers take theirs), with the
     * network type under "network_type" in the device's properties; screens are not growth's.
     */
    public static final class GrowthTracker implements AnalyticsTracker {
        private final RequestBuilder requestBuilder;
        private final NetworkTypeProvider networkTypeProvider;

        public GrowthTracker(RequestBuilder requestBuilder, NetworkTypeProvider networkTypeProvider) {
            this.requestBuilder = requestBuilder;
            this.networkTypeProvider = networkTypeProvider;
        }

        @Override
        public void trackEvent(BelvotraEvent event) {
            if (event instanceof GrowthEvent || event instanceof Event) {
                Map<String, String> deviceProperties = new HashMap<>();
                deviceProperties.put("network_type", networkTypeProvider.getNetworkType());
                requestBuilder.send(event.getEventName(), event.getEventAnalyticProperties(), deviceProperties);
            }
        }

        @Override
        public void trackScreen(String screen) {
        }
    }
}
