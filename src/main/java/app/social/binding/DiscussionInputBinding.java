/*
 * Binds an input bar whose ConstraintLayout root must contain eight children, checked by id in a
 * fixed order. It returns an object holding the root plus six of them. lay_submit and
 * layout_input_background must exist but are not stored. Constructor parameter names differ from
 * the field names, so each argument reaches its field by position alone.
 */
package app.social.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.social2.R;
import id.belvotra.ui.MsEditText;
import id.belvotra.ui.MsTextView;

public final class DiscussionInputBinding implements ViewBinding {

    public final ConstraintLayout root;

    /**
     * access field with id <code>btn_pick_image</code>
     */
    public final ImageView btnPickImage;

    /**
     * access field with id <code>btn_submit_discussion</code>
     */
    public final ImageView btnSubmitDiscussion;

    /**
     * access field with id <code>et_discussion</code>
     */
    public final MsEditText etDiscussion;

    /**
     * access field with id <code>pgrs_submit_discussion</code>
     */
    public final ProgressBar progressBar;

    /**
     * access field with id <code>rvImagePreview</code>
     */
    public final RecyclerView rvImagePreview;

    /**
     * access field with id <code>txt_image_upload_state</code>
     */
    public final MsTextView uploadState;

    /**
     * btnSubmit, discussionInput and imagePreviewRv are stored as btnSubmitDiscussion,
     * etDiscussion and rvImagePreview. btnPickImage and btnSubmit are both ImageView, so swapping
     * them at the call site still compiles.
     */
    public DiscussionInputBinding(
        ConstraintLayout root,
        ImageView btnPickImage,
        ImageView btnSubmit,
        MsEditText discussionInput,
        ProgressBar progressBar,
        RecyclerView imagePreviewRv,
        MsTextView uploadState
    ) {
        this.root = root;
        this.btnPickImage = btnPickImage;
        this.btnSubmitDiscussion = btnSubmit;
        this.etDiscussion = discussionInput;
        this.progressBar = progressBar;
        this.rvImagePreview = imagePreviewRv;
        this.uploadState = uploadState;
    }

    @Override
    public final @NonNull View getRoot() {
        return root;
    }

    /**
     * Each lookup sets id first, so the first null breaks out with id naming that child and skips
     * every later check. Example: without et_discussion, the two button lookups pass and the third
     * breaks, so the message names et_discussion.
     */
    public static @NonNull DiscussionInputBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = R.id.btn_pick_image;
            ImageView btnPickImage = ViewBindings.findChildViewById(view, id);
            if (btnPickImage == null) {
                break missingId;
            }

            id = R.id.btn_submit_discussion;
            ImageView btnSubmit = ViewBindings.findChildViewById(view, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.et_discussion;
            MsEditText discussionInput = ViewBindings.findChildViewById(view, id);
            if (discussionInput == null) {
                break missingId;
            }

            // lay_submit and layout_input_background are presence checks only. Their references
            // are dropped, but each must still be a FrameLayout and a LinearLayout respectively,
            // or the assignment throws ClassCastException.
            id = R.id.lay_submit;
            FrameLayout laySubmit = ViewBindings.findChildViewById(view, id);
            if (laySubmit == null) {
                break missingId;
            }

            id = R.id.layout_input_background;
            LinearLayout layoutInputBackground = ViewBindings.findChildViewById(view, id);
            if (layoutInputBackground == null) {
                break missingId;
            }

            id = R.id.pgrs_submit_discussion;
            ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
            if (progressBar == null) {
                break missingId;
            }

            // The cast sits in the middle of the sequence. With a root of another class, the six
            // earlier lookups must pass, then ClassCastException is thrown before rvImagePreview
            // and txt_image_upload_state are checked. A missing later child is therefore never
            // reported in that case.
            ConstraintLayout rootLayout = (ConstraintLayout) view;

            id = R.id.rvImagePreview;
            RecyclerView imagePreviewRv = ViewBindings.findChildViewById(view, id);
            if (imagePreviewRv == null) {
                break missingId;
            }

            id = R.id.txt_image_upload_state;
            MsTextView uploadState = ViewBindings.findChildViewById(view, id);
            if (uploadState == null) {
                break missingId;
            }

            return new DiscussionInputBinding(rootLayout, btnPickImage, btnSubmit,
                    discussionInput, progressBar, imagePreviewRv, uploadState);
        }
        // Reached only through a break; id holds the child that was not found.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
