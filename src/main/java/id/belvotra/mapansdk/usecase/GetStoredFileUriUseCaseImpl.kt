/*
 * Returns a URI for a local file, asking the ImageCompressor to fetch it from url only when the
 * file is missing, and maps the fetch result to an UploadResult.
 */
package id.belvotra.mapansdk.usecase

import app.media.files.FetchResult
import app.media.files.FileStorage
import app.media.files.ImageCompressor
import app.profile3.FileUploader
import app.profile3.UploadResult
import java.io.File

internal class GetStoredFileUriUseCaseImpl(
    private val fileManager: FileStorage,
    private val fileDownloader: ImageCompressor
) : FileUploader {
    override suspend fun upload(url: String, file: File): UploadResult {
        // An existing file returns at once without any network request.
        if (fileManager.exists(file)) return UploadResult.Succeed(fileManager.toUri(file))

        return when (val result = fileDownloader.compress(url, file)) {
            FetchResult.Empty -> UploadResult.Cancelled
            FetchResult.Idle -> UploadResult.Succeed(fileManager.toUri(file))
            is FetchResult.GenericError -> UploadResult.GenericError(result.e)
            FetchResult.Loading -> UploadResult.Pending
        }
    }
}
