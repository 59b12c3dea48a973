/*
 * Models the screen states of profile flows as a closed hierarchy: Init and Loading carry nothing,
 * Success subclasses each carry one typed payload, and Error carries optional failure details.
 * Each Success subclass passes its own field up as the shared data property, so callers can either
 * match the concrete subclass or read data generically.
 */
package id.belvotra.profile.models

import id.belvotra.profile.models.address.AddressUiModel
import id.belvotra.profile.models.address.CasAllAddresessUIModel
import id.belvotra.profile.models.identitiy.CustomerIdentity
import id.belvotra.profile.models.user.UserUiModel

sealed class State {
    object Init : State()
    object Loading : State()

    /**
     * The out variance makes every subclass a Success<Any?>, so code can read data without knowing
     * the payload type.
     */
    sealed class Success<out T>(val data: T) : State() {
        data class ProfileResult(val profile: ProfileUiModel) : Success<ProfileUiModel>(profile)
        data class ReferralIdentityResult(val identity: IdentityReferralUiModel) :
                Success<IdentityReferralUiModel>(identity)

        data class AddressResult(val address: AddressUiModel) : Success<AddressUiModel>(address)
        data class UserResult(val user: UserUiModel) : Success<UserUiModel>(user)
        data class CheckPrimaryAddress(val isHasPrimaryAddress: Boolean) : Success<Boolean>(isHasPrimaryAddress)
        data class CheckNationalId(val isHasNationalId: Boolean) : Success<Boolean>(isHasNationalId)
        data class CheckRequirements(val state: RedirectStatus) : Success<RedirectStatus>(state)
        /**
         * Because T is String? here, data can be null even on success.
         */
        data class ReferralIdResult(val id: String?) : Success<String?>(id)
        data class CustomerIdentityResult(val response: CustomerIdentity) : Success<CustomerIdentity>(response)
        data class CasAllAddresessUIModelResult(val response: CasAllAddresessUIModel) : Success<CasAllAddresessUIModel>(response)
    }

    /**
     * Every field defaults to null, so Error() with no arguments is valid and handlers must cope
     * with all three missing.
     */
    data class Error(
        val throwable: Throwable? = null,
        val responseCode: Int? = null,
        val error: String? = null
    ) : State()
}
