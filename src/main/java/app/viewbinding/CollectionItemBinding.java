package app.viewbinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import id.belvotra.catalogui.R;
import id.belvotra.ui.MsTextView;

import app.util4.AppUtils;

import androidx.viewbinding.ViewBinding;

public final class CollectionItemBinding implements ViewBinding {
    public final ImageView collectionIv;
    public final MsTextView collectionTitleTv;

    public final ConstraintLayout root;

    public CollectionItemBinding(ConstraintLayout rootView, ImageView screenId, MsTextView key) {
        root = rootView;
        collectionIv = screenId;
        collectionTitleTv = key;
    }

    /**
     * The view must be the item's ConstraintLayout root, and both the image and the title must be
     * present.
     */
    public static CollectionItemBinding bind(View view) {
        int id = R.id.collectionIv;
        ImageView Events = (ImageView) AppUtils.findViewByIdRecursive(id, view);
        if (Events != null) {
            id = R.id.collectionTitleTv;
            MsTextView Language = (MsTextView) AppUtils.findViewByIdRecursive(id, view);
            if (Language != null) {
                return
                        new CollectionItemBinding((ConstraintLayout) view, Events, Language);
            }
        }
        // id names whichever of the two lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
