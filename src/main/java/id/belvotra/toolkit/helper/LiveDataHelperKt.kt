/*
 * Combines two LiveData sources into a MediatorLiveData that reruns block with both current values
 * whenever either source emits.
 */
package id.belvotra.toolkit.helper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

fun <T, S1, S2> MutableLiveData<S1>.combineWith(
    liveData: LiveData<S2>,
    block: (S1?, S2?) -> T,
): MediatorLiveData<T> {
    val result = MediatorLiveData<T>()
    result.addSource(this) {
        // Either value is null until its source has a value.
        result.value = block(this.value, liveData.value)
    }
    result.addSource(liveData) {
        result.value = block(this.value, liveData.value)
    }
    return result
}
