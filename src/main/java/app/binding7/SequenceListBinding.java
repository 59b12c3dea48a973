/*
 * Binds a layout whose FrameLayout root holds one required RecyclerView. bind looks the list up by
 * ID and throws a NullPointerException naming the ID if it is absent. Otherwise it stores the list
 * with the root.
 */
package app.binding7;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.ruma.xarisanv2.R;


public final class SequenceListBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RecyclerView listSequence;

    public SequenceListBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView listSequence) {
        this.rootView = rootView;
        this.listSequence = listSequence;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SequenceListBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing ID is reported.
        int id;
        missingId: {
            id = R.id.listSequence;
            RecyclerView listSequence = ViewBindings.findChildViewById(rootView, id);
            if (listSequence == null) {
                break missingId;
            }

            // The root cast requires a FrameLayout; any other root type throws ClassCastException.
            return new SequenceListBinding((FrameLayout) rootView, listSequence);
        }
        // With a single lookup, id here can only be R.id.listSequence.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
