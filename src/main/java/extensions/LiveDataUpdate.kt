package extensions

import androidx.lifecycle.MutableLiveData

/** Sets the value when it differs from the current one, so observers see no repeated value. */
fun <T> MutableLiveData<T>.update(newValue: T) {
    if (value != newValue) value = newValue
}
