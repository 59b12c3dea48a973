/*
 * Wraps a view that is itself the whole layout, with no child lookups. bind() rejects null and
 * casts the view to LinearLayoutCompat.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

public final class LinearLayoutBinding implements ViewBinding {
    public final LinearLayoutCompat root;

    public LinearLayoutBinding(LinearLayoutCompat rootView) {
        this.root = rootView;
    }

    public static LinearLayoutBinding bind(View rootView) {
        if (rootView != null) {
            return new LinearLayoutBinding((LinearLayoutCompat) rootView);
        }
        // Unlike the other bindings, this message names the parameter, not a missing id.
        throw new NullPointerException("rootView");
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
