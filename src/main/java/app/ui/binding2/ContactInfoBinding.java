/*
 * Wraps a contact form whose root is a ConstraintLayout. bind checks ten child views by resource
 * id in a fixed order and keeps the button and the two text inputs alongside the root. The first
 * lookup that returns null stops the checks and throws a NullPointerException naming that id, so a
 * returned binding never holds a view that bind could not find.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import id.belvotra.frauddetection.R;
import id.belvotra.ui.MsButton;

public final class ContactInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MsButton btnNext;

    @NonNull
    public final TextInputEditText etEmail;

    @NonNull
    public final TextInputEditText etPhoneNumber;

    public ContactInfoBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MsButton btnNext,
            @NonNull TextInputEditText etEmail,
            @NonNull TextInputEditText etPhoneNumber) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.etEmail = etEmail;
        this.etPhoneNumber = etPhoneNumber;
    }

    @Override
    @NonNull
    public final android.view.View getRoot() {
        return rootView;
    }

    @NonNull
    public static ContactInfoBinding bind(@NonNull android.view.View rootView) {
        // id is reassigned before each lookup, so after a break it still holds the id that failed.
        int id = R.id.btn_next;
        missingId: {
        MsButton btnNext = (MsButton) ViewBindings.findChildViewById(rootView, id);
        if (btnNext == null) break missingId;

        id = R.id.et_email;
        TextInputEditText etEmail = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
        if (etEmail == null) break missingId;

        id = R.id.et_phone_number;
        TextInputEditText etPhoneNumber = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
        if (etPhoneNumber == null) break missingId;

        // The views from here on must exist, but the binding does not keep them.
        id = R.id.iv_corner;
        ImageView ivCorner = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivCorner == null) break missingId;

        id = R.id.iv_belvotra_logo;
        ImageView ivBelvotraLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivBelvotraLogo == null) break missingId;

        id = R.id.til_email;
        TextInputLayout tilEmail = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
        if (tilEmail == null) break missingId;

        id = R.id.til_phone_number;
        TextInputLayout tilPhoneNumber = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
        if (tilPhoneNumber == null) break missingId;

        id = R.id.tv_body;
        TextView tvBody = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvBody == null) break missingId;

        id = R.id.tv_title;
        TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) break missingId;

        id = R.id.view_divider;
        View viewDivider = ViewBindings.findChildViewById(rootView, id);
        if (viewDivider == null) break missingId;

        // The root is cast only after every lookup has passed, so a root of another class throws
        // ClassCastException instead of the missing-view error.
        return new ContactInfoBinding((ConstraintLayout) rootView, btnNext, etEmail, etPhoneNumber);
        }
        // Reached only through a break. For example, if btn_next and et_email are present but
        // et_phone_number is absent, id equals the phone id and the message ends with its resource
        // name, in the form package:id/et_phone_number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
