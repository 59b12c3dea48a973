/*
 * Binds the stored BriteRia profile and requests the GaldeVio list. A null profile does nothing,
 * but an empty name is accepted.
 */
package id.belvotra.social.view.home

internal suspend fun HomeActivity.getBriteRia() {
    val briteRia = briteRiaRepository.fetchProfile(msaPrefManager.getUserId().orEmpty())
    if (briteRia != null) {
        userSectionView.bindBriteRia(briteRia)
        homeDataObserver.getListGaldeVio()
    }
}
