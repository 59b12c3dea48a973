/*
 * Holds typed references to the views of a chat list row whose root is a ConstraintLayout. The
 * static bind looks up each required child by id in a fixed order, stores four of them alongside
 * the root, and only checks that the shadow view exists. When any lookup comes back null, bind
 * throws with the name of the first missing id instead of returning a partial object. getRoot
 * hands back the root so the row can be attached to a parent.
 */
package ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.ruma.xmatchmaking.R;

import id.belvotra.ui.MsTextView;
import id.belvotra.ui.molecule.BelvotraProfilePictureView;

public final class ChatListItemBinding implements ViewBinding {

    public final ConstraintLayout root;


    public final BelvotraProfilePictureView profilePicture;


    public final MsTextView chatText;


    public final MsTextView nameText;


    public final MsTextView timeText;

    public ChatListItemBinding(ConstraintLayout root, BelvotraProfilePictureView profilePicture,
                               MsTextView chatText, MsTextView nameText, MsTextView timeText) {
        this.root = root;
        this.profilePicture = profilePicture;
        this.chatText = chatText;
        this.nameText = nameText;
        this.timeText = timeText;
    }

    public static ChatListItemBinding bind(View view) {

        // Updated before each lookup so that, when a lookup returns null, it still holds the id of
        // the view that was missing.
        int id;
        missingId:
        {
            id = R.id.imgProfilePicture;
            BelvotraProfilePictureView imgProfilePicture = (BelvotraProfilePictureView) ViewBindings.findChildViewById(view, R.id.imgProfilePicture);
            if (imgProfilePicture == null) {
                break missingId;
            }

            id = R.id.txtChat;
            MsTextView txtChat = (MsTextView) ViewBindings.findChildViewById(view, R.id.txtChat);
            if (txtChat == null) {
                break missingId;
            }

            id = R.id.txtName;
            MsTextView txtName = (MsTextView) ViewBindings.findChildViewById(view, R.id.txtName);
            if (txtName == null) {
                break missingId;
            }

            id = R.id.txtTime;
            MsTextView txtTime = (MsTextView) ViewBindings.findChildViewById(view, R.id.txtTime);
            if (txtTime == null) {
                break missingId;
            }

            id = R.id.viewShadowBottom;
            // The view only has to exist; no field keeps a reference to it.
            if (ViewBindings.findChildViewById(view, R.id.viewShadowBottom) == null) {
                break missingId;
            }

            // The cast assumes the passed view is itself the ConstraintLayout root; any other type
            // fails here with a ClassCastException.
            return new ChatListItemBinding((ConstraintLayout) view, imgProfilePicture, txtChat,
                    txtName, txtTime);
        }
        // Reached only through a break. If txtName and txtTime are both absent, the break at the
        // txtName check fires first, so the message names that id.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public View getRoot() {
        return root;
    }
}
