/*
 * Binds the quick-chat layout and exposes the toggle icon, the chat item list and the toggle
 * label. A barrier and a header text view must also exist but are only checked. bind() tries the
 * ids in order and throws NullPointerException naming the first one missing.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtefen.ruma.xmatchmaking.R;

import id.belvotra.ui.MsTextView;


import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QuickChatBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Field names differ from their ids: quickChatToggleIcon is imageViewQuickChatToggleLabel and
     * chatList is recyclerViewChatItemContainer, so search by id when editing the layout.
     */
    public final AppCompatImageView quickChatToggleIcon;
    public final RecyclerView chatList;
    public final MsTextView quickChatToggleLabel;

    public QuickChatBinding(ConstraintLayout rootView, AppCompatImageView quickChatToggleIcon, RecyclerView chatList, MsTextView quickChatToggleLabel) {
        this.rootView = rootView;
        this.quickChatToggleIcon = quickChatToggleIcon;
        this.chatList = chatList;
        this.quickChatToggleLabel = quickChatToggleLabel;
    }

    public static QuickChatBinding bind(View rootView) {
        int id = R.id.barrier1;
        // The barrier is checked for presence only and never stored. Removing it from the layout
        // breaks every bind.
        if (((Barrier) ViewBindings.findChildViewById(rootView, id)) != null) {
            id = R.id.imageViewQuickChatToggleLabel;
            AppCompatImageView quickChatToggleIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (quickChatToggleIcon != null) {
                id = R.id.recyclerViewChatItemContainer;
                RecyclerView chatList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (chatList != null) {
                    id = R.id.textViewHeader;
                    // The header text is required but not kept, so callers cannot reach it through
                    // this binding.
                    if (((MsTextView) ViewBindings.findChildViewById(rootView, id)) != null) {
                        id = R.id.textViewQuickChatToggleLabel;
                        MsTextView quickChatToggleLabel = (MsTextView) ViewBindings.findChildViewById(rootView, id);
                        if (quickChatToggleLabel != null) {
                            // The root is cast to ConstraintLayout, so a root of another type
                            // throws ClassCastException.
                            return new QuickChatBinding((ConstraintLayout) rootView, quickChatToggleIcon, chatList, quickChatToggleLabel);
                        }
                    }
                }
            }
        }
        // The message names the resource whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
