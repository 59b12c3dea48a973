package com.ixtefen.ruma.launch;

import android.content.Intent;
import android.net.Uri;

import com.ixtefen.ruma.framework.Navigator;

import java.util.ArrayList;
import java.util.List;

/**
 * The screens a deep link (exampleapp://app.exampleapp.example/...) opens, in back-stack order:
 * /garvero/{id} opens that garvero. Any other path opens nothing (empty list).
 */
public final class DeepLinkParser {

    private DeepLinkParser() {
    }

    public static List<Intent> parse(Uri uri) {
        List<Intent> intents = new ArrayList<>();
        List<String> segments = uri.getPathSegments();
        if (segments.size() == 2 && "garvero".equals(segments.get(0))) {
            try {
                intents.add(Navigator.GarveroCardIntents.createIntent(Long.parseLong(segments.get(1))));
            } catch (NumberFormatException ignored) {
                // not a garvero id: nothing to open
            }
        }
        return intents;
    }
}
