/*
 * Contract that picks which of four landing page layouts to show, ranging from an accordion to
 * static pages.
 */
package id.belvotra.xmatchmaking.domain.usecase.zalvatro

interface GetMatchmakingZalvatroLandingPageOptionConfig {

    enum class Config {
        ACCORDION,
        STORY_CAROUSEL_VIEW,
        STATIC_PAGE_LONG,
        STATIC_PAGE_SHORT
    }

    fun getLandingPageOption(): Config
}
