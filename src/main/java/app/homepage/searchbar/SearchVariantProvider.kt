package app.homepage.searchbar

import id.belvotra.social.models.experiments.HomepageSearchBar

/**
 * Where the home screen shows its search bar (HomepageSearchBarProvider).
 */
interface SearchVariantProvider {
    operator fun invoke(): HomepageSearchBar
}
