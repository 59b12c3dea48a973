package handler;

import app.grpc.auth.RequestSender;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Pair;

/**
 * Turns a growth event into the sender's request: its name, its properties as text pairs and the
 * device's properties.
 */
public final class RequestBuilder {
    private final RequestSender sender;

    public RequestBuilder(RequestSender sender) {
        this.sender = sender;
    }

    public void send(String eventName, Map<String, ?> properties, Map<String, String> deviceProperties) {
        ArrayList<Pair<String, String>> pairs = new ArrayList<>();
        for (Map.Entry<String, ?> entry : properties.entrySet()) {
            pairs.add(new Pair<>(entry.getKey(), String.valueOf(entry.getValue())));
        }
        sender.trackEvent(eventName, pairs, deviceProperties);
    }
}
