/*
 * Binds a description block. bind checks, in order, four guidelines with a clock icon among them,
 * then the tv_desc text and a view_bg view, and throws a NullPointerException naming the first one
 * absent. Only the root and the description text are kept; the guidelines, the icon and the
 * background must exist but are not stored. getRoot returns the root as passed, without a cast.
 */
package app.binding6;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.ui.R;
import id.belvotra.ui.molecule.MsTextView2;


public final class DescriptionBinding implements ViewBinding {
    public final MsTextView2 descriptionText;
    public final View rootView;

    public DescriptionBinding(View view, MsTextView2 msTextView2) {
        this.rootView = view;
        this.descriptionText = msTextView2;
    }

    /**
     * The check order is bottom_guide_line, end_guide_line, icon_clock, start_guide_line,
     * top_guide_line, tv_desc, view_bg. For example, a layout missing both icon_clock and view_bg
     * reports icon_clock.
     */
    public static DescriptionBinding bind(View view) {
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, R.id.bottom_guide_line);
        if (guideline != null) {
            Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, R.id.end_guide_line);
            if (guideline2 != null) {
                // The icon is cast and compared with null but not kept. The cast throws
                // ClassCastException if the view found under icon_clock is of another type.
                if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.icon_clock)) != null) {
                    Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(view, R.id.start_guide_line);
                    if (guideline3 != null) {
                        Guideline guideline4 = (Guideline) ViewBindings.findChildViewById(view, R.id.top_guide_line);
                        if (guideline4 != null) {
                            MsTextView2 msTextView2 = (MsTextView2) ViewBindings.findChildViewById(view, R.id.tv_desc);
                            if (msTextView2 != null) {
                                // view_bg is fetched as a plain View, so a view of any type with
                                // that ID satisfies the check.
                                if (ViewBindings.findChildViewById(view, R.id.view_bg) != null) {
                                    return new DescriptionBinding(view, msTextView2);
                                }
                                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.view_bg)));
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_desc)));
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.top_guide_line)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.start_guide_line)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.icon_clock)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.end_guide_line)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.bottom_guide_line)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

}
