package com.airbnb.lottie;

import android.content.Context;

/**
 * The app's own Dagger module that holds the application Context its providers read (the release
 * build moved it under this name; it is no Lottie class).
 */
public final class c_2 {
    public final Context a;

    public c_2(Context a) {
        this.a = a;
    }
}
