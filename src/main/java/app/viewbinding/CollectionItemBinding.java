/*
 * Binds a collection list item. bind looks up the image and title children of a ConstraintLayout
 * root and keeps both alongside that root.
 */
package app.viewbinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import id.belvotra.catalogui.R;
import id.belvotra.ui.MsTextView;


import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CollectionItemBinding implements ViewBinding {
    public final ImageView collectionIv;
    public final MsTextView collectionTitleTv;

    public final ConstraintLayout root;

    public CollectionItemBinding(ConstraintLayout rootView, ImageView screenId, MsTextView key) {
        root = rootView;
        collectionIv = screenId;
        collectionTitleTv = key;
    }

    public static CollectionItemBinding bind(View view) {
        // The lookup stops at the first missing child. If the image is found but the title is not,
        // id holds collectionTitleTv and the exception names it.
        int id = R.id.collectionIv;
        ImageView Events = (ImageView) ViewBindings.findChildViewById(view, id);
        if (Events != null) {
            id = R.id.collectionTitleTv;
            MsTextView Language = (MsTextView) ViewBindings.findChildViewById(view, id);
            if (Language != null) {
                // The view is cast without a check, so a root of any other type fails with
                // ClassCastException.
                return
                        new CollectionItemBinding((ConstraintLayout) view, Events, Language);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
