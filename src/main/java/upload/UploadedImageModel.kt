package upload

/**
 * Because imageUrl is mutable and drives equals/hashCode, changing it breaks lookups in hashed
 * collections.
 */
data class UploadedImageModel(
        var imageUrl: String
)
