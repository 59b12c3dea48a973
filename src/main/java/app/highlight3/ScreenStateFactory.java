/*
 * Dagger factory whose get() returns a new HighlightProductMapper on each call; Holder keeps one
 * shared factory instance.
 */
package app.highlight3;

import androidx.annotation.NonNull;

import dagger.internal.Factory;

public final class ScreenStateFactory implements Factory {

    @NonNull
    @Override
    public Object get() {
        return new HighlightProductMapper();
    }

    public static final class Holder {

        public static final ScreenStateFactory INSTANCE =
                new ScreenStateFactory();
    }
}
