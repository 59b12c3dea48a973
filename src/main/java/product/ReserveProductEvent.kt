package product

// The outcome of reserving the selected products before a group order is paid.
sealed class ReserveProductEvent {
    object Loading : ReserveProductEvent()
    object Success : ReserveProductEvent()

    sealed class Failure : ReserveProductEvent() {
        object PurchaseLimit : Failure()
        object Network : Failure()
        data class Error(val code: String?, val message: String?) : Failure()
    }
}
