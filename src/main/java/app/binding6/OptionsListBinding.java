/*
 * Binds a list of options. bind finds the recyclerViewOptions RecyclerView under the root and
 * stores it as optionsList with the root cast to LinearLayout, or throws a NullPointerException
 * naming recyclerViewOptions when it is absent.
 */
package app.binding6;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.ui.R;


public final class OptionsListBinding implements ViewBinding {
    public final RecyclerView optionsList;
    public final LinearLayout rootView;

    public OptionsListBinding(LinearLayout linearLayout, RecyclerView recyclerView) {
        this.rootView = linearLayout;
        this.optionsList = recyclerView;
    }

    public static OptionsListBinding bind(View view) {
        RecyclerView findViewByIdRecursive = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerViewOptions);
        if (findViewByIdRecursive != null) {
            // A root of another type that does contain the list fails here with
            // ClassCastException.
            return new OptionsListBinding((LinearLayout) view, findViewByIdRecursive);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.recyclerViewOptions)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

}
