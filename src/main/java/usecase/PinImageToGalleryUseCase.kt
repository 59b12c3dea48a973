package usecase

import app.mapping.ApiResult

/** Pins a shown image, by its url and file name, to the user's gallery. */
interface PinImageToGalleryUseCase {
    suspend operator fun invoke(imageUrl: String, fileName: String): ApiResult<Unit>
}
