/*
 * Declares one no-argument call producing a SplashImage inside an ApiResult.
 */
package app.splash.domain;

import id.belvotra.splash.domain.model.SplashImage;
import app.mapping.ApiResult;

public interface SplashImageSupplier {
	ApiResult<SplashImage> invoke();
}
