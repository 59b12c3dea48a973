/*
 * Wraps a layout whose root is a LinearLayout holding two destination options. bind finds
 * item_community and item_post under the root and binds each through
 * UiItemPostDestinationOptionBinding.bind, so the nested bindings point at views inside this
 * layout. A missing ID throws a NullPointerException naming it. A root that is not a LinearLayout
 * fails with ClassCastException only at the final step, after both lookups and both nested binds.
 */
package app.binding6;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.ui.R;


/**
 * Holds two nested UiItemPostDestinationOptionBinding bindings built from the views found under item_community and
 * item_post.
 */
public final class CommunityPostBinding implements ViewBinding {
    public final UiItemPostDestinationOptionBinding itemCommunity;
    public final UiItemPostDestinationOptionBinding itemPost;
    public final LinearLayout root;

    public CommunityPostBinding(LinearLayout linearLayout, UiItemPostDestinationOptionBinding optionItemBinding, UiItemPostDestinationOptionBinding optionItemBinding2) {
        this.root = linearLayout;
        this.itemCommunity = optionItemBinding;
        this.itemPost = optionItemBinding2;
    }

    /**
     * Each nested bind receives the found child as its own root, so itemCommunity.getRoot() is the
     * item_community view itself.
     */
    public static CommunityPostBinding bind(View view) {
        View findViewByIdRecursive = ViewBindings.findChildViewById(view, R.id.item_community);
        if (findViewByIdRecursive != null) {
            // The community item is bound before item_post is looked up, so a failure inside
            // UiItemPostDestinationOptionBinding.bind surfaces before a missing item_post would be reported.
            UiItemPostDestinationOptionBinding bind = UiItemPostDestinationOptionBinding.bind(findViewByIdRecursive);
            View findViewByIdRecursive2 = ViewBindings.findChildViewById(view, R.id.item_post);
            if (findViewByIdRecursive2 != null) {
                // The second nested bind runs as an argument before the constructor, so if it
                // fails, no CommunityPostBinding is created.
                return new CommunityPostBinding((LinearLayout) view, bind, UiItemPostDestinationOptionBinding.bind(findViewByIdRecursive2));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.item_post)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.item_community)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

}
