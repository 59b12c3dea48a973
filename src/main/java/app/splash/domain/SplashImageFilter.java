/*
 * Declares a check on a SplashImage whose answer is an ApiResult holding a Boolean.
 */
package app.splash.domain;

import id.belvotra.splash.domain.model.SplashImage;
import app.mapping.ApiResult;

public interface SplashImageFilter {
	ApiResult<Boolean> shouldShow(SplashImage image);
}
