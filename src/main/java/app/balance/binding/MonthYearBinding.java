/*
 * Binds a list of month and year choices under a LinearLayout root. bind requires three children,
 * monthYearRv, stripDraggable and titleTv, but only the RecyclerView is kept. The first ID that is
 * missing is named in a NullPointerException.
 */
package app.balance.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import id.belvotra.mapanbalance.R;
import id.belvotra.ui.MsTextView;
import androidx.viewbinding.ViewBindings;

public final class MonthYearBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final RecyclerView monthYearRv;

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Only assigns the references; the presence checks live in bind.
     */
    public MonthYearBinding(@NonNull LinearLayout rootLayout, @NonNull RecyclerView monthYearRv) {
        this.rootLayout = rootLayout;
        this.monthYearRv = monthYearRv;
    }

    @NonNull
    public static MonthYearBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.monthYearRv;
            RecyclerView monthYearRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (monthYearRv != null) {
                id = R.id.stripDraggable;
                // Looked up as a plain View, so any view type with this ID passes; it is not
                // stored.
                View stripDraggable = ViewBindings.findChildViewById(rootView, id);
                if (stripDraggable != null) {
                    id = R.id.titleTv;
                    // Must exist for bind to succeed, yet it is not passed to the constructor, so
                    // callers cannot reach it through this binding.
                    MsTextView titleTv = (MsTextView) ViewBindings.findChildViewById(rootView, id);
                    if (titleTv != null) {
                        // Casting the root requires the layout's top view to be a LinearLayout.
                        return new MonthYearBinding((LinearLayout) rootView, monthYearRv);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
