/*
 * Holds drawer onboarding data: an optional call to action, dismissibility, and its pages.
 */
package id.belvotra.social.models.home_page

data class DrawerOnboardingUiModel(
    val cta: Cta?,
    val drawerId: String,
    val name: String,
    val isDismissible: Boolean,
    val pages: List<Page>
) {
    /**
     * Both fields are nullable, so a present Cta may still lack a title or url.
     */
    data class Cta(
        val title: String?,
        val url: String?
    )

    data class Page(
        val image: String,
        val order: Int,
        val subtitle: String,
        val title: String
    )
}
