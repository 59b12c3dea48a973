/*
 * Loads the signed-in user's BriteRia profile for the home screen, using the locally stored copy
 * first and making a remote call if that copy is unusable. Both paths store the profile on the
 * activity, bind it into the user section and set its title as a Firebase user property. Only the
 * remote path saves the response locally and then requests the GaldeVio list.
 */
package id.belvotra.social.view.home

import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia
import app.util.AppUtils
import app.briteria.LocalBriteRiaRepository

internal suspend fun HomeActivity.checkForBriteRiaDataAndInitializeFeed() {
    val briteRia = briteRiaRepository.fetchProfile(msaPrefManager.getUserId().orEmpty())
    // A stored profile with an empty name counts as missing, so it triggers the remote load.
    if (briteRia != null && briteRia.name.isNotEmpty()) {
        this@checkForBriteRiaDataAndInitializeFeed.briteRia = briteRia
        this@checkForBriteRiaDataAndInitializeFeed.userSectionView.bindBriteRia(this@checkForBriteRiaDataAndInitializeFeed.briteRia)
        this@checkForBriteRiaDataAndInitializeFeed.setFirebaseUserProperty(this@checkForBriteRiaDataAndInitializeFeed.briteRia.title)
    } else {
        val service = contentService
        val wrapper = serviceWrapper
        val repository = briteRiaRepository
        val userId = msaPrefManager.getUserId().orEmpty()
        // No remote load once the activity is finishing
        if (!isFinishing) {
            wrapper.invokeService(
                {
                    service.getBriteRia(userId)
                },
                { response: BriteRia ->
                    LocalBriteRiaRepository.DefaultImpls.saveProfileCallback(repository, response)

                    // UI work waits until the activity is resumed, so a response that arrives in
                    // the background is bound only when the user returns.
                    AppUtils.getLifecycleScope(this).launchWhenResumed {
                        this@checkForBriteRiaDataAndInitializeFeed.briteRia = response
                        this@checkForBriteRiaDataAndInitializeFeed.userSectionView.bindBriteRia(this@checkForBriteRiaDataAndInitializeFeed.briteRia)
                        this@checkForBriteRiaDataAndInitializeFeed.setFirebaseUserProperty(this@checkForBriteRiaDataAndInitializeFeed.briteRia.title)

                        this@checkForBriteRiaDataAndInitializeFeed.homeDataObserver.getListGaldeVio()
                    }
                    // The field is also set right away, so it holds the response even before the
                    // deferred block runs.
                    this@checkForBriteRiaDataAndInitializeFeed.briteRia = response
                },
                {
                },
                { _, _ ->
                }
            )
        }
    }
}
