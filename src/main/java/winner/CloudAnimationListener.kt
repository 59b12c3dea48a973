package winner

import android.animation.Animator
import id.belvotra.xarisanv2.databinding.Xarisanv2WinnerAnnouncementFragmentBinding

/**
 * The cloud banner plays once on entry and then stays on its last frame.
 */
class CloudAnimationListener(
    private val binding: Xarisanv2WinnerAnnouncementFragmentBinding
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        binding.lavCloudBanner.progress = 1f
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
