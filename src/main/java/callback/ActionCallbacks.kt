package callback

/**
 * Clicks of VoucherView: the voucher card itself, and its dismiss icon.
 */
interface ActionCallbacks {
    fun onVoucherClick()

    fun onDismissClick()
}
