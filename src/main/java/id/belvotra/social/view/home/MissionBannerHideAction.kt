/*
 * Action that hides the mission banner's root view; setting isVisible to false makes it GONE, so
 * it frees its layout space.
 */
package id.belvotra.social.view.home

import androidx.core.view.isVisible

import app.binding4.HomeContentBinding

class MissionBannerHideAction(val binding: HomeContentBinding) : () -> Unit{
    override fun invoke() {
        binding.viewMissionBanner.apply {
            root.isVisible = false
        }
    }

}
