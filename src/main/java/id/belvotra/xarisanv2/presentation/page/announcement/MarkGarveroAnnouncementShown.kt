/*
 * Invoking this suspend callable persists the stored announcement id through the view model's
 * garveroAnnouncementUseCase.
 */
package id.belvotra.xarisanv2.presentation.page.announcement

internal class MarkGarveroAnnouncementShown(
    private val viewModel: AnnouncementViewModel,
    private val announcementId: String
){
    suspend operator fun invoke() {
        viewModel.garveroAnnouncementUseCase.persist(announcementId)
    }
}
