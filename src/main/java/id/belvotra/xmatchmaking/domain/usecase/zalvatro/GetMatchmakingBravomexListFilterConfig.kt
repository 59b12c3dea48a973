/*
 * Contract that reports whether the list filter appears on a separate page or a single page.
 */
package id.belvotra.xmatchmaking.domain.usecase.zalvatro

interface GetMatchmakingBravomexListFilterConfig {

    enum class Config {
        SEPARATE_PAGE,
        SINGLE_PAGE
    }

    fun getBravomexListFilter(): Config
}
