/*
 * Use case that holds a product gallery repository but declares no members of its own.
 */
package app.productgallery

import app.gallery2.ProductGalleryRepository

class ProductGalleryUseCase (
    private val productGalleryRepository: ProductGalleryRepository
): ProductGalleryContract {
}
