/*
 * Binding for a layout whose root is itself an MsStateView: bind casts the root into both fields,
 * so stateView and rootStateView are one object.
 */
package app.dailycontent2;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import id.belvotra.ui.MsStateView;

public final class StateViewBinding implements ViewBinding {
    public final MsStateView rootStateView;
    public final MsStateView stateView;

    public StateViewBinding(MsStateView stateView, MsStateView rootStateView) {
        this.stateView = stateView;
        this.rootStateView = rootStateView;
    }

    @Override
    public final View getRoot() {
        return this.stateView;
    }

    public static StateViewBinding bind(View rootView) {
        // A null root throws NullPointerException named rootView; a root that is not an
        // MsStateView fails the cast instead.
        if (rootView != null) {
            MsStateView stateView = (MsStateView) rootView;
            return new StateViewBinding(stateView, stateView);
        }
        throw new NullPointerException("rootView");
    }
}
