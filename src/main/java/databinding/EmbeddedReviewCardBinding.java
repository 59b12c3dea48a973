/*
 * View binding for the embedded review card. The card layout is inflated into a parent, and five
 * child views are then found beneath that parent. Both entry points end in bind, which updates id
 * step by step and either returns a binding with all five views or throws.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.socialproduct.R;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.molecule.BelvotraBadgeLabelView;
import id.belvotra.ui.molecule.BelvotraProfilePictureView;
import id.belvotra.ui.widget.SeeMoreTextView;

/**
 * Binding of the embedded review card: the author's picture, name and badge, the review text and
 * its images. The root is the view the card layout was inflated into.
 */
public final class EmbeddedReviewCardBinding implements ViewBinding {
    /**
     * Whatever view bind received, stored with no cast, so the root may be of any View type.
     */
    public final View rootView;
    public final BelvotraProfilePictureView profileView;
    public final MsTextView nameText;
    public final BelvotraBadgeLabelView badgeView;
    public final SeeMoreTextView reviewContentTv;
    public final RecyclerView reviewImagesRv;

    /**
     * The public constructor stores the views as given, with no checks; only bind guarantees that
     * none is null.
     */
    public EmbeddedReviewCardBinding(View rootView, BelvotraProfilePictureView profileView, MsTextView nameText,
            BelvotraBadgeLabelView badgeView, SeeMoreTextView reviewContentTv, RecyclerView reviewImagesRv) {
        this.rootView = rootView;
        this.profileView = profileView;
        this.nameText = nameText;
        this.badgeView = badgeView;
        this.reviewContentTv = reviewContentTv;
        this.reviewImagesRv = reviewImagesRv;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** Inflates the card layout into parent, attached, and binds it from parent. */
    @NonNull
    public static EmbeddedReviewCardBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The two-argument inflate attaches the card to parent because parent is non-null. Its top
        // views become the parent's children, so the lookups below search parent itself.
        inflater.inflate(R.layout.socialproduct_embedded_review_compoundview, parent);
        return bind(parent);
    }

    /** Looks the views up in order; the first one missing is named in the exception. */
    @NonNull
    public static EmbeddedReviewCardBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so on failure it holds the view just looked for.
        // For example, if the profile and name are found but no badge, the message names
        // embeddedReviewBadge.
        int id = R.id.embeddedReviewProfile;
        BelvotraProfilePictureView profileView = ViewBindings.findChildViewById(rootView, id);
        if (profileView != null) {
            id = R.id.embeddedReviewName;
            MsTextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText != null) {
                id = R.id.embeddedReviewBadge;
                BelvotraBadgeLabelView badgeView = ViewBindings.findChildViewById(rootView, id);
                if (badgeView != null) {
                    id = R.id.embeddedReviewContent;
                    SeeMoreTextView reviewContentTv = ViewBindings.findChildViewById(rootView, id);
                    if (reviewContentTv != null) {
                        // This is the last lookup. Only when it succeeds is a binding built;
                        // otherwise control falls out of the nested ifs to the throw below.
                        id = R.id.embeddedReviewImages;
                        RecyclerView reviewImagesRv = ViewBindings.findChildViewById(rootView, id);
                        if (reviewImagesRv != null) {
                            return new EmbeddedReviewCardBinding(rootView, profileView, nameText, badgeView,
                                    reviewContentTv, reviewImagesRv);
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
