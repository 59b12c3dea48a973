/*
 * The class Glide's annotation processor generates for the app's Glide module (the generated
 * ImageRequestManager and ImageRequestBuilder are in app.image3): Glide loads it by this name and
 * its factory makes Glide.with() hand out ImageRequestManager, as OneInputDependencyProvider expects.
 */
package com.bumptech.glide;

import android.content.Context;
import app.image3.ImageRequestManager;
import com.bumptech.glide.manager.RequestManagerRetriever;

final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    public GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return ImageRequestManager::new;
    }
}
