/*
 * Chooses the homepage search bar variant from remote config. Each invoke reads the string stored
 * under homepage_searchbar_place and parses it with HomepageSearchBar.fromString.
 */
package app.homepage.searchbar

import config.RemoteConfig
import id.belvotra.social.models.experiments.HomepageSearchBar
import javax.inject.Inject

class HomepageSearchBarProvider @Inject constructor(
    private val remoteConfig: RemoteConfig
) : SearchVariantProvider {

    override fun invoke(): HomepageSearchBar {
        return HomepageSearchBar
            .fromString(remoteConfig.getString("homepage_searchbar_place"))
    }
}
