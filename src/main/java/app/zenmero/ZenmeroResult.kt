/*
 * Models the outcome of a loading operation: loading, no data, an error with optional details, or
 * one of several typed data results.
 */
package app.zenmero

sealed class ZenmeroResult {
    object Loading : ZenmeroResult()
    object NoData: ZenmeroResult()
    data class Error(
        val throwable: Throwable?,
        val responseCode: Int?,
        val error: String?
    ) : ZenmeroResult()

    sealed class DataResult<T>(open val value: T?) : ZenmeroResult() {

        /**
         * This result always passes null as its value to the parent, so read authToken directly.
         */
        data class CheckZenmeroEligibilityResult(
            val authToken: Pair<String, Boolean>? = null
        ): DataResult<Pair<String, Boolean>?>(null)

        data class InfoResult(
            val billInfo: ZenmeroBillInfo
        ) : DataResult<ZenmeroBillInfo>(billInfo)

        data class EligibilityLocalCache(
            val eligible: Boolean
        ) : DataResult<Boolean>(eligible)
    }
}
