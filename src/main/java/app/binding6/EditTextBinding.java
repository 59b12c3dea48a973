/*
 * Binds a labelled text-input component. inflate builds the layout detached, optionally attaches
 * it, and passes the new root to bind. bind walks nine required ids in a fixed order, stops at the
 * first missing one, and keeps seven of the found views alongside the LinearLayoutCompat root. The
 * editor, the three label texts, the error area, the right-hand image and the underline are then
 * reachable as fields.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.ui.MsEditText;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.R;

public final class EditTextBinding implements ViewBinding {
    public final MsEditText editText;
    public final MsTextView endLabel;
    public final FrameLayout errorLayout;
    public final MsTextView errorText;
    public final MsTextView label;
    public final ImageView rightImage;
    public final LinearLayoutCompat rootView;
    public final View underline;

    /**
     * The three MsTextView parameters arrive as endLabel, errorText and label, in that order.
     * Swapping them compiles but shows text in the wrong place.
     */
    public EditTextBinding(LinearLayoutCompat linearLayoutCompat, MsEditText msEditText, ImageView imageView, FrameLayout frameLayout, MsTextView msTextView, MsTextView msTextView2, MsTextView msTextView3, View view) {
        this.rootView = linearLayoutCompat;
        this.editText = msEditText;
        this.rightImage = imageView;
        this.errorLayout = frameLayout;
        this.endLabel = msTextView;
        this.errorText = msTextView2;
        this.label = msTextView3;
        this.underline = view;
    }

    public static EditTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the parent supply layout parameters while deferring
        // the attach. parent may be null only when attachToParent is false, because only then is
        // addView skipped.
        View root = inflater.inflate(R.layout.ui_component_edit_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the inflated root, not on parent, so the lookups stay inside the new
        // layout.
        return bind(root);
    }

    public static EditTextBinding bind(View view) {
        int viewId = R.id.et_value;
        MsEditText msEditText = (MsEditText) ViewBindings.findChildViewById(view, viewId);
        if (msEditText != null) {
            // fl_right_action and layout_edit_text must both be present for bind to succeed,
            // although no field keeps either of them.
            viewId = R.id.fl_right_action;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, viewId);
            if (frameLayout != null) {
                viewId = R.id.img_right;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, viewId);
                if (imageView != null) {
                    viewId = R.id.layout_edit_text;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, viewId);
                    if (constraintLayout != null) {
                        viewId = R.id.layout_error_message;
                        // The layout_error_message FrameLayout, not the fl_right_action one, is
                        // the view that becomes errorLayout.
                        FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, viewId);
                        if (frameLayout2 != null) {
                            viewId = R.id.txt_end_label;
                            MsTextView msTextView = (MsTextView) ViewBindings.findChildViewById(view, viewId);
                            if (msTextView != null) {
                                viewId = R.id.txt_error_message;
                                MsTextView msTextView2 = (MsTextView) ViewBindings.findChildViewById(view, viewId);
                                if (msTextView2 != null) {
                                    viewId = R.id.txt_label;
                                    MsTextView msTextView3 = (MsTextView) ViewBindings.findChildViewById(view, viewId);
                                    if (msTextView3 != null) {
                                        viewId = R.id.view_underline;
                                        // Any View type is accepted for the underline, since it is
                                        // not cast.
                                        View findViewByIdRecursive = ViewBindings.findChildViewById(view, viewId);
                                        if (findViewByIdRecursive != null) {
                                            // The cast to LinearLayoutCompat happens only once all
                                            // nine lookups have succeeded.
                                            return new EditTextBinding((LinearLayoutCompat) view, msEditText, imageView, frameLayout2, msTextView, msTextView2, msTextView3, findViewByIdRecursive);
                                        }
                                    }
                                }
                            }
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
