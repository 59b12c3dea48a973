package app.grpc.auth;

import java.util.ArrayList;
import java.util.Map;

public interface RequestSender {

    /**
     * Sends one growth event: its name, its properties and the device's properties.
     */
    public abstract void trackEvent(String eventName, ArrayList<kotlin.Pair<String, String>> eventProperties, Map<String, String> deviceProperties);
}
