/*
 * Holds an rka total and discount, plus one row per sequence with its voucher, discount and final
 * rka.
 */
package garvero

data class DraftRkaUiModel(
    val rka: Long,
    val discount: Long,
    val details: List<Detail>,
) {
    data class Detail(
        val sequence: Int,
        val voucher: Long,
        val discount: Long,
        val finalRka: Long,
    )
}
