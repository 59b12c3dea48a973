/*
 * Holds typed references to the views of one step in a progress indicator. The views include
 * check, empty-check, gift and sparkle images, a done background, left and right bars, an inner
 * step container and two text views. bind looks up ten IDs under the given root in a fixed order
 * and stores all ten, so the binding exists only when the whole layout is present. The first
 * missing ID stops the chain and is reported in the thrown exception. getRoot returns the outer
 * LinearLayout.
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

public final class StepProgressBinding implements ViewBinding {
    /**
     * The outer view passed to bind, which must be a LinearLayout; getRoot returns it.
     */
    public final LinearLayout rootView;

    /**
     * Typed as plain View, so the layout may use any view class under bg_done.
     */
    public final View bgDone;

    public final ImageView ivCheck;

    public final ImageView ivCheckEmpty;

    public final ImageView ivGift;

    public final ImageView ivSparkle;

    /**
     * An inner container found under layout_step, separate from rootView, which is the outer
     * LinearLayout.
     */
    public final ConstraintLayout layoutStep;

    /**
     * leftViewBar and rightViewBar are also plain View, and bind performs no cast on them.
     */
    public final View leftViewBar;

    public final View rightViewBar;

    public final MsTextView tvDefault;

    public final MsTextView tvDone;

    /**
     * Takes the ten children in the same order bind finds them, and each one is assigned to the
     * field of matching position.
     */
    public StepProgressBinding(LinearLayout
                                        rootView, View view, ImageView imageView, ImageView imageView2,
                                ImageView imageView3, ImageView imageView4, ConstraintLayout
                                        constraintLayout, View view2, View view3, MsTextView msTextView,
                                MsTextView msTextView2) {
        this.rootView = rootView;
        this.bgDone = view;
        this.ivCheck = imageView;
        this.ivCheckEmpty = imageView2;
        this.ivGift = imageView3;
        this.ivSparkle = imageView4;
        this.layoutStep = constraintLayout;
        this.leftViewBar = view2;
        this.rightViewBar = view3;
        this.tvDefault = msTextView;
        this.tvDone = msTextView2;
    }

    public static StepProgressBinding bind(
                                                   View view) {
        // The result is not cast, unlike the typed lookups below, so bg_done only has to exist.
        int i = R.id.bg_done;
        // i is reassigned before every lookup, so whichever null check fails leaves i holding that
        // view's ID for the error path.
        View findViewByIdRecursive = ViewBindings.findChildViewById(view, i);
        if (findViewByIdRecursive != null) {
            i = R.id.iv_check;
            ImageView imageView = (ImageView)
                    ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.iv_check_empty;
                ImageView imageView2 = (ImageView)
                        ViewBindings.findChildViewById(view, i);
                if (imageView2 != null) {
                    i = R.id.iv_gift;
                    ImageView imageView3 = (ImageView)
                            ViewBindings.findChildViewById(view, i);
                    if (imageView3 != null) {
                        i = R.id.iv_sparkle;
                        ImageView imageView4 = (ImageView)
                                ViewBindings.findChildViewById(view, i);
                        if (imageView4 != null) {
                            // layout_step must be a ConstraintLayout, or this cast throws
                            // ClassCastException before any later lookup runs.
                            i = R.id.layout_step;
                            ConstraintLayout constraintLayout = (ConstraintLayout)
                                    ViewBindings.findChildViewById(view, i);
                            if (constraintLayout != null) {
                                i = R.id.left_view_bar;
                                View findViewByIdRecursive2 = ViewBindings.findChildViewById(view, i);
                                if (findViewByIdRecursive2 != null) {
                                    i = R.id.right_view_bar;
                                    View findViewByIdRecursive3 = ViewBindings.findChildViewById(view, i);
                                    if (findViewByIdRecursive3 != null) {
                                        i = R.id.tv_default;
                                        MsTextView msTextView = (MsTextView)
                                                ViewBindings.findChildViewById(view, i);
                                        if (msTextView != null) {
                                            i = R.id.tv_done;
                                            MsTextView msTextView2 = (MsTextView)
                                                    ViewBindings.findChildViewById(view, i);
                                            if (msTextView2 != null) {
                                                // The root is cast to LinearLayout only after all
                                                // ten children have been found.
                                                return new StepProgressBinding((LinearLayout) view, findViewByIdRecursive, imageView, imageView2, imageView3, imageView4, constraintLayout, findViewByIdRecursive2, findViewByIdRecursive3, msTextView, msTextView2);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if right_view_bar is missing, i equals R.id.right_view_bar, the two text view
        // lookups are skipped, and the message ends with that resource name.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
