/*
 * Binds a sequence item with a LinearLayout root to its two required MsTextView children, a label
 * and a schedule message, which bind looks up in that order; getRoot returns the root.
 */
package app.binding7;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.ixtefen.ruma.xarisanv2.R;

import id.belvotra.ui.MsTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SequenceItemBinding implements ViewBinding {
    @NonNull
    public final MsTextView scheduleMessage;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MsTextView sequenceLabel;

    public SequenceItemBinding(@NonNull LinearLayout linearLayout, @NonNull MsTextView msTextView, @NonNull MsTextView msTextView2) {
        this.rootView = linearLayout;
        this.sequenceLabel = msTextView;
        this.scheduleMessage = msTextView2;
    }

    public static SequenceItemBinding bind(View view) {
        // i starts at the label id and switches to the schedule-message id only after the label is
        // found, so the throw names whichever lookup failed first.
        int i = R.id.textViewSequenceItemSequenceLabel;
        MsTextView msTextView = (MsTextView) ViewBindings.findChildViewById(view, R.id.textViewSequenceItemSequenceLabel);
        if (msTextView != null) {
            i = R.id.textViewSequenceScheduleMessage;
            MsTextView msTextView2 = (MsTextView) ViewBindings.findChildViewById(view, R.id.textViewSequenceScheduleMessage);
            if (msTextView2 != null) {
                // The root is cast last, after both children exist, so a root that is not a
                // LinearLayout only throws ClassCastException here.
                return new SequenceItemBinding((LinearLayout) view, msTextView, msTextView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
