/*
 * Holds a caption, a template id and a share message as one immutable value.
 */
package app.social.model

data class ProductShareModel(
    val caption: String,
    val templateId: String,
    val shareMessage: String
)
