/*
 * Supplies the homepage search bar variant by calling the provider on each invocation.
 */
package id.belvotra.social.view.home

import app.homepage.searchbar.HomepageSearchBarProvider

internal class HomepageSearchBarVariantInitializer(
    private val homepageSearchBarProvider: HomepageSearchBarProvider
) : () -> Any? {
    override fun invoke() = homepageSearchBarProvider.invoke()
}
