package winner

import android.animation.Animator
import id.belvotra.xarisanv2.databinding.Xarisanv2WinnerAnnouncementFragmentBinding

/**
 * The jar shakes once per draw: when it ends it rests on its first frame, ready for the popup.
 */
class JarAnimationListener(
    private val binding: Xarisanv2WinnerAnnouncementFragmentBinding
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        binding.lavJar.progress = 0f
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
