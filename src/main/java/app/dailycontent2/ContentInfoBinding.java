/*
 * Holds typed references to the views of an already inflated content-info layout so callers can
 * reach them without repeated lookups. The static bind method takes the layout's root, looks up
 * each required child by ID in a fixed order, and stops at the first one it cannot find. If every
 * lookup succeeds, it builds the binding from the found views; otherwise it throws with the
 * missing view's resource name. The binding only stores references, and getRoot returns the root
 * so it can be attached to a parent or screen.
 */
package app.dailycontent2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.ruma.xdaily_content.R;

import id.belvotra.ui.MsTextView;
import id.belvotra.ui.widget.ReadMoreTextView;

public final class ContentInfoBinding implements ViewBinding {
    /**
     * The view given to bind, cast to ConstraintLayout; getRoot returns this same object.
     */
    public final ConstraintLayout rootView;

    public final ImageView btnClose;

    public final MsTextView btnShare;

    public final ReadMoreTextView tvContent;

    public final MsTextView tvLastShareTime;

    public final MsTextView tvShareCount;

    /**
     * Assigns the views in argument order; bind passes the view found under tv_last_share_time
     * fifth and the one under tv_share_count sixth.
     */
    public ContentInfoBinding(ConstraintLayout
                                       rootView, ImageView imageView, MsTextView msTextView,
                               ReadMoreTextView readMoreTextView, MsTextView msTextView2,
                               MsTextView msTextView3) {
        this.rootView = rootView;
        this.btnClose = imageView;
        this.btnShare = msTextView;
        this.tvContent = readMoreTextView;
        this.tvLastShareTime = msTextView2;
        this.tvShareCount = msTextView3;
    }

    public static ContentInfoBinding bind(
                                                  View view) {
        // i holds the ID of the lookup in progress, so when any null check fails, control drops to
        // the throw with i naming the first missing view.
        int i = R.id.btn_close;
        ImageView imageView = (ImageView)
                ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.btn_share;
            MsTextView msTextView = (MsTextView)
                    ViewBindings.findChildViewById(view, i);
            if (msTextView != null) {
                // layout_info must exist for bind to succeed, but the constructor does not receive
                // it, so no field keeps it.
                i = R.id.layout_info;
                LinearLayout linearLayout = (LinearLayout)
                        ViewBindings.findChildViewById(view, i);
                if (linearLayout != null) {
                    i = R.id.tv_content;
                    ReadMoreTextView readMoreTextView = (ReadMoreTextView)
                            ViewBindings.findChildViewById(view, i);
                    if (readMoreTextView != null) {
                        // tv_hashtags is likewise required yet not stored; msTextView2 is skipped
                        // when the constructor is called.
                        i = R.id.tv_hashtags;
                        MsTextView msTextView2 = (MsTextView)
                                ViewBindings.findChildViewById(view, i);
                        if (msTextView2 != null) {
                            i = R.id.tv_last_share_time;
                            MsTextView msTextView3 = (MsTextView)
                                    ViewBindings.findChildViewById(view, i);
                            if (msTextView3 != null) {
                                i = R.id.tv_share_count;
                                MsTextView msTextView4 = (MsTextView)
                                        ViewBindings.findChildViewById(view, i);
                                if (msTextView4 != null) {
                                    // The cast requires the root passed in to be a
                                    // ConstraintLayout; another root type throws
                                    // ClassCastException even when every child was found.
                                    return new ContentInfoBinding((ConstraintLayout) view, imageView, msTextView, readMoreTextView, msTextView3, msTextView4);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if btn_share is absent, i still equals R.id.btn_share here, and the exception
        // message ends with that ID's full resource name.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
