/*
 * Holds MIME type, extension and Base64 string, compared by value.
 */
package media.dataurl

data class FilteredDataUrl(val mimeType: String, val extension: String, val base64: String)
