/*
 * Binds a ConstraintLayout root containing appBar, rvWaMessage, stateView and toolbar, and keeps
 * every view except the app bar as a field. inflate creates the tree from
 * xmission_activity_wa_message with no parent and hands it to bind. bind checks the four IDs in
 * order and throws on the first absent one, naming it.
 */
package app.mission.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtefen.ruma.xmission.R;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id.belvotra.ui.MsStateView;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;

public final class WaMessageListBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Filled from rvWaMessage.
     */
    public final RecyclerView messageList;

    public final MsStateView stateView;

    public final MsCompoundToolbar toolbar;

    public WaMessageListBinding(ConstraintLayout rootView, RecyclerView messageList,
            MsStateView stateView, MsCompoundToolbar toolbar) {
        this.rootView = rootView;
        this.messageList = messageList;
        this.stateView = stateView;
        this.toolbar = toolbar;
    }

    /** Inflates xmission_activity_wa_message, unattached, and binds its views. */
    public static WaMessageListBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater generates no layout params for the root from a parent,
        // and nothing attaches the view. The returned root is detached and must be added to a view
        // hierarchy by whoever uses it.
        return bind(inflater.inflate(R.layout.xmission_activity_wa_message, null, false));
    }

    public static WaMessageListBinding bind(View rootView) {
        int id;
        id = R.id.appBar;
        // The app bar must be found for bind to succeed, but no field keeps it.
        AppBarLayout findAppBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
        if (findAppBar != null) {
            id = R.id.rvWaMessage;
            RecyclerView rvWaMessage = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvWaMessage != null) {
                id = R.id.stateView;
                MsStateView stateView = (MsStateView) ViewBindings.findChildViewById(rootView, id);
                if (stateView != null) {
                    id = R.id.toolbar;
                    MsCompoundToolbar toolbar = (MsCompoundToolbar) ViewBindings.findChildViewById(rootView, id);
                    if (toolbar != null) {
                        return new WaMessageListBinding((ConstraintLayout) rootView, rvWaMessage, stateView, toolbar);
                    }
                }
            }
        }
        // id is the ID that failed. For example, with appBar and rvWaMessage found but no
        // stateView, the message names stateView and toolbar is never looked up.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
