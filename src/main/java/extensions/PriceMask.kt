package extensions

import currency.CurrencyFormatter

/**
 * A price that is not to be read yet (promo locked or upcoming): the rupiah text with every digit
 * after the first hidden, e.g. 1500000 gives "Rp1.xxx.xxx".
 */
fun Long.formatMoney(): String {
    val text = CurrencyFormatter.format(this)
    val firstDigit = text.indexOfFirst { it.isDigit() }
    if (firstDigit < 0) return text
    return text.substring(0, firstDigit + 1) +
        text.substring(firstDigit + 1).map { if (it.isDigit()) 'x' else it }.joinToString("")
}
