/*
 * Binds a profile row. Under a ConstraintLayout root, bind finds the picture ImageView and the
 * content and name MsTextViews, and keeps all of them as fields.
 */
package app.binding6;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.ui.MsTextView;
import id.belvotra.ui.R;

public final class ProfileItemBinding implements ViewBinding {
    public final MsTextView content;
    public final MsTextView name;
    public final ImageView profilePic;
    public final ConstraintLayout rootView;

    /**
     * The image comes before the root in the parameter list, unlike the field order. content
     * precedes name, and both are MsTextViews, so a swap compiles.
     */
    public ProfileItemBinding(ImageView imageView, ConstraintLayout constraintLayout, MsTextView msTextView, MsTextView msTextView2) {
        this.rootView = constraintLayout;
        this.profilePic = imageView;
        this.content = msTextView;
        this.name = msTextView2;
    }

    public static ProfileItemBinding bind(View view) {
        // Ids are tried in the order profile_pic, tv_content, tv_name. viewId holds the current
        // one, so the exception names the first id that is missing.
        int viewId = R.id.profile_pic;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, viewId);
        if (imageView != null) {
            viewId = R.id.tv_content;
            MsTextView msTextView = (MsTextView) ViewBindings.findChildViewById(view, viewId);
            if (msTextView != null) {
                viewId = R.id.tv_name;
                MsTextView msTextView2 = (MsTextView) ViewBindings.findChildViewById(view, viewId);
                if (msTextView2 != null) {
                    return new ProfileItemBinding(imageView, (ConstraintLayout) view, msTextView, msTextView2);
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
