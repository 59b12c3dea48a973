package app.syvator

/**
 * Same fields as CreateBravomexRequestModel, plus the roomId.
 */
data class ZalvatroRequestAccepted(
    val introduction: String,
    val requestId: String,
    val status: String,
    val roomId: String
)
