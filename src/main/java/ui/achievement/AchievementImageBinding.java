/*
 * View binding for a CardView whose only bound child is an ImageView. bind casts the root and
 * throws a NullPointerException naming the image ID when that child is missing.
 */
package ui.achievement;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.ixtefen.ruma.xachievement.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AchievementImageBinding implements ViewBinding {

    public final CardView rootView;

    public final ImageView imageView;

    public AchievementImageBinding(CardView rootView, ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override // viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public static AchievementImageBinding bind(View view) {
        // The cast runs before the lookup, so a non-CardView root fails with ClassCastException
        // first.
        CardView cardView = (CardView) view;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.image)));
        }
        return new AchievementImageBinding(cardView, imageView);
    }
}
