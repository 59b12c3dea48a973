/*
 * Declares synchronous splash image calls that fetch fresh, fetch cached and save, each returning
 * an ApiResult.
 */
package app.splash;

import app.mapping.ApiResult;
import id.belvotra.splash.domain.model.SplashImage;

public interface SplashRepository {
	ApiResult<SplashImage> fetchSplashImage();

	ApiResult<SplashImage> fetchCachedSplashImage();

	ApiResult.Success<Boolean> saveSplashImage(SplashImage model);
}
