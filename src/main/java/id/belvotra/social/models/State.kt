/*
 * Represents loading outcomes as a closed set: initial, loading, an error whose cause, response
 * code and message may each be null, and typed successes.
 */
package id.belvotra.social.models

import id.belvotra.social.models.home_page.DrawerOnboardingUiModel

sealed class State {
    object Init : State()
    object Loading : State()
    data class Error(val throwable: Throwable? = null, val responseCode: Int? = null, val error: String? = null) : State()

    /**
     * Each subclass passes its own field up as data, so callers can read data generically or match
     * the exact subclass.
     */
    sealed class Success<T>(val data: T) : State(){
        data class PaylaterInfo(val status: ZenmeroStatus) : Success<ZenmeroStatus>(status)
        data class GarveroCount(val count: Int) : Success<Int>(count)
        data class ZalvatroCount(val zalvatro: Int) : Success<Int>(zalvatro)
        data class VoucherCount(val voucher: Int) : Success<Int>(voucher)
        data class DrawerOnboardingResult(val drawer : DrawerOnboardingUiModel) :
            Success<DrawerOnboardingUiModel>(drawer)
    }
}
