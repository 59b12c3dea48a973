/*
 * Holds typed references to the views of one KYC introduction page. inflate creates the layout and
 * hands the root to bind. bind looks up each child by id and returns a binding only when all six
 * are found. Otherwise it throws, naming the first missing view.
 */
package id.belvotra.frauddetection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.frauddetection.R;

/**
 * Binding of frauddetection_kyc_introduction_content_fragment: one page of the KYC introduction.
 */
public final class FrauddetectionKycIntroductionContentFragmentBinding implements ViewBinding {
    /**
     * Root of the layout. bind casts the given root to LinearLayout, so a root of any other type
     * throws ClassCastException.
     */
    public final LinearLayout rootView;
    public final ImageView ivContentTop;
    public final TextView topContentText;
    public final ImageView ivContentBottom;
    public final TextView bottomContentText;
    public final TextView warningText;
    public final Button nextButton;

    public FrauddetectionKycIntroductionContentFragmentBinding(LinearLayout rootView, ImageView ivContentTop, TextView topContentText, ImageView ivContentBottom, TextView bottomContentText, TextView warningText, Button nextButton) {
        this.rootView = rootView;
        this.ivContentTop = ivContentTop;
        this.topContentText = topContentText;
        this.ivContentBottom = ivContentBottom;
        this.bottomContentText = bottomContentText;
        this.warningText = warningText;
        this.nextButton = nextButton;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static FrauddetectionKycIntroductionContentFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false and added to the parent by hand afterwards, so
        // passing true needs a non-null parent.
        View root = inflater.inflate(R.layout.frauddetection_kyc_introduction_content_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FrauddetectionKycIntroductionContentFragmentBinding bind(View rootView) {
        // id always holds the last id looked up, so when a lookup fails it still names the view
        // that was missing.
        int id = R.id.ivContentTop;
        ImageView ivContentTop = ViewBindings.findChildViewById(rootView, id);
        if (ivContentTop != null) {
            id = R.id.topContentText;
            TextView topContentText = ViewBindings.findChildViewById(rootView, id);
            if (topContentText != null) {
                id = R.id.ivContentBottom;
                ImageView ivContentBottom = ViewBindings.findChildViewById(rootView, id);
                if (ivContentBottom != null) {
                    id = R.id.bottomContentText;
                    TextView bottomContentText = ViewBindings.findChildViewById(rootView, id);
                    if (bottomContentText != null) {
                        id = R.id.warningText;
                        TextView warningText = ViewBindings.findChildViewById(rootView, id);
                        if (warningText != null) {
                            id = R.id.nextButton;
                            Button nextButton = ViewBindings.findChildViewById(rootView, id);
                            if (nextButton != null) {
                                return new FrauddetectionKycIntroductionContentFragmentBinding((LinearLayout) rootView, ivContentTop, topContentText, ivContentBottom, bottomContentText, warningText, nextButton);
                            }
                        }
                    }
                }
            }
        }
        // For example, if warningText is absent, the nested checks stop with id set to
        // R.id.warningText, and the message gives that view's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
