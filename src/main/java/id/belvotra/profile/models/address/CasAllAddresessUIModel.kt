package id.belvotra.profile.models.address

/**
 * The user's domicile and delivery addresses; either may be missing.
 */
data class CasAllAddresessUIModel(
    val domicileAddressUiModel: CasAddressUIModel?,
    val deliveryAddressUiModel: CasAddressUIModel?,
)
