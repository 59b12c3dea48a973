package extensions

import androidx.lifecycle.MutableLiveData

/** Sets the current value again, so observers see changes made inside it in place. */
fun <T> MutableLiveData<T>.refreshLiveData() {
    value = value
}
