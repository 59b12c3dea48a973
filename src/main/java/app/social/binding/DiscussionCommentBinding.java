/*
 * Binds an inflated comment view tree to typed references. bind searches the given root for each
 * required child by id and stops at the first one it cannot find. If all are found, it passes the
 * root and seven of the children to the constructor. The resulting object only holds those
 * references and returns the root from getRoot. The verticalBarGray child must also be present for
 * bind to succeed, but it is not kept.
 */
package app.social.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.social2.R;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.molecule.BelvotraBadgeLabelView;
import id.belvotra.ui.molecule.BelvotraProfilePictureView;
import id.belvotra.ui.molecule.MsTextView2;

public final class DiscussionCommentBinding implements ViewBinding {

    /**
     * Kept as a plain View and never cast, so bind does not fail because of the root's class;
     * getRoot hands back this same object.
     */
    public final View root;

    /**
     * access field with id <code>images_rv</code>
     */
    public final RecyclerView imagesRv;

    /**
     * access field with id <code>profilePicture</code>
     */
    public final BelvotraProfilePictureView profilePicture;

    /**
     * access field with id <code>textBadgeLabel</code>
     */
    public final BelvotraBadgeLabelView badgeLabel;

    /**
     * access field with id <code>textViewContent</code>
     */
    public final MsTextView2 content;

    /**
     * access field with id <code>textViewDateTime</code>
     */
    public final MsTextView2 dateTime;

    /**
     * access field with id <code>textViewMoreReplies</code>
     */
    public final MsTextView moreReplies;

    /**
     * access field with id <code>textViewName</code>
     */
    public final MsTextView userName;

    /**
     * Arguments are matched by position. content and dateTime share a type, and so do moreReplies
     * and userName, so swapping either pair still compiles but points each field at the other
     * view.
     */
    public DiscussionCommentBinding(
        View root,
        RecyclerView imagesRv,
        BelvotraProfilePictureView profilePicture,
        BelvotraBadgeLabelView badgeLabel,
        MsTextView2 content,
        MsTextView2 dateTime,
        MsTextView moreReplies,
        MsTextView userName
    ) {
        this.root = root;
        this.imagesRv = imagesRv;
        this.profilePicture = profilePicture;
        this.badgeLabel = badgeLabel;
        this.content = content;
        this.dateTime = dateTime;
        this.moreReplies = moreReplies;
        this.userName = userName;
    }

    @Override
    public final @NonNull View getRoot() {
        return root;
    }

    /**
     * Each step writes its id into id before searching. When a search returns null, the break
     * therefore leaves id naming exactly the missing child, and later ids are never checked.
     * Example: if textViewDateTime is absent, the four earlier lookups succeed, the fifth breaks
     * with id holding R.id.textViewDateTime, and the exception names that id.
     */
    public static @NonNull DiscussionCommentBinding bind(@NonNull View view) {
        int id;
        missingId: {
            // This binding looks up images_rv, while Social2ItemProductDiscussionBinding and
            // DiscussionDetailBinding look up imagesRv. These are separate ids, so a layout that
            // carries only one of them satisfies only the bindings that look that one up.
            id = R.id.images_rv;
            RecyclerView imagesRv = ViewBindings.findChildViewById(view, id);
            if (imagesRv == null) {
                break missingId;
            }

            id = R.id.profilePicture;
            BelvotraProfilePictureView profilePicture = ViewBindings.findChildViewById(view, id);
            if (profilePicture == null) {
                break missingId;
            }

            id = R.id.textBadgeLabel;
            BelvotraBadgeLabelView badgeLabel = ViewBindings.findChildViewById(view, id);
            if (badgeLabel == null) {
                break missingId;
            }

            id = R.id.textViewContent;
            MsTextView2 content = ViewBindings.findChildViewById(view, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.textViewDateTime;
            MsTextView2 dateTime = ViewBindings.findChildViewById(view, id);
            if (dateTime == null) {
                break missingId;
            }

            id = R.id.textViewMoreReplies;
            MsTextView moreReplies = ViewBindings.findChildViewById(view, id);
            if (moreReplies == null) {
                break missingId;
            }

            id = R.id.textViewName;
            MsTextView userName = ViewBindings.findChildViewById(view, id);
            if (userName == null) {
                break missingId;
            }

            // Checked only for presence: the reference is dropped, yet a layout without this child
            // still makes bind throw.
            id = R.id.verticalBarGray;
            View verticalBarGray = ViewBindings.findChildViewById(view, id);
            if (verticalBarGray == null) {
                break missingId;
            }

            return new DiscussionCommentBinding(view, imagesRv, profilePicture, badgeLabel, content,
                    dateTime, moreReplies, userName);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name, so the message shows a readable id rather than a number.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
