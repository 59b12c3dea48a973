package app.sheet

import androidx.lifecycle.Observer

/**
 * Observer that forwards every value to [function].
 * Kind 0 serves AppTourSuggestActivity, any other kind serves ExploreActivity.
 */
class FunctionObserver<T : Any?>(
    private val kind: Int,
    private val function: Function1<T, Unit>,
) : Observer<T> {
    /**
     * Both branches call function with the same value, so kind never changes what is forwarded.
     */
    override fun onChanged(value: T) {
        when (kind) {
            0 -> {
                function(value)
            }
            else -> {
                function(value)
            }
        }
    }
}
