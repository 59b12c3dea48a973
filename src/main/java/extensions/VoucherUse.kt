package extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import id.belvotra.toolkit.constants.VoucherUsage
import id.belvotra.voucher.domain.models.Voucher

/**
 * Uses the voucher the way the opening screen asked for. ActivityResult hands the voucher code back
 * to the caller ("voucher_code") and closes the screen; BrowseOnly does nothing; a screen opened
 * with no usage, or one that would have to start another feature, shows the unsupported message.
 */
fun Voucher.handleVoucherUse(voucherUsage: VoucherUsage?, context: Context, onShowUnsupportedMessage: () -> Unit) {
    when (voucherUsage) {
        is VoucherUsage.ActivityResult -> (context as? Activity)?.run {
            setResult(Activity.RESULT_OK, Intent().putExtra("voucher_code", code))
            finish()
        } ?: onShowUnsupportedMessage()
        is VoucherUsage.BrowseOnly -> Unit
        else -> onShowUnsupportedMessage()
    }
}

/** The same as handleVoucherUse, under the name the voucher detail calls it by. */
fun showVoucherUsage(voucher: Voucher, voucherUsage: VoucherUsage?, context: Context, onShowUnsupportedMessage: () -> Unit) =
    voucher.handleVoucherUse(voucherUsage, context, onShowUnsupportedMessage)

/** Arguments for a sheet that takes none. */
fun createEmptyArguments(): Bundle = Bundle()

/** The same as createEmptyArguments, under the name the voucher detail calls it by. */
fun emptyArguments(): Bundle = createEmptyArguments()
