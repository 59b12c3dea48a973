package livedata

import androidx.lifecycle.LiveData

/**
 * Keeps the LiveData observed with an observer that does nothing, so it stays active (and its
 * sources run) without a lifecycle owner.
 */
fun <T> LiveData<T>.observeWithDefaultObserver() {
    if (!hasObservers()) observeForever { }
}
