package product

// The remaining stock per product code that the last reservation reported, shared by the screens
// of one group order; members that pick the same product draw from the same count.
class SelectedProductStockHandler {
    val localProductStock: MutableMap<String, Int?> = HashMap()
}
