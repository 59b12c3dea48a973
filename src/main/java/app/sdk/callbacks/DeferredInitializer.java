/*
 * One object serves four callback interfaces, and kind chooses the branch only in the feature
 * callback a. Kind 0 turns on the error-report flag in AppContextHolder when the feature is
 * supported, and other kinds start DeferredTaskRunner. extract, run and translate each forward to
 * a single library call and behave the same for every kind.
 */
package app.sdk.callbacks;

import android.content.Context;

import app.deferred.DeferredTaskRunner;
import fensatix.FensaTix;

import com.facebook.internal.FeatureManager;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.database.collection.ImmutableSortedMap;
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import io.reactivex.functions.Action;

public final class DeferredInitializer implements
    FeatureManager.a_2,
    LibraryVersionComponent.VersionExtractor,
    ImmutableSortedMap.Builder.KeyTranslator,
    Action {

    // Selects which of the implemented callbacks this instance serves
    public final int kind;

    public DeferredInitializer(final int kind) {
        this.kind = kind;
    }

    @Override
    public final void a(final boolean isSupported) {
        switch (this.kind) {
            case 0: {
                 // When the feature is unsupported the flag is left as it was, not reset to false.
                 if (isSupported) {
                    AppContextHolder.errorReportEnabled = true;
                } else {
                    final AppContextHolder appContextHolder = AppContextHolder.INSTANCE;
                }
                break;
            }
            default: {
                if (isSupported) {
                    final DeferredTaskRunner deferredTaskRunner = DeferredTaskRunner.INSTANCE;
                    // A shielded class skips both steps. Any throwable from them is reported to
                    // FensaTix, not thrown.
                    if (!FensaTix.isShielded(DeferredTaskRunner.class)) {
                        try {
                            // The started flag is set before start, so it is already true if start
                            // throws.
                            DeferredTaskRunner.started.set(true);
                            DeferredTaskRunner.start();
                        } catch (final Throwable th) {
                            FensaTix.reportCrash(DeferredTaskRunner.class, th);
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    public final String extract(final Object obj) {
        // The argument must be a Context; any other type fails the cast.
        return FirebaseCommonRegistrar.d((Context) obj);
    }

    @Override
    public final void run() {
        DisplayCallbacksImpl.g();
    }

    @Override
    public final Object translate(final Object obj) {
        // Forwards the key unchanged to ImmutableSortedMap.Builder.a.
        return ImmutableSortedMap.Builder.a(obj);
    }

}
