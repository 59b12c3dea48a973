package com.ixtefen.ruma.framework.service;

import android.content.Context;

import com.ixtefen.ruma.framework.settings.CommonSettings;

import java.util.HashMap;
import java.util.Map;

/**
 * The app-wide services the screens look up by name: "tooltips" is the ServiceHandle that
 * remembers the hints already shown, "common" the app-wide CommonSettings.
 */
public class ServiceRegistry {

    private static ServiceRegistry instance;

    private final Map<String, Object> services = new HashMap<>();

    private ServiceRegistry(Context context) {
        services.put("tooltips", new ServiceHandle(context, "tooltips"));
        services.put("common", new CommonSettings(context));
    }

    public static synchronized ServiceRegistry getInstance(Context context) {
        if (instance == null) {
            instance = new ServiceRegistry(context.getApplicationContext());
        }
        return instance;
    }

    public void register(String name, Object service) {
        services.put(name, service);
    }

    public Object getService(String name) {
        return services.get(name);
    }

    public Object get(String name) {
        return getService(name);
    }
}
