/*
 * Binds a profile sheet layout with a trigger view, a picture, and three MsTextViews for content,
 * name and read-more. bind looks up five ids in a fixed order under a ConstraintLayout root. The
 * first missing id aborts the call with an exception that names it.
 */
package app.binding6;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.ui.MsTextView;
import id.belvotra.ui.R;

public final class ProfileSheetBinding implements ViewBinding {
    public final MsTextView tvContent;
    public final MsTextView tvName;
    public final ImageView profilePic;
    public final MsTextView tvReadMore;
    public final ConstraintLayout rootView;
    public final View bottomsheetTrigger;

    /**
     * Argument order is root, trigger, picture, content, name, read-more. The three MsTextViews
     * share a type, so mixing them up compiles but binds the wrong text.
     */
    public ProfileSheetBinding(ConstraintLayout constraintLayout, View view, ImageView imageView, MsTextView msTextView, MsTextView msTextView2, MsTextView msTextView3) {
        this.rootView = constraintLayout;
        this.bottomsheetTrigger = view;
        this.profilePic = imageView;
        this.tvContent = msTextView;
        this.tvName = msTextView2;
        this.tvReadMore = msTextView3;
    }

    public static ProfileSheetBinding bind(View view) {
        int viewId = R.id.bottomsheet_trigger;
        // The trigger is accepted as any View type, because it is not cast.
        View findViewByIdRecursive = ViewBindings.findChildViewById(view, viewId);
        if (findViewByIdRecursive != null) {
            // profile_pic, tv_content and tv_name are looked up only under this root, so other
            // layouts sharing those ids do not interfere.
            viewId = R.id.profile_pic;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, viewId);
            if (imageView != null) {
                viewId = R.id.tv_content;
                MsTextView msTextView = (MsTextView) ViewBindings.findChildViewById(view, viewId);
                if (msTextView != null) {
                    viewId = R.id.tv_name;
                    MsTextView msTextView2 = (MsTextView) ViewBindings.findChildViewById(view, viewId);
                    if (msTextView2 != null) {
                        viewId = R.id.tv_read_more;
                        MsTextView msTextView3 = (MsTextView) ViewBindings.findChildViewById(view, viewId);
                        if (msTextView3 != null) {
                            // The cast to ConstraintLayout runs only after all five lookups have
                            // succeeded.
                            return new ProfileSheetBinding((ConstraintLayout) view, findViewByIdRecursive, imageView, msTextView, msTextView2, msTextView3);
                        }
                    }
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
