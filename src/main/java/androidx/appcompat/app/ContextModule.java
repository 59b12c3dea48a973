package androidx.appcompat.app;

import android.content.Context;

/**
 * The app's own Dagger module that holds the Context its providers read (the release build moved
 * it under this name; it is no appcompat class).
 */
public final class ContextModule {
    public final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }
}
