/*
 * Turns a number into readable text by dividing it by the fitting thousand, million or billion
 * unit and appending that unit's long or short suffix. formatNumber picks the unit from the
 * number's power of 1000 and rounds the quotient, either through String.format or through a given
 * RoundingMode. When rounding reaches 1000 it moves up one unit. Numbers too big for BILLION get a
 * fallback ending in '+'. formatNumberWithDefaults and formatCompact call it with fixed arguments,
 * and formatWithSuffix does the final formatting.
 */
package id.belvotra.toolkit.helper

import format.formatPlain
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import kotlin.math.floor
import kotlin.math.ln
import kotlin.math.pow

object ReadableNumberFormatter {
    fun formatNumber(
        number: Double,
        format: String,
        isShort: Boolean,
        roundingMode: RoundingMode?,
        smallestSuffixUnit: NominalUnit,
    ): String {
        // Return the number without a suffix if it's below the smallest suffix unit
        if (number < smallestSuffixUnit.value) {
            return number.formatPlain()
        }

        val units = NominalUnit.values()
        val unitsLength = units.size
        val biggestUnit = units.last()

        // Power of 1000 contained in the number, used to pick the unit
        val floorLog = floor(ln(number) / ln(1000.0)).toInt()

        val unitWord = if (isShort) biggestUnit.shortSuffix else biggestUnit.longSuffix
        // With the default format this gives "999miliar+", since 999.0 prints as "999,0" and the
        // ",0" is stripped.
        val fallbackResult = formatWithSuffix(format, 999.0, unitWord) + '+'

        // With three units, a floorLog of 4 or more (about a trillion and up) has no unit, so the
        // fallback is returned.
        if (floorLog > unitsLength) {
            return fallbackResult
        }

        // number is at least THOUSAND's value here, so floorLog is at least 1; for example,
        // 1,500,000 gives floorLog 2 and index 1, which is MILLION.
        val unitIndex = (floorLog - 1).coerceAtMost(unitsLength)
        var nominalUnit = units[unitIndex]

        // The return statements inside also leave formatNumber itself and skip the final
        // formatting below.
        var displayedNumber = when (roundingMode) {
            null -> {
                (number / 1000.0.pow(floorLog.toDouble())).also {
                    // String.format can round up to 1000, in which case the next unit is used
                    if (BigDecimal.valueOf(it).setScale(1, RoundingMode.HALF_UP).toDouble() >= 1000.0) {
                        // Example: 999,960 gives 999.96, which rounds to 1000.0, so MILLION is
                        // used and 0.99996 prints as "1juta" with the default format.
                        val nextIndex = nominalUnit.ordinal + 1
                        if (nextIndex >= unitsLength) {
                            return fallbackResult
                        }
                        nominalUnit = units[nextIndex]
                        return formatWithSuffix(format, number / nominalUnit.value, nominalUnit.getSuffix(isShort))
                    }
                }
            }
            else -> {
                // The caller's mode rounds the quotient to one decimal before formatting, so
                // String.format only prints an already rounded value.
                BigDecimal(number / nominalUnit.value)
                    .setScale(1, roundingMode)
                    .toDouble()
                    .also {
                        // Rounding can reach 1000, in which case the next unit is used
                        if (it >= 1000.0) {
                            val nextIndex = nominalUnit.ordinal + 1
                            if (nextIndex >= unitsLength) {
                                return fallbackResult
                            }
                            nominalUnit = units[nextIndex.coerceAtMost(unitsLength)]
                            return formatWithSuffix(
                                format,
                                BigDecimal(number / nominalUnit.value).toDouble(),
                                nominalUnit.getSuffix(isShort),
                            )
                        }
                    }
            }
        }
        return formatWithSuffix(format = format, number = displayedNumber, suffix = nominalUnit.getSuffix(isShort))
    }

    fun formatNumberWithDefaults(
        number: Int,
        format: String = "%.1f%s",
        isShort: Boolean = false,
        smallestSuffixUnit: NominalUnit = NominalUnit.THOUSAND,
    ): String {
        // A null rounding mode leaves rounding to String.format, and long suffixes are used, so
        // 1,500 gives "1,5ribu".
        return formatNumber(number.toDouble(), format, isShort, null, smallestSuffixUnit)
    }

    fun formatCompact(number: Int): String {
        // Short suffixes and RoundingMode.UP, so any fraction rounds up: 1,201 gives 1.3 and
        // "1,3rb".
        return formatNumber(
            number.toDouble(),
            "%.1f%s",
            true,
            RoundingMode.UP,
            NominalUnit.THOUSAND,
        )
    }

    private fun formatWithSuffix(format: String, number: Double, suffix: String): String {
        // using this approach to get rid of extra zeros
        val compact = String.format(Locale("ID"), format, number, suffix)
        return compact.replace("([,|.]0)".toRegex(), "")
    }

    /**
     * The units are listed in ascending order, each 1000 times the previous, because formatNumber
     * indexes them by floorLog - 1 and steps up by ordinal + 1.
     */
    enum class NominalUnit(
        val value: Double,
        val longSuffix: String,
        val shortSuffix: String,
    ) {
        THOUSAND(1_000.0, "ribu", "rb"),
        MILLION(1_000_000.0, "juta", "jt"),
        BILLION(1_000_000_000.0, "miliar", "mil"),
    }

    fun NominalUnit.getSuffix(isShort: Boolean): String {
        return when (isShort) {
            true -> shortSuffix
            else -> longSuffix
        }
    }
}
