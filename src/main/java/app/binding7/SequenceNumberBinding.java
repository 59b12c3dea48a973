/*
 * Binds a small row that shows a date and a sequence number. bind looks up both text views under
 * the root and builds the binding only when both exist and the root is a ConstraintLayout.
 */
package app.binding7;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.ruma.xarisanv2.R;

import id.belvotra.ui.MsTextView;

public final class SequenceNumberBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MsTextView txtDate;
    public final MsTextView txtSequenceNumber;

    public SequenceNumberBinding(ConstraintLayout constraintLayout, MsTextView msTextView, MsTextView msTextView2) {
        this.rootView = constraintLayout;
        this.txtDate = msTextView;
        this.txtSequenceNumber = msTextView2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * If txtDate is present but txtSequenceNumber is absent, i ends as R.id.txtSequenceNumber and
     * the exception names that ID.
     */
    public static SequenceNumberBinding bind(View view) {
        int i = R.id.txtDate;
        MsTextView msTextView = (MsTextView) ViewBindings.findChildViewById(view, R.id.txtDate);
        if (msTextView != null) {
            i = R.id.txtSequenceNumber;
            MsTextView msTextView2 = (MsTextView) ViewBindings.findChildViewById(view, R.id.txtSequenceNumber);
            if (msTextView2 != null) {
                // A root of any class other than ConstraintLayout fails this cast with
                // ClassCastException.
                return new SequenceNumberBinding((ConstraintLayout) view, msTextView, msTextView2);
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
