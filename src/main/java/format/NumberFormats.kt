package format

import java.math.BigDecimal

// The number as plain digits, without exponent or trailing zeros: 999.0 gives "999", 12.5 gives "12.5".
fun Double.formatPlain(): String = BigDecimal.valueOf(this).stripTrailingZeros().toPlainString()
