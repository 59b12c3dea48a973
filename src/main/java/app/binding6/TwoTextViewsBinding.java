/*
 * Binds two text views, text_view_1 and text_view_2, found under a root that is kept as a plain
 * View. bind checks them in that order and throws a NullPointerException naming the first one
 * missing; getRoot returns the root unchanged.
 */
package app.binding6;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.ui.MsTextView;
import id.belvotra.ui.R;


public final class TwoTextViewsBinding implements ViewBinding {
    public final View rootView;
    public final MsTextView textView1;
    public final MsTextView textView2;

    public TwoTextViewsBinding(View rootView, MsTextView textView1, MsTextView textView2) {
        this.rootView = rootView;
        this.textView1 = textView1;
        this.textView2 = textView2;
    }

    /**
     * No cast is applied to the root, so any ViewGroup holding both IDs binds. A root that is not
     * a ViewGroup fails on text_view_1.
     */
    public static TwoTextViewsBinding bind(View view) {
        MsTextView textView1 = (MsTextView) ViewBindings.findChildViewById(view, R.id.text_view_1);
        if (textView1 != null) {
            MsTextView textView2 = (MsTextView) ViewBindings.findChildViewById(view, R.id.text_view_2);
            if (textView2 != null) {
                return new TwoTextViewsBinding(view, textView1, textView2);
            } else {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.text_view_2)));
            }
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.text_view_1)));
        }
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
