package app.syvator

/**
 * Same fields as ZalvatroRequestAccepted, without the roomId.
 */
data class CreateBravomexRequestModel(
    val introduction: String,
    val requestId: String,
    val status: String
)
