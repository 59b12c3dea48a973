/*
 * Binds a comment row. bind requires ten child views beneath the root: two chips, a like image, a
 * profile picture view and six text views. It checks them one by one and throws a
 * NullPointerException with the resource name of the first one missing. Only the root and the
 * profile picture are stored; the other found views are passed to the constructor but not assigned
 * there. getRoot returns the root view as given, without a cast.
 */
package app.binding6;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;

import id.belvotra.ui.MsTextView;
import id.belvotra.ui.R;
import id.belvotra.ui.molecule.BelvotraProfilePictureView;


/**
 * Only two fields exist, so callers that need the chips, the like image or the text views must
 * look them up themselves from getRoot.
 */
public final class CommentItemBinding implements ViewBinding {
    public final BelvotraProfilePictureView profilePicture;
    public final View rootView;

    /**
     * The constructor accepts all eleven views so that bind can pass everything it found, but it
     * assigns only view and belvotraProfilePictureView. To add a field, assign the matching
     * parameter here and keep its position: chips, loveButton image, profile picture, then the six
     * texts in lookup order.
     */
    public CommentItemBinding(View view, Chip chip, Chip chip2, AppCompatImageView appCompatImageView, BelvotraProfilePictureView belvotraProfilePictureView, MsTextView msTextView, MsTextView msTextView2, MsTextView msTextView3, MsTextView msTextView4, MsTextView msTextView5, MsTextView msTextView6) {
        this.rootView = view;
        this.profilePicture = belvotraProfilePictureView;
    }

    /**
     * Lookup order is chipFeatured1, chipFeatured2, loveButton, profilePictureView, then the six
     * text views ending with textViewUserName. A layout lacking both textViewLikeCountBottom and
     * textViewUserName fails on textViewLikeCountBottom, and the later ID is never searched. Every
     * ID must be present even if the binding does not keep that view, so removing any of them from
     * the layout makes bind throw.
     */
    public static CommentItemBinding bind(View view) {
        Chip chip = (Chip) ViewBindings.findChildViewById(view, R.id.chipFeatured1);
        if (chip != null) {
            Chip chip2 = (Chip) ViewBindings.findChildViewById(view, R.id.chipFeatured2);
            if (chip2 != null) {
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.loveButton);
                if (appCompatImageView != null) {
                    // This is the only looked-up view that ends up in a field, as profilePicture.
                    BelvotraProfilePictureView belvotraProfilePictureView = (BelvotraProfilePictureView) ViewBindings.findChildViewById(view, R.id.profilePictureView);
                    if (belvotraProfilePictureView != null) {
                        MsTextView msTextView = (MsTextView) ViewBindings.findChildViewById(view, R.id.textViewCommentMessage);
                        if (msTextView != null) {
                            MsTextView msTextView2 = (MsTextView) ViewBindings.findChildViewById(view, R.id.textViewCommentTimeStamp);
                            if (msTextView2 != null) {
                                MsTextView msTextView3 = (MsTextView) ViewBindings.findChildViewById(view, R.id.textViewLikeCountBelowIcon);
                                if (msTextView3 != null) {
                                    MsTextView msTextView4 = (MsTextView) ViewBindings.findChildViewById(view, R.id.textViewLikeCountBottom);
                                    if (msTextView4 != null) {
                                        MsTextView msTextView5 = (MsTextView) ViewBindings.findChildViewById(view, R.id.textViewOtherCommentCount);
                                        if (msTextView5 != null) {
                                            MsTextView msTextView6 = (MsTextView) ViewBindings.findChildViewById(view, R.id.textViewUserName);
                                            if (msTextView6 != null) {
                                                return new CommentItemBinding(view, chip, chip2, appCompatImageView, belvotraProfilePictureView, msTextView, msTextView2, msTextView3, msTextView4, msTextView5, msTextView6);
                                            }
                                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.textViewUserName)));
                                        }
                                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.textViewOtherCommentCount)));
                                    }
                                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.textViewLikeCountBottom)));
                                }
                                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.textViewLikeCountBelowIcon)));
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.textViewCommentTimeStamp)));
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.textViewCommentMessage)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.profilePictureView)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.loveButton)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.chipFeatured2)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.chipFeatured1)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

}
