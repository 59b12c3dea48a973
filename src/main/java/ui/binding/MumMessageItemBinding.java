/*
 * Binds a message row with a ConstraintLayout root, keeping an image view and the three text views
 * tvChatDate, tvMumMessage and tvMumName. bind checks five ids in order and requires ivRightArrow
 * to exist without storing it. It throws naming the first missing id; otherwise the found views go
 * straight into the constructor.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.ruma.xmatchmaking.R;

import id.belvotra.ui.MsTextView;

public final class MumMessageItemBinding implements ViewBinding {

    public final ConstraintLayout root;


    public final ImageView mumImage;


    public final MsTextView chatDateText;


    public final MsTextView messageText;


    public final MsTextView mumNameText;

    public MumMessageItemBinding(ConstraintLayout root, ImageView mumImage,
                                 MsTextView chatDateText, MsTextView messageText, MsTextView mumNameText) {
        this.root = root;
        this.mumImage = mumImage;
        this.chatDateText = chatDateText;
        this.messageText = messageText;
        this.mumNameText = mumNameText;
    }

    public static MumMessageItemBinding bind(View view) {

        // Holds the id of the current lookup so the shared exit can report it.
        int id;
        missingId:
        {
            id = R.id.ivMum;
            ImageView ivMum = (ImageView) ViewBindings.findChildViewById(view, R.id.ivMum);
            if (ivMum == null) {
                break missingId;
            }

            id = R.id.ivRightArrow;
            // Presence check only: a layout without this view cannot be bound, although no field
            // refers to it.
            if (ViewBindings.findChildViewById(view, R.id.ivRightArrow) == null) {
                break missingId;
            }

            id = R.id.tvChatDate;
            MsTextView tvChatDate = (MsTextView) ViewBindings.findChildViewById(view, R.id.tvChatDate);
            if (tvChatDate == null) {
                break missingId;
            }

            id = R.id.tvMumMessage;
            MsTextView tvMumMessage = (MsTextView) ViewBindings.findChildViewById(view, R.id.tvMumMessage);
            if (tvMumMessage == null) {
                break missingId;
            }

            id = R.id.tvMumName;
            MsTextView tvMumName = (MsTextView) ViewBindings.findChildViewById(view, R.id.tvMumName);
            if (tvMumName == null) {
                break missingId;
            }

            // Casting assumes view is the ConstraintLayout root passed in directly.
            return new MumMessageItemBinding((ConstraintLayout) view, ivMum, tvChatDate,
                    tvMumMessage, tvMumName);
        }
        // Example: if only tvMumName is missing, the four earlier checks pass, the fifth breaks
        // and the message names tvMumName.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public View getRoot() {
        return root;
    }
}
