package currency

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

// Rupiah amounts as the app shows them: "Rp" and the whole amount with dots between thousands,
// e.g. 1500000 gives "Rp1.500.000" and -2500 gives "-Rp2.500". A null amount shows as Rp0.
object CurrencyFormatter {
    private const val PREFIX = "Rp"

    @JvmStatic
    fun format(amount: Number?): String {
        val symbols = DecimalFormatSymbols().apply {
            groupingSeparator = '.'
            decimalSeparator = ','
        }
        val value = amount?.toDouble() ?: 0.0
        val digits = DecimalFormat("#,##0", symbols).format(kotlin.math.abs(value))
        return if (value < 0) "-$PREFIX$digits" else "$PREFIX$digits"
    }

    /**
     * Like [format], but a missing amount gives an empty text, so callers can tell "no amount"
     * from Rp0 with isNotBlank().
     */
    @JvmStatic
    fun formatAmount(amount: Number?): String = amount?.let { format(it) }.orEmpty()
}
