package app.format

import app.util.AppUtils

/** The number with Indonesian grouping, e.g. 1234567 as "1.234.567". */
fun Int.formatNumber(): String = AppUtils.formatNumberId(toLong())
