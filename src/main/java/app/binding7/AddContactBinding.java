/*
 * Binds a layout whose root is a LinearLayout holding two buttons and two text views, resolving
 * each child once in bind so callers read the final fields directly. The first child that cannot
 * be found ends bind with a NullPointerException naming its id, and getRoot returns the root for
 * the ViewBinding framework.
 */
package app.binding7;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.ixtefen.ruma.xarisanv2.R;

import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AddContactBinding implements ViewBinding {
    @NonNull
    public final MsButton addContactButton;

    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final MsTextView descriptionText;

    @NonNull
    public final MsButton maybeLaterButton;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MsTextView titleText;

    public AddContactBinding(@NonNull LinearLayout linearLayout, @NonNull MsButton msButton, @NonNull MsButton msButton2, @NonNull MsTextView msTextView, @NonNull LinearLayout linearLayout2, @NonNull MsTextView msTextView2) {
        this.rootView = linearLayout;
        this.addContactButton = msButton;
        this.maybeLaterButton = msButton2;
        this.descriptionText = msTextView;
        this.containerLayout = linearLayout2;
        this.titleText = msTextView2;
    }

    public static AddContactBinding bind(View view) {
        // i tracks the id of the current lookup so the single throw below names whichever child
        // was missing: if btnAddContact is found but btnMaybeLater is not, i is btnMaybeLater when
        // control falls through.
        int i = R.id.btnAddContact;
        MsButton msButton = (MsButton) ViewBindings.findChildViewById(view, R.id.btnAddContact);
        if (msButton != null) {
            i = R.id.btnMaybeLater;
            MsButton msButton2 = (MsButton) ViewBindings.findChildViewById(view, R.id.btnMaybeLater);
            if (msButton2 != null) {
                i = R.id.descriptionTv;
                MsTextView msTextView = (MsTextView) ViewBindings.findChildViewById(view, R.id.descriptionTv);
                if (msTextView != null) {
                    // The root itself is cast here, after three lookups succeed, so a root that is
                    // not a LinearLayout fails with ClassCastException rather than the
                    // missing-view error.
                    LinearLayout linearLayout = (LinearLayout) view;
                    i = R.id.titleTv;
                    MsTextView msTextView2 = (MsTextView) ViewBindings.findChildViewById(view, R.id.titleTv);
                    if (msTextView2 != null) {
                        // The same root is passed twice, so containerLayout and rootView refer to
                        // one object.
                        return new AddContactBinding(linearLayout, msButton, msButton2, msTextView, linearLayout, msTextView2);
                    }
                }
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
