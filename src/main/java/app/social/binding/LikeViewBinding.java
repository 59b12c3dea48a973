/*
 * Binds a like widget. bind requires a count text, a Lottie animation view and an icon image among
 * the root's children, checked in that order. It returns an object holding the root as a plain
 * View plus those three references. The first missing child ends the search and raises a
 * NullPointerException that names it.
 */
package app.social.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import id.belvotra.social2.R;
import id.belvotra.ui.MsTextView;

public final class LikeViewBinding implements ViewBinding {

    /**
     * Plain View with no cast, so bind never fails because of the root's class.
     */
    public final View root;

    /**
     * access field with id <code>amount_like_tv</code>
     */
    public final MsTextView amountLike;

    /**
     * access field with id <code>image_like_animation</code>
     */
    public final LottieAnimationView likeAnimation;

    /**
     * access field with id <code>imageViewLikeIcon</code>
     */
    public final AppCompatImageView likeIcon;

    /**
     * Arguments are matched by position; each has a distinct type here, so a swapped pair would
     * not compile.
     */
    public LikeViewBinding(
        View root,
        MsTextView amountLike,
        LottieAnimationView likeAnimation,
        AppCompatImageView likeIcon
    ) {
        this.root = root;
        this.amountLike = amountLike;
        this.likeAnimation = likeAnimation;
        this.likeIcon = likeIcon;
    }

    @Override
    public final @NonNull View getRoot() {
        return root;
    }

    /**
     * With all three children present, the result is returned directly; otherwise id holds the
     * missing one. Example: if only imageViewLikeIcon is absent, the first two lookups pass and
     * the third breaks with id set to R.id.imageViewLikeIcon.
     */
    public static @NonNull LikeViewBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = R.id.amount_like_tv;
            MsTextView amountLike = ViewBindings.findChildViewById(view, id);
            if (amountLike == null) {
                break missingId;
            }

            id = R.id.image_like_animation;
            LottieAnimationView likeAnimation = ViewBindings.findChildViewById(view, id);
            if (likeAnimation == null) {
                break missingId;
            }

            id = R.id.imageViewLikeIcon;
            AppCompatImageView likeIcon = ViewBindings.findChildViewById(view, id);
            if (likeIcon == null) {
                break missingId;
            }

            return new LikeViewBinding(view, amountLike, likeAnimation, likeIcon);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
