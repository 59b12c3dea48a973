package currency

/** This amount as a Rupiah text, e.g. 1500000 gives "Rp1.500.000" (see [CurrencyFormatter]). */
fun Number?.formatCurrency(): String = CurrencyFormatter.format(this)
