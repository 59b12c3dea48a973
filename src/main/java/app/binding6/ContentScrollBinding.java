/*
 * Binds a scrolling text layout. bind finds the tv_content text view under the root and wraps it
 * together with the root cast to NestedScrollView, or throws a NullPointerException naming
 * tv_content when it is absent.
 */
package app.binding6;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.ui.MsTextView;
import id.belvotra.ui.R;


public final class ContentScrollBinding implements ViewBinding {
    public final MsTextView contentText;
    public final NestedScrollView rootView;

    public ContentScrollBinding(NestedScrollView nestedScrollView, MsTextView msTextView) {
        this.rootView = nestedScrollView;
        this.contentText = msTextView;
    }

    public static ContentScrollBinding bind(View view) {
        MsTextView msTextView = (MsTextView) ViewBindings.findChildViewById(view, R.id.tv_content);
        if (msTextView != null) {
            // The root is cast only after tv_content is found, so a wrong root type shows up as a
            // ClassCastException rather than the missing-view error.
            return new ContentScrollBinding((NestedScrollView) view, msTextView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_content)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

}
