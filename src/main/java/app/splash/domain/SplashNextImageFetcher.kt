/*
 * Exposes the repository's cached splash image as a callable SplashImageFetcher, returning
 * fetchCachedSplashImage's ApiResult exactly as received.
 */
package app.splash.domain

import app.mapping.ApiResult
import app.splash.SplashRepository
import id.belvotra.splash.domain.model.SplashImage

class SplashNextImageFetcher(private val repository: SplashRepository) : SplashImageFetcher {
    override operator fun invoke(): ApiResult<SplashImage> {
        return repository.fetchCachedSplashImage()
    }
}
