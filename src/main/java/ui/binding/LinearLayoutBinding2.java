/*
 * Wraps a LinearLayoutCompat root with no required children, so bind does nothing beyond the null
 * check and the cast.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class LinearLayoutBinding2 implements ViewBinding {

    public final LinearLayoutCompat root;

    public LinearLayoutBinding2(LinearLayoutCompat rootView) {
        this.root = rootView;
    }


    public static LinearLayoutBinding2 bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }

        // A view of any other type fails here with a ClassCastException.
        return new LinearLayoutBinding2((LinearLayoutCompat) view);
    }


    @Override
    public View getRoot() {
        return root;
    }
}
