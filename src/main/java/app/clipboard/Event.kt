package app.clipboard

/**
 * A value handed to LiveData observers as a one-time event: [getContentIfNotHandled] gives it once,
 * [content] always.
 */
open class Event<out T>(val content: T) {
    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? {
        if (hasBeenHandled) return null
        hasBeenHandled = true
        return content
    }
}
