package com.airbnb.lottie;

import android.content.Context;

/**
 * The app's own Dagger module that holds the application Context its providers read (the release
 * build moved it under this name; it is no Lottie class).
 */
public final class ApplicationContextModule {
    public final Context applicationContext;

    public ApplicationContextModule(Context applicationContext) {
        this.applicationContext = applicationContext;
    }
}
