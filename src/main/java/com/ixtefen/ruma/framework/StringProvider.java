package com.ixtefen.ruma.framework;

import android.content.Context;

/**
 * The app's texts by resource id, formatted with arguments when given.
 */
public class StringProvider {

    private final Context context;

    public StringProvider(Context context) {
        this.context = context;
    }

    public String getString(int resId, Object... args) {
        return args.length == 0 ? context.getString(resId) : context.getString(resId, args);
    }
}
