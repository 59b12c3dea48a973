/*
 * Carries one action, an optional receiver tag and named values: senders chain put calls, and
 * receivers read the values back through typed getters that fall back to the caller's default when
 * a value is missing or of another type.
 */
package com.ixtefen.ruma.framework.broadcast;

import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

/**
 * An in-process event: an action name, the tag of the receiver it is meant for (or null for every
 * receiver of the action) and named parameters.
 */
public class BroadcastEvent {

    private final String action;
    private final String targetTag;
    private final Map<String, Object> params = new HashMap<>();

    public BroadcastEvent(String action) {
        this(action, null);
    }

    public BroadcastEvent(String action, String targetTag) {
        this.action = action;
        this.targetTag = targetTag;
    }

    public BroadcastEvent put(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public String getAction() {
        return action;
    }

    public String getTargetTag() {
        return targetTag;
    }

    public Object getExtra(String key) {
        return params.get(key);
    }

    public Object getObject(String key) {
        return params.get(key);
    }

    public Parcelable getParcelable(String key) {
        // A value that is not Parcelable throws ClassCastException; a missing key gives null.
        return (Parcelable) params.get(key);
    }

    public String getString(String key) {
        Object value = params.get(key);
        return value != null ? value.toString() : null;
    }

    public String getParam(String key) {
        return getString(key);
    }

    public long getLong(String key, long defaultValue) {
        Object value = params.get(key);
        // Any Number is accepted, so an Integer 7 stored with put reads back as 7L.
        return value instanceof Number ? ((Number) value).longValue() : defaultValue;
    }

    public int getInt(String key, int defaultValue) {
        Object value = params.get(key);
        // intValue narrows: a stored Long of 4294967301 reads back as 5.
        return value instanceof Number ? ((Number) value).intValue() : defaultValue;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        Object value = params.get(key);
        // Only a Boolean counts; the string "true" yields the default.
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }
}
