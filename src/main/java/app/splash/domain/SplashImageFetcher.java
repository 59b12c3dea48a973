/*
 * Declares one no-argument call returning a SplashImage wrapped in an ApiResult.
 */
package app.splash.domain;

import id.belvotra.splash.domain.model.SplashImage;
import app.mapping.ApiResult;

public interface SplashImageFetcher {
	ApiResult<SplashImage> invoke();
}
