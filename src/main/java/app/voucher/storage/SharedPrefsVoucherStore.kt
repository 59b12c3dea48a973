/*
 * Stores the selected Voucher in SharedPreferences as Moshi JSON under a single key and reads it
 * back on demand.
 */
package app.voucher.storage

import android.content.SharedPreferences
import com.squareup.moshi.Moshi
import id.belvotra.toolkit.extension.moshi.addAdapters
import id.belvotra.voucher.domain.models.Voucher

class SharedPrefsVoucherStore(
  private val prefs: SharedPreferences
) : VoucherSharedData {
  /**
   * Returns null when nothing is stored. A new Moshi instance with the toolkit adapters is built
   * on every call.
   */
  override fun getSelectedVoucher(): Voucher? = prefs.getString(SELECTED_VOUCHER, null)?.let {
    Moshi.Builder().addAdapters().build().adapter(Voucher::class.java).fromJson(it)
  }

  override fun setSelectedVoucher(voucher: Voucher?) {
    prefs.edit()
      .putString(SELECTED_VOUCHER, voucher?.let {
        Moshi.Builder().addAdapters().build().adapter(Voucher::class.java).toJson(it)
      })
      .apply()
  }

  companion object {
    private const val SELECTED_VOUCHER = "SELECTED_GARVERO_VOUCHER"
  }
}
