package id.belvotra.profile.models.address

/**
 * The user's domicile and delivery addresses; either may be missing.
 */
data class CasAllAddresessUIModel(
    val domicileAddress: CasAddressUIModel?,
    val deliveryAddress: CasAddressUIModel?,
)
