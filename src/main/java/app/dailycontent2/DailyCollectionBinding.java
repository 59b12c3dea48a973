/*
 * Holds typed references to a collection section made of a RecyclerView and three text views
 * (title, subtitle and see-all). bind looks up the four children by ID under the given root and
 * builds the binding only if every lookup returns a view. Otherwise it throws, naming the first
 * missing ID. getRoot returns the root so the section can be attached to a parent.
 */
package app.dailycontent2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.ruma.xdaily_content.R;

import id.belvotra.ui.MsTextView;

public final class DailyCollectionBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final RecyclerView rvDailyCollection;

    public final MsTextView textSeeAll;

    public final MsTextView txtCollectionSubTitle;

    public final MsTextView txtCollectionTitle;

    public DailyCollectionBinding(ConstraintLayout
                                           rootView, RecyclerView recyclerView, MsTextView msTextView,
                                   MsTextView msTextView2, MsTextView msTextView3) {
        this.rootView = rootView;
        this.rvDailyCollection = recyclerView;
        this.textSeeAll = msTextView;
        this.txtCollectionSubTitle = msTextView2;
        this.txtCollectionTitle = msTextView3;
    }

    public static DailyCollectionBinding bind(
                                                      View view) {
        // i is reassigned before each lookup, so the error path reports the view whose check
        // failed.
        int i = R.id.rvDailyCollection;
        RecyclerView recyclerView = (RecyclerView)
                ViewBindings.findChildViewById(view, i);
        if (recyclerView != null) {
            i = R.id.textSeeAll;
            MsTextView msTextView = (MsTextView)
                    ViewBindings.findChildViewById(view, i);
            if (msTextView != null) {
                i = R.id.txtCollectionSubTitle;
                MsTextView msTextView2 = (MsTextView)
                        ViewBindings.findChildViewById(view, i);
                if (msTextView2 != null) {
                    i = R.id.txtCollectionTitle;
                    MsTextView msTextView3 = (MsTextView)
                            ViewBindings.findChildViewById(view, i);
                    if (msTextView3 != null) {
                        // The root must be a ConstraintLayout for this cast; the four children are
                        // passed in lookup order.
                        return new DailyCollectionBinding((ConstraintLayout) view, recyclerView, msTextView, msTextView2, msTextView3);
                    }
                }
            }
        }
        // Example: if textSeeAll is absent, i is R.id.textSeeAll here and the subtitle and title
        // lookups never run.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
