/*
 * Exposes one accessor, component(), that hands out a GaldeVioV2Api.
 */
package app.di.component;

import app.banner.network.GaldeVioV2Api;

public interface ComponentHolder {
    GaldeVioV2Api component();
}
