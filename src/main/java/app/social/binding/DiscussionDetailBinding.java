/*
 * Binds a detail screen whose ConstraintLayout root must contain thirteen children, checked by id
 * in alphabetical order of their names. When all are present, the object holds the root plus
 * eleven typed children. contentMarginView and textViewReloadGetTSData are required but not
 * stored. Construction is plain field assignment, and getRoot returns the root. The first missing
 * id ends the search with a NullPointerException naming it.
 */
package app.social.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.social2.R;
import id.belvotra.socialproduct.presentation.customviews.EmbeddedReviewCardView;
import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.molecule.BelvotraBadgeLabelView;
import id.belvotra.ui.molecule.BelvotraProfilePictureView;
import id.belvotra.ui.molecule.MsTextView2;

public final class DiscussionDetailBinding implements ViewBinding {

    /**
     * Typed as ConstraintLayout; bind supplies it by casting the view it was given.
     */
    public final ConstraintLayout root;

    /**
     * access field with id <code>buttonReloadDiscussionDetail</code>
     */
    public final MsButton buttonReload;

    /**
     * access field with id <code>embeddedReviewCardView</code>
     */
    public final EmbeddedReviewCardView reviewCard;

    /**
     * access field with id <code>groupTS</code>
     */
    public final Group groupTs;

    /**
     * access field with id <code>groupTSLoadFailure</code>
     */
    public final Group groupTsLoadFailure;

    /**
     * access field with id <code>imagesRv</code>
     */
    public final RecyclerView imagesRv;

    /**
     * access field with id <code>profilePicture</code>
     */
    public final BelvotraProfilePictureView profilePicture;

    /**
     * access field with id <code>progressBarLoadingTS</code>
     */
    public final ProgressBar progressBar;

    /**
     * access field with id <code>textBadgeLabel</code>
     */
    public final BelvotraBadgeLabelView badgeLabel;

    /**
     * access field with id <code>textViewDateTime</code>
     */
    public final MsTextView2 dateTime;

    /**
     * access field with id <code>textViewDiscussionContent</code>
     */
    public final MsTextView2 content;

    /**
     * access field with id <code>textViewName</code>
     */
    public final MsTextView userName;

    /**
     * Order must match the call at the end of bind. dateTime comes before content and both are
     * MsTextView2, while groupTs and groupTsLoadFailure are both Group. A swapped pair in either
     * case compiles and silently crosses the two views.
     */
    public DiscussionDetailBinding(
        ConstraintLayout root,
        MsButton buttonReload,
        EmbeddedReviewCardView reviewCard,
        Group groupTs,
        Group groupTsLoadFailure,
        RecyclerView imagesRv,
        BelvotraProfilePictureView profilePicture,
        ProgressBar progressBar,
        BelvotraBadgeLabelView badgeLabel,
        MsTextView2 dateTime,
        MsTextView2 content,
        MsTextView userName
    ) {
        this.root = root;
        this.buttonReload = buttonReload;
        this.reviewCard = reviewCard;
        this.groupTs = groupTs;
        this.groupTsLoadFailure = groupTsLoadFailure;
        this.imagesRv = imagesRv;
        this.profilePicture = profilePicture;
        this.progressBar = progressBar;
        this.badgeLabel = badgeLabel;
        this.dateTime = dateTime;
        this.content = content;
        this.userName = userName;
    }

    @Override
    public final @NonNull View getRoot() {
        return root;
    }

    /**
     * Each step stores the id before searching, so a failed search leaves id identifying the
     * missing child, and lookups stop at the first failure. Example: a layout with every child
     * except groupTSLoadFailure passes the first four checks and breaks on the fifth. The message
     * then names groupTSLoadFailure, even if later children are also missing.
     */
    public static @NonNull DiscussionDetailBinding bind(@NonNull View view) {
        int id;
        missingId: {
            // The local keeps the layout id's name, while the constructor parameter and field call
            // it buttonReload.
            id = R.id.buttonReloadDiscussionDetail;
            MsButton buttonReloadDiscussionDetail = ViewBindings.findChildViewById(view, id);
            if (buttonReloadDiscussionDetail == null) {
                break missingId;
            }

            // Presence check only; the reference is not passed to the constructor.
            id = R.id.contentMarginView;
            View contentMarginView = ViewBindings.findChildViewById(view, id);
            if (contentMarginView == null) {
                break missingId;
            }

            id = R.id.embeddedReviewCardView;
            EmbeddedReviewCardView reviewCard = ViewBindings.findChildViewById(view, id);
            if (reviewCard == null) {
                break missingId;
            }

            // groupTS and groupTSLoadFailure must both exist as Group views; a child with one of
            // these ids but another class fails at the assignment with ClassCastException.
            id = R.id.groupTS;
            Group groupTs = ViewBindings.findChildViewById(view, id);
            if (groupTs == null) {
                break missingId;
            }

            id = R.id.groupTSLoadFailure;
            Group groupTsLoadFailure = ViewBindings.findChildViewById(view, id);
            if (groupTsLoadFailure == null) {
                break missingId;
            }

            id = R.id.imagesRv;
            RecyclerView imagesRv = ViewBindings.findChildViewById(view, id);
            if (imagesRv == null) {
                break missingId;
            }

            id = R.id.profilePicture;
            BelvotraProfilePictureView profilePicture = ViewBindings.findChildViewById(view, id);
            if (profilePicture == null) {
                break missingId;
            }

            id = R.id.progressBarLoadingTS;
            ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.textBadgeLabel;
            BelvotraBadgeLabelView badgeLabel = ViewBindings.findChildViewById(view, id);
            if (badgeLabel == null) {
                break missingId;
            }

            id = R.id.textViewDateTime;
            MsTextView2 dateTime = ViewBindings.findChildViewById(view, id);
            if (dateTime == null) {
                break missingId;
            }

            // The content text is looked up as textViewDiscussionContent here, whereas
            // DiscussionCommentBinding requires textViewContent, so each binding needs its own id
            // for its content text.
            id = R.id.textViewDiscussionContent;
            MsTextView2 content = ViewBindings.findChildViewById(view, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.textViewName;
            MsTextView userName = ViewBindings.findChildViewById(view, id);
            if (userName == null) {
                break missingId;
            }

            // Last presence-only check; once it passes, the cast below is the only step left that
            // can fail.
            id = R.id.textViewReloadGetTSData;
            MsTextView textViewReloadGetTSData = ViewBindings.findChildViewById(view, id);
            if (textViewReloadGetTSData == null) {
                break missingId;
            }

            // Casting only here means a root that is not a ConstraintLayout throws
            // ClassCastException after all thirteen ids have been found.
            return new DiscussionDetailBinding((ConstraintLayout) view, buttonReloadDiscussionDetail,
                    reviewCard, groupTs, groupTsLoadFailure, imagesRv, profilePicture, progressBar,
                    badgeLabel, dateTime, content, userName);
        }
        // Runs only after a break, turning id into its full resource name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
