package upload

/**
 * Because imageURL is mutable and drives equals/hashCode, changing it breaks lookups in hashed
 * collections.
 */
data class UploadedImageModel(
        var imageURL: String
)
