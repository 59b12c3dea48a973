/*
 * Binds a quick chat item whose root is a MaterialCardView with one text view child. bind looks up
 * that text view and returns a binding holding it and the root, or throws naming the id when it is
 * missing.
 */
package ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.ruma.xmatchmaking.R;
import com.google.android.material.card.MaterialCardView;

import id.belvotra.ui.MsTextView;

public final class QuickChatItemBinding implements ViewBinding {

    public final MaterialCardView root;


    public final MsTextView quickChatText;

    public QuickChatItemBinding(MaterialCardView root, MsTextView quickChatText) {
        this.root = root;
        this.quickChatText = quickChatText;
    }


    public static QuickChatItemBinding bind(View view) {

        int id;
        missingId:
        {
            id = R.id.textViewQuickChatItem;
            MsTextView textViewQuickChatItem = (MsTextView) ViewBindings.findChildViewById(view, R.id.textViewQuickChatItem);
            if (textViewQuickChatItem == null) {
                break missingId;
            }

            // Casting requires view to be the MaterialCardView itself; any other root type fails
            // with a ClassCastException.
            return new QuickChatItemBinding((MaterialCardView) view, textViewQuickChatItem);
        }
        // Only one lookup can fail here, so the message always names textViewQuickChatItem.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public View getRoot() {
        return root;
    }
}
