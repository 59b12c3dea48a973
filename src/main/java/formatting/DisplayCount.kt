package formatting

import id.belvotra.toolkit.helper.ReadableNumberFormatter

/** A count as shown next to an icon: short suffixes from a thousand up, e.g. 1_500 gives "1,5rb". */
fun Int.toDisplayCount(): String = ReadableNumberFormatter.formatCompact(this)
