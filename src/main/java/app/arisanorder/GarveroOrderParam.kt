package app.arisanorder

// What a group member's order is created from: who receives it, which product, where it goes and
// over how many periods (the added-member screen builds it for each member).
data class GarveroOrderParam(
    val name: String,
    val phoneNumber: String,
    val productCode: String,
    val address: GarveroAddress,
    val garveroPeriod: Int
)
