/*
 * Shows a circular avatar with an optional badge overlay and sends clicks to an inner clickable
 * child rather than to this layout. All display goes through render, which reads one
 * ProfilePictureState: the avatar comes from a drawable resource or a URL and is always
 * circle-cropped, the badge is a drawable, a URL or hidden, and the listeners go on
 * binding.clickable. That child is enabled only while at least one listener is present. The init
 * block renders a default state (placeholder drawable, hidden badge, no listeners), so the view
 * has content before any caller sets state.
 */
package id.belvotra.ui.molecule

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import androidx.appcompat.content.res.AppCompatResources

import id.belvotra.toolkit.image.loadImageUrl
import id.belvotra.toolkit.image.setImageWithPlaceholder
import id.belvotra.ui.R

import app.binding6.AvatarBadgeBinding

import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CircleCrop

class BelvotraProfilePictureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    /**
     * Assigned once in init, after the layout has been inflated into this view, so bind(this) can
     * find the child views.
     */
    private val binding: AvatarBadgeBinding

    init {
        inflate(context, R.layout.view_belvotra_profile_picture, this)
        binding = AvatarBadgeBinding.bind(this)

        // This default state leaves binding.clickable disabled until a listener arrives through
        // render or one of the overrides.
        render(
            ProfilePictureState(
                avatar = Avatar.DrawableResId(
                    drawableResId = R.drawable.ic_profile_placeholder_women,
                ),
                badge = Badge.HiddenBadge,
                onClickListener = null,
            ),
        )
    }

    fun render(state: ProfilePictureState) {
        // Both when blocks cover every subclass of a sealed class, so adding a subclass forces a
        // new branch here.
        when (val avatar = state.avatar) {
            is Avatar.DrawableResId -> {
                binding.avatar.setImageWithPlaceholder(
                    drawable = AppCompatResources.getDrawable(context, avatar.drawableResId),
                    transformation = CircleCrop(),
                )
            }
            is Avatar.UrlAvatar -> {
                // The placeholder resource is the same drawable as the default avatar, so a
                // loading URL avatar looks like the initial state.
                binding.avatar.loadImageUrl(
                    imgUrl = avatar.url,
                    placeholder = R.drawable.ic_profile_placeholder_women,
                    transformation = CircleCrop(),
                )
            }
        }

        when (val badge = state.badge) {
            is Badge.DrawableResId -> {
                binding.badge.isVisible = true
                binding.badge.setImageWithPlaceholder(
                    drawable = AppCompatResources.getDrawable(context, badge.drawableResId),
                    transformation = badge.transform,
                )
            }
            is Badge.UrlBadge -> {
                // A blank URL hides the badge, but the load is still started with the transparent
                // placeholder.
                binding.badge.isVisible = badge.url.isNotBlank()
                binding.badge.loadImageUrl(
                    imgUrl = badge.url,
                    placeholder = R.drawable.placeholder_transparent,
                    transformation = badge.transform,
                )
            }
            Badge.HiddenBadge -> {
                binding.badge.isVisible = false
            }
        }

        // Each render replaces both listeners, so any listener set earlier through the overrides
        // is dropped when the state carries null.
        setOnProfilePictureClickListener(state.onClickListener)
        setOnProfilePictureLongClickListener(state.onLongClickListener)

        // Enabled state is recomputed from the state alone. For example, a state with
        // onClickListener null and onLongClickListener set still enables the child.
        if (state.onClickListener != null || state.onLongClickListener != null) {
            binding.clickable.isEnabled = true
        } else {
            binding.clickable.isEnabled = false
        }
    }

    private fun setOnProfilePictureClickListener(onClickListener: OnClickListener?) {
        binding.clickable.setOnClickListener(onClickListener)
    }

    private fun setOnProfilePictureLongClickListener(onClickListener: OnLongClickListener?) {
        binding.clickable.setOnLongClickListener(onClickListener)
    }

    /**
     * Redirects the standard setter to the inner child. Passing null clears the listener but
     * leaves the enabled flag as it was; only render turns it off.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        setOnProfilePictureClickListener(l)
        if (l != null) binding.clickable.isEnabled = true
    }

    override fun setOnLongClickListener(l: OnLongClickListener?) {
        setOnProfilePictureLongClickListener(l)
        if (l != null) binding.clickable.isEnabled = true
    }

    /**
     * Same effect as render.
     */
    fun setState(state: ProfilePictureState) {
        render(state)
    }

    data class ProfilePictureState(
        val avatar: Avatar,
        val badge: Badge,
        val onClickListener: View.OnClickListener?,
        val onLongClickListener: View.OnLongClickListener? = null,
    )

    sealed class Avatar {
        data class UrlAvatar(
            val url: String,
        ) : Avatar()

        data class DrawableResId(
            @DrawableRes val drawableResId: Int,
        ) : Avatar()
    }

    sealed class Badge {
        data class UrlBadge(
            val url: String,
            val transform: Transformation<Bitmap>?,
        ) : Badge()

        /**
         * Both fields have defaults, so DrawableResId() with no arguments compiles. The id is
         * passed to AppCompatResources.getDrawable as given.
         */
        data class DrawableResId(
            val drawableResId: Int = 0,
            val transform: Transformation<Bitmap>? = null,
        ) : Badge()

        object HiddenBadge : Badge()
    }
}
