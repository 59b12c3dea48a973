/*
 * Holds a root of any View type plus three children found by bind: a plain clickable view and two
 * ImageViews for avatar and badge. The root is not cast, so any View can serve as root.
 */
package app.binding6;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.ui.R;

public final class AvatarBadgeBinding implements ViewBinding {
    public final ImageView avatar;
    public final ImageView badge;
    public final View clickable;
    public final View rootView;

    /**
     * Argument order is root, clickable, avatar, badge. The two ImageViews share a type, so
     * swapping them compiles but binds the wrong images.
     */
    public AvatarBadgeBinding(View view, View view2, ImageView imageView, ImageView imageView2) {
        this.rootView = view;
        this.clickable = view2;
        this.avatar = imageView;
        this.badge = imageView2;
    }

    /**
     * Lookups run in the order clickableView, imageViewAvatar, imageViewBadge. The first one that
     * returns null stops the chain, and its id goes into the exception message.
     */
    public static AvatarBadgeBinding bind(View view) {
        int viewId = R.id.clickableView;
        View findViewByIdRecursive = ViewBindings.findChildViewById(view, viewId);
        if (findViewByIdRecursive != null) {
            viewId = R.id.imageViewAvatar;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, viewId);
            if (imageView != null) {
                viewId = R.id.imageViewBadge;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, viewId);
                if (imageView2 != null) {
                    return new AvatarBadgeBinding(view, findViewByIdRecursive, imageView, imageView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
