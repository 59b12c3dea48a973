package app.arisanorder

// One order item's delivery tracking, as GetOrderItemTrackingHistoryUseCaseImpl builds it for the
// sequence detail screen.
data class OrderTrackingModel(
    val history: List<HistoryEntry>,
    val logistic: Logistic?,
    val product: Product?
) {
    data class HistoryEntry(
        val statusText: String,
        val date: String,
        val time: String,
        val state: Boolean
    )

    data class Logistic(
        val airwayBillNumber: String,
        val name: String
    )

    data class Product(
        val code: String,
        val name: String
    )
}
