package app.syvator

sealed class ZalvatroResult2 {
    object Loading : ZalvatroResult2()
    /**
     * url is nullable, so a Success may carry no url.
     */
    data class Success(val url: String?) : ZalvatroResult2()
    object Failure : ZalvatroResult2()
}
