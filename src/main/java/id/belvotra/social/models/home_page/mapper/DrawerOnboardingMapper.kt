/*
 * Builds the UI model for an onboarding drawer from its network DTO. It copies the drawer's
 * identity fields, maps an optional call-to-action, and orders the pages. transform is the public
 * entry point and delegates to the private toUiModel.
 */
package id.belvotra.social.models.home_page.mapper

import id.belvotra.networkservice.dto.DrawerOnboardingDto
import id.belvotra.social.models.home_page.DrawerOnboardingUiModel

class DrawerOnboardingMapper {

    private fun toUiModel(dto: DrawerOnboardingDto): DrawerOnboardingUiModel {
        // sortedBy is stable, so pages with equal order keep their DTO sequence; for example,
        // orders 3, 1, 2 become 1, 2, 3.
        val sortedPages = dto.pages.sortedBy { it.order }

        return DrawerOnboardingUiModel(
            cta = dto.cta?.let { DrawerOnboardingUiModel.Cta(it.title, it.url) },
            drawerId = dto.drawerId,
            name = dto.name,
            isDismissible = dto.isDismissible,
            pages = sortedPages.map {
                DrawerOnboardingUiModel.Page(
                    image = it.image,
                    order = it.order,
                    subtitle = it.subtitle,
                    title = it.title,
                )
            },
        )
    }

    fun transform(dto: DrawerOnboardingDto) = toUiModel(dto)
}
