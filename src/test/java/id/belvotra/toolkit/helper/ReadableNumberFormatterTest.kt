package id.belvotra.toolkit.helper

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The short amounts of reward and product cards (formatNumberWithDefaults: long units, no rounding
 * mode).
 */
class ReadableNumberFormatterTest {
    @Test
    fun aValueThatRoundsUpToTheNextUnitReadsInThatUnit() {
        assertEquals("1,5ribu", ReadableNumberFormatter.formatNumberWithDefaults(1_500))
        assertEquals("1juta", ReadableNumberFormatter.formatNumberWithDefaults(999_999))
    }
}
