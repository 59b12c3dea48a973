package formatting

import app.util.AppUtils

/** Points and other counts with Indonesian thousand separators: 1234567 becomes "1.234.567". */
fun Number.toThousandSeparator(): String = AppUtils.formatNumberId(toLong())
