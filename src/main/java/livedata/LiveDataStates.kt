package livedata

import androidx.lifecycle.MutableLiveData
import app.mapping.ApiResult

/** Puts a loading result into the live data, for observers to show until the real result comes. */
fun MutableLiveData<in ApiResult<Nothing>>.setLoading() {
    value = ApiResult.Loading()
}
