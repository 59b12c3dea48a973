/*
 * Exposes the repository's fetchSplashImage result as a callable SplashImageSupplier, returning
 * its ApiResult exactly as received.
 */
package app.splash.domain

import app.mapping.ApiResult
import app.splash.SplashRepository
import id.belvotra.splash.domain.model.SplashImage

class SplashCurrentImageFetcher(private val repository: SplashRepository) : SplashImageSupplier {
    override operator fun invoke(): ApiResult<SplashImage> {
        return repository.fetchSplashImage()
    }
}
