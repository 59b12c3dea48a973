package validation

// Where the voucher entered for a group order stands. Loading, Valid and Invalid carry the hash of
// the request they belong to, so the same request is not sent twice.
sealed class VoucherValidationState {
    open fun hash(): Int? = null

    object NoVoucher : VoucherValidationState()
    object MissingSku : VoucherValidationState()
    object Error : VoucherValidationState()

    class Loading(private val hash: Int) : VoucherValidationState() {
        override fun hash(): Int = hash
    }

    class Valid(private val hash: Int) : VoucherValidationState() {
        override fun hash(): Int = hash
    }

    class Invalid(private val hash: Int) : VoucherValidationState() {
        override fun hash(): Int = hash
    }
}
