/*
 * Immutable UI state for creating a post. Hand-written toString, equals and hashCode cover all six
 * properties, the way a data class would.
 */
package post

class CreatePostState(
    val isSubmit: Boolean = false,
    val isProgress: Boolean = false,
    val isError: Boolean = false,
    val label: String = ""
) {
    /**
     * This is not a constructor parameter, so it and isUploading are false on every instance. Both
     * still take part in equals, hashCode and toString, but they never tell two instances apart.
     */
    val isRetry: Boolean = false
    val isUploading: Boolean = false
    override fun toString() = buildString {
        append("CreatePostState(isSubmit=")
        append(isSubmit)
        append(", isProgress=")
        append(isProgress)
        append(", isRetry=")
        append(isRetry)
        append(", isUploading=")
        append(isUploading)
        append(", isError=")
        append(isError)
        append(", label=")
        append(label)
        append(')')
    }
    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreatePostState) return false
        if (isSubmit != other.isSubmit) return false
        if (isProgress != other.isProgress) return false
        if (isRetry != other.isRetry) return false
        if (isUploading != other.isUploading) return false
        if (isError != other.isError) return false
        if (label != other.label) return false

        return true
    }
    /**
     * Uses the 31-multiplier fold in the same field order as equals. For example, with only
     * isSubmit true and an empty label, the result is 31^5 = 28629151, since the empty label's
     * hash is 0.
     */
    override fun hashCode(): Int {
        var result = if (isSubmit) 1 else 0
        result = 31 * result + (if (isProgress) 1 else 0)
        result = 31 * result + (if (isRetry) 1 else 0)
        result = 31 * result + (if (isUploading) 1 else 0)
        result = 31 * result + (if (isError) 1 else 0)
        result = 31 * result + label.hashCode()
        return result
    }
}
