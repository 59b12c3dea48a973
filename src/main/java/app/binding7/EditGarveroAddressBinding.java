/*
 * Binds an already inflated address-editing layout, rooted at a ConstraintLayout, to typed fields
 * for its seven text inputs and its toolbar. The static bind looks up thirteen descendants by id
 * in a fixed order and needs all of them to exist. Only then does it build the instance through
 * the constructor, so a binding it returns never holds a null field. The app bar, the two
 * guidelines, the scroll container and the state view must be present for bind to succeed, but
 * they get no field. getRoot hands back the same root that bind was given.
 */
package app.binding7;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.ruma.xarisanv2.R;
import com.google.android.material.appbar.AppBarLayout;

import id.belvotra.ui.MsStateView;
import id.belvotra.ui.component.BelvotraEditTextComponent;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;


public final class EditGarveroAddressBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final BelvotraEditTextComponent etCity;

    @NonNull
    public final BelvotraEditTextComponent etFullAddress;

    @NonNull
    public final BelvotraEditTextComponent etLandmark;

    @NonNull
    public final BelvotraEditTextComponent etProvince;

    @NonNull
    public final BelvotraEditTextComponent etSubDistrict;

    @NonNull
    public final BelvotraEditTextComponent etVillage;

    @NonNull
    public final BelvotraEditTextComponent etZipCode;

    @NonNull
    public final MsCompoundToolbar toolbar;

    public EditGarveroAddressBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull BelvotraEditTextComponent etCity,
        @NonNull BelvotraEditTextComponent etFullAddress,
        @NonNull BelvotraEditTextComponent etLandmark,
        @NonNull BelvotraEditTextComponent etProvince,
        @NonNull BelvotraEditTextComponent etSubDistrict,
        @NonNull BelvotraEditTextComponent etVillage,
        @NonNull BelvotraEditTextComponent etZipCode,
        @NonNull MsCompoundToolbar toolbar
    ) {
        this.rootView = rootView;
        this.etCity = etCity;
        this.etFullAddress = etFullAddress;
        this.etLandmark = etLandmark;
        this.etProvince = etProvince;
        this.etSubDistrict = etSubDistrict;
        this.etVillage = etVillage;
        this.etZipCode = etZipCode;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Returns a complete binding or throws. Assigning each lookup result to a typed local also
     * casts it, so a view that exists under the right id but has another class fails with
     * ClassCastException instead of the missing-view exception below.
     */
    @NonNull
    public static EditGarveroAddressBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The order of these checks decides which id is reported. If both etCity and toolbar
            // are absent, the break at the etCity check fires first, so the message names etCity.
            id = R.id.appbarLayoutEditProfileGarvero;
            AppBarLayout appbarLayoutEditProfileGarvero = ViewBindings.findChildViewById(rootView, id);
            if (appbarLayoutEditProfileGarvero == null) {
                break missingId;
            }

            id = R.id.endGuideline;
            Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
            if (endGuideline == null) {
                break missingId;
            }

            id = R.id.etCity;
            BelvotraEditTextComponent etCity = ViewBindings.findChildViewById(rootView, id);
            if (etCity == null) {
                break missingId;
            }

            id = R.id.etFullAddress;
            BelvotraEditTextComponent etFullAddress = ViewBindings.findChildViewById(rootView, id);
            if (etFullAddress == null) {
                break missingId;
            }

            id = R.id.etLandmark;
            BelvotraEditTextComponent etLandmark = ViewBindings.findChildViewById(rootView, id);
            if (etLandmark == null) {
                break missingId;
            }

            id = R.id.etProvince;
            BelvotraEditTextComponent etProvince = ViewBindings.findChildViewById(rootView, id);
            if (etProvince == null) {
                break missingId;
            }

            id = R.id.etSubDistrict;
            BelvotraEditTextComponent etSubDistrict = ViewBindings.findChildViewById(rootView, id);
            if (etSubDistrict == null) {
                break missingId;
            }

            id = R.id.etVillage;
            BelvotraEditTextComponent etVillage = ViewBindings.findChildViewById(rootView, id);
            if (etVillage == null) {
                break missingId;
            }

            id = R.id.etZipCode;
            BelvotraEditTextComponent etZipCode = ViewBindings.findChildViewById(rootView, id);
            if (etZipCode == null) {
                break missingId;
            }

            // The scroll container is required for bind to succeed even though the inputs, not the
            // container, are what the binding keeps.
            id = R.id.scrollContainer;
            ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
            if (scrollContainer == null) {
                break missingId;
            }

            id = R.id.startGuideline;
            Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
            if (startGuideline == null) {
                break missingId;
            }

            id = R.id.stateView;
            MsStateView stateView = ViewBindings.findChildViewById(rootView, id);
            if (stateView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MsCompoundToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast of the root to ConstraintLayout runs only after every lookup has passed. A
            // root of another class therefore fails here with ClassCastException and never with
            // the missing-view message.
            return new EditGarveroAddressBinding((ConstraintLayout) rootView, etCity, etFullAddress,
                    etLandmark, etProvince, etSubDistrict, etVillage, etZipCode, toolbar);
        }
        // At this point id still holds the value set just before the failing break.
        // getResourceName turns it into the package:type/entry form, so a missing etZipCode is
        // reported by a name ending in id/etZipCode.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is raised as a NullPointerException, so a catch for that type around bind
        // also covers a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
