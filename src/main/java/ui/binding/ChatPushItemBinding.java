/*
 * Binds a chat row that adds a push state view to the profile picture and three text views of a
 * plain chat row. bind checks six children in a fixed order under the passed ConstraintLayout
 * root. It keeps five of them in final fields and only requires the shadow view to be present. The
 * first lookup that returns null stops the checks and leads to an exception naming that id, so
 * callers get either a complete binding or none at all.
 */
package ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.ruma.xmatchmaking.R;

import id.belvotra.ui.MsTextView;
import id.belvotra.ui.molecule.BelvotraProfilePictureView;
import id.belvotra.ui.widget.PushMessageStateView;

public final class ChatPushItemBinding implements ViewBinding {

    public final ConstraintLayout root;


    public final BelvotraProfilePictureView profilePicture;


    public final PushMessageStateView pushStateView;


    public final MsTextView chatText;


    public final MsTextView nameText;


    public final MsTextView timeText;

    public ChatPushItemBinding(ConstraintLayout root, BelvotraProfilePictureView profilePicture,
                               PushMessageStateView pushStateView, MsTextView chatText, MsTextView nameText,
                               MsTextView timeText) {
        this.root = root;
        this.profilePicture = profilePicture;
        this.pushStateView = pushStateView;
        this.chatText = chatText;
        this.nameText = nameText;
        this.timeText = timeText;
    }

    public static ChatPushItemBinding bind(View view) {

        // Holds the id of the lookup in progress; the break leaves it pointing at the view that
        // came back null.
        int id;
        missingId:
        {
            id = R.id.imgProfilePicture;
            BelvotraProfilePictureView imgProfilePicture = (BelvotraProfilePictureView) ViewBindings.findChildViewById(view, R.id.imgProfilePicture);
            if (imgProfilePicture == null) {
                break missingId;
            }

            // Checked second, so a layout lacking both this view and the profile picture reports
            // the profile picture.
            id = R.id.statePush;
            PushMessageStateView statePush = (PushMessageStateView) ViewBindings.findChildViewById(view, R.id.statePush);
            if (statePush == null) {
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
            // Presence check only; nothing from this lookup is stored.
            if (ViewBindings.findChildViewById(view, R.id.viewShadowBottom) == null) {
                break missingId;
            }

            // Argument order follows the constructor: state view second, then the chat, name and
            // time texts.
            return new ChatPushItemBinding((ConstraintLayout) view, imgProfilePicture, statePush,
                    txtChat, txtName, txtTime);
        }
        // Shared exit for every break; getResourceName turns the stored numeric id into its name
        // for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public View getRoot() {
        return root;
    }
}
