package app.highlight3;

import androidx.annotation.NonNull;

import app.core.TypedProvider;

public final class ScreenStateFactory implements TypedProvider {

    @NonNull
    @Override
    public Object get() {
        // Every call returns a new HighlightProductMapper; only this factory is shared, via
        // Holder.
        return new HighlightProductMapper();
    }

    public static final class Holder {

        public static final ScreenStateFactory INSTANCE =
                new ScreenStateFactory();
    }
}
