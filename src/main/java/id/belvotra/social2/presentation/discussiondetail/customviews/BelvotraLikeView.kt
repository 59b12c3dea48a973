/*
 * Shows a like toggle made of a thumbs-up icon, an optional animation loaded from a URL and a
 * formatted count. Assigning state re-renders at once, and each render attaches a new click
 * listener built from that state. Liked states fill the icon, either directly or after the
 * animation ends, while unliked states stop the animation and show the outline.
 */
package id.belvotra.social2.presentation.discussiondetail.customviews

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.social.binding.LikeViewBinding
import formatting.toDisplayCount
import id.belvotra.social2.R
import id.belvotra.socialproduct.R as SocialProductR
import likeview.LikeClickListener
import kotlin.jvm.internal.Ref

class BelvotraLikeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    /**
     * Assigned once in init, after the layout has been inflated into this view.
     */
    val binding: LikeViewBinding

    /**
     * Starts unliked with zero likes and a no-op callback, and init renders this default before
     * any caller assigns a state.
     */
    var state: LikeState = LikeState(
        onLikeEventDispatched = { },
        likeCount = DEFAULT_LIKE_COUNT,
        liked = false
    )
        set(value) {
            field = value
            renderState(value)
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.social2_view_like, this)
        binding = LikeViewBinding.bind(this)

        orientation = HORIZONTAL

        renderState(state)
    }

    fun renderState(state: LikeState) {
        var likeCount = state.likeCount
        if (state.liked) {
            // Check whether we should animate the transition or not
            if (state.useAnimation && state.likeAnimationUrl.isNotBlank()) {
                binding.likeAnimation.visibility = View.VISIBLE
                binding.likeAnimation.setAnimationFromUrl(
                    state.likeAnimationUrl,
                    "FEEDS_LIKE_ANIMATION_CACHE_KEY"
                )
                binding.likeAnimation.playAnimation()
                // Old listeners are cleared so that repeated liked renders don't stack callbacks
                // on the same animation view.
                binding.likeAnimation.removeAllAnimatorListeners()
                binding.likeAnimation.addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        binding.likeIcon.visibility = View.INVISIBLE
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        binding.likeIcon.setImageResource(SocialProductR.drawable.socialproduct_thumbsup_filled)
                        binding.likeIcon.visibility = View.VISIBLE
                        binding.likeAnimation.visibility = View.GONE
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        // unused
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                        // unused
                    }
                })
            } else {
                // Show like icon directly when not using animation
                binding.likeIcon.setImageResource(SocialProductR.drawable.socialproduct_thumbsup_filled)
            }

            // A liked item shows at least one like, so a likeCount of 0 with liked true displays
            // 1.
            if (likeCount == 0) {
                likeCount++
            }
        } else {
            // Listeners are removed before the cancel, so no callback from an earlier liked render
            // can later set the filled icon over the outline.
            binding.likeAnimation.removeAllAnimatorListeners()
            binding.likeAnimation.cancelAnimation()
            binding.likeAnimation.visibility = View.GONE
            binding.likeIcon.visibility = View.VISIBLE
            binding.likeIcon.setImageResource(SocialProductR.drawable.socialproduct_thumbsup_outline)
        }

        binding.amountLike.text = context.getString(R.string.social2_like_discussion_amount, likeCount.toDisplayCount())
        // A new listener is attached on each render, and the IntRef boxes the displayed count, so
        // after the zero-to-one bump it holds 1, not the state's 0.
        binding.root.setOnClickListener(LikeClickListener(
            likeState = state,
            view = this,
            likeCount = Ref.IntRef().also { it.element = likeCount }
        ))
    }

    /**
     * Immutable input for renderState; the animation is used only when useAnimation is true and
     * likeAnimationUrl is not blank.
     */
    data class LikeState(
        val onLikeEventDispatched: (Boolean) -> Unit,
        val likeCount: Int,
        val liked: Boolean,
        val likeAnimationUrl: String = "",
        val useAnimation: Boolean = false
    )

    companion object {
        const val DEFAULT_LIKE_COUNT = 0
    }
}
