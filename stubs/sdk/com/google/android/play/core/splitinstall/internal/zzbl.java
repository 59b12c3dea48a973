// Stand-in for Play Core's split-install reflection error (splitinstall.internal.zzbl). The served
// play core 1.9.0 lacks it, and feature-delivery 2.1.0 has it only with package-private
// constructors; the app's own reflection helpers throw it.
package com.google.android.play.core.splitinstall.internal;

public final class zzbl extends RuntimeException {

    public zzbl(String message) {
        super(message);
    }

    public zzbl(String message, Throwable cause) {
        super(message, cause);
    }
}
