/*
 * Presents saving as a SplashImageFilter: shouldShow passes the image to saveSplashImage and
 * returns that call's ApiResult<Boolean> unchanged.
 */
package app.splash.domain

import app.mapping.ApiResult
import app.splash.SplashRepository
import id.belvotra.splash.domain.model.SplashImage

class SplashImageSaver(private val repository: SplashRepository) : SplashImageFilter {
    override fun shouldShow(splashImage: SplashImage): ApiResult<Boolean> {
        return repository.saveSplashImage(splashImage)
    }
}
