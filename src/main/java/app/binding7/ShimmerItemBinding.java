/*
 * Checks the structure of a shimmer placeholder item. bind confirms fourteen child IDs in a fixed
 * order and, if all exist, returns a binding whose two fields are both the ShimmerFrameLayout
 * root. None of the children is stored, so the lookups act purely as a structure check. The check
 * fails with a NullPointerException naming the first absent resource.
 */
package app.binding7;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixtefen.ruma.xarisanv2.R;

import id.belvotra.ui.MsTextView;


public final class ShimmerItemBinding implements ViewBinding {
    @NonNull
    public final ShimmerFrameLayout rootView;

    /**
     * Same object as rootView when built by bind, though the public constructor accepts two
     * different layouts.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerView;

    public ShimmerItemBinding(@NonNull ShimmerFrameLayout rootView,
            @NonNull ShimmerFrameLayout shimmerView) {
        this.rootView = rootView;
        this.shimmerView = shimmerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ShimmerItemBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing ID is reported.
        int id;
        missingId: {
            id = R.id.shimmerBtnChooseItem;
            // Several lookups are typed as plain View, so any class with the ID passes. The
            // MsTextView and RelativeLayout lookups also require that class, and a mismatch throws
            // ClassCastException at the assignment.
            View shimmerBtnChooseItem = ViewBindings.findChildViewById(rootView, id);
            if (shimmerBtnChooseItem == null) {
                break missingId;
            }

            id = R.id.shimmerDropship;
            View shimmerDropship = ViewBindings.findChildViewById(rootView, id);
            if (shimmerDropship == null) {
                break missingId;
            }

            id = R.id.shimmerLayChooseItem;
            RelativeLayout shimmerLayChooseItem = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLayChooseItem == null) {
                break missingId;
            }

            id = R.id.shimmerProductName;
            View shimmerProductName = ViewBindings.findChildViewById(rootView, id);
            if (shimmerProductName == null) {
                break missingId;
            }

            // shimmerTxt1 through shimmerTxt4 are four separate IDs checked in numeric order. Each
            // is required, even though none is kept.
            id = R.id.shimmerTxt1;
            MsTextView shimmerTxt1 = ViewBindings.findChildViewById(rootView, id);
            if (shimmerTxt1 == null) {
                break missingId;
            }

            id = R.id.shimmerTxt2;
            MsTextView shimmerTxt2 = ViewBindings.findChildViewById(rootView, id);
            if (shimmerTxt2 == null) {
                break missingId;
            }

            id = R.id.shimmerTxt3;
            MsTextView shimmerTxt3 = ViewBindings.findChildViewById(rootView, id);
            if (shimmerTxt3 == null) {
                break missingId;
            }

            id = R.id.shimmerTxt4;
            MsTextView shimmerTxt4 = ViewBindings.findChildViewById(rootView, id);
            if (shimmerTxt4 == null) {
                break missingId;
            }

            id = R.id.shimmerTxtDescription;
            MsTextView shimmerTxtDescription = ViewBindings.findChildViewById(rootView, id);
            if (shimmerTxtDescription == null) {
                break missingId;
            }

            id = R.id.shimmerTxtInstallment;
            MsTextView shimmerTxtInstallment = ViewBindings.findChildViewById(rootView, id);
            if (shimmerTxtInstallment == null) {
                break missingId;
            }

            id = R.id.shimmerTxtInstallmentPermonth;
            View shimmerTxtInstallmentPermonth = ViewBindings.findChildViewById(rootView, id);
            if (shimmerTxtInstallmentPermonth == null) {
                break missingId;
            }

            // Example: if shimmerTxtPrice is the only absent child, the eleven lookups before it
            // succeed and the break leaves id at R.id.shimmerTxtPrice. shimmerTxtSku and
            // shimmerViewImage are never checked.
            id = R.id.shimmerTxtPrice;
            MsTextView shimmerTxtPrice = ViewBindings.findChildViewById(rootView, id);
            if (shimmerTxtPrice == null) {
                break missingId;
            }

            id = R.id.shimmerTxtSku;
            View shimmerTxtSku = ViewBindings.findChildViewById(rootView, id);
            if (shimmerTxtSku == null) {
                break missingId;
            }

            id = R.id.shimmerViewImage;
            View shimmerViewImage = ViewBindings.findChildViewById(rootView, id);
            if (shimmerViewImage == null) {
                break missingId;
            }

            // The root is cast twice to the same type. A root that is not a ShimmerFrameLayout
            // throws ClassCastException here, after all fourteen checks have passed.
            return new ShimmerItemBinding((ShimmerFrameLayout) rootView, (ShimmerFrameLayout) rootView);
        }
        // Reached only by break; getResourceName gives the package:type/entry name used in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
