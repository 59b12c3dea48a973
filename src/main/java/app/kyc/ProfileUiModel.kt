/*
 * Holds profile display data; only name and phone number are required, every location and address
 * field may be null.
 */
package app.kyc

data class ProfileUiModel(
    val name: String,
    val phoneNumber: String,
    val identity: String?,
    val latitude: Double?,
    val longitude: Double?,
    val province: String?,
    val district: String?,
    val subStrict: String?,
    val fullAddress: String?,
    val mark: String?,
    val kodePos: String?
)
