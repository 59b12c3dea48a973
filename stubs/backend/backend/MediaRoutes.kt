/*
 * Stand-in for the image upload service (v1/upload/images/ on the host that remote config names,
 * hence "*"): each uploaded "file" part is kept under a new name and answered with the URL it is
 * kept under, as the app reads it (imageURL).
 */
package backend

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartReader

class MediaRoutes(backend: Backend) {
    private val files = LinkedHashMap<String, ByteArray>()

    init {
        backend.route("POST", "*/v1/upload/images/") { call ->
            val boundary = call.header("Content-Type")?.toMediaType()?.parameter("boundary")
                ?: return@route Reply.error(400, "NOT_MULTIPART", "Expected a multipart upload")
            MultipartReader(call.request.body.clone(), boundary).use { reader ->
                while (true) {
                    val part = reader.nextPart() ?: break
                    val disposition = part.headers["Content-Disposition"].orEmpty()
                    if ("name=\"file\"" !in disposition) continue
                    val fileName = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) ?: "image"
                    val url = "https://cdn.backend.example/uploads/${files.size + 1}-$fileName"
                    files[url] = part.body.readByteArray()
                    return@route Reply.ok(mapOf("imageURL" to url))
                }
            }
            Reply.error(400, "NO_FILE", "The upload has no file part")
        }
    }

    /** The bytes uploaded under this URL, if any. */
    fun uploaded(url: String): ByteArray? = synchronized(this) { files[url] }
}
