package app.voucher.storage

import id.belvotra.voucher.domain.models.Voucher

/**
 * The selected voucher store that VoucherComponentApi hands out; SharedPrefsVoucherStore keeps it
 * in shared preferences.
 */
interface VoucherSharedData {
  fun getSelectedVoucher(): Voucher?

  fun setSelectedVoucher(voucher: Voucher?)
}
