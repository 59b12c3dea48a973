/*
 * A static factory with a private constructor: build() only constructs a new
 * PublicAccountProfileView for the given context.
 */
package com.ixtefen.ruma.profile.pa;

import android.content.Context;

/** Builds the public account profile's view. */
public final class PublicAccountProfileViewFactory {

    private PublicAccountProfileViewFactory() {
    }

    public static PublicAccountProfileView build(Context context) {
        return new PublicAccountProfileView(context);
    }
}
