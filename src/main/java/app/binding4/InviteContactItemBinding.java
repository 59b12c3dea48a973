/*
 * Binds a contact invite item. bind looks up eight child IDs in a fixed order under a
 * ConstraintLayout root and passes seven of the found views to the constructor. Binding is
 * all-or-nothing: the first missing ID ends the chain and is named in a NullPointerException, so
 * bind never returns a partly filled binding.
 */
package app.binding4;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import id.belvotra.social.R;
import id.belvotra.ui.MsTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InviteContactItemBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final MsTextView contactName;

    /**
     * Typed as LinearLayout, as is whatsappButton; if the layout declares another type under these
     * IDs, the casts in bind fail.
     */
    public final LinearLayout copyLinkButton;

    public final Button inviteLater;

    public final Button inviteNow;

    public final MsTextView message;

    /**
     * Comes from R.id.profile_photo, not from the timer image looked up before it.
     */
    public final ImageView profilePhoto;

    public final LinearLayout whatsappButton;

    public InviteContactItemBinding(ConstraintLayout constraintLayout, MsTextView msTextView, LinearLayout linearLayout, Button button, Button button2, MsTextView msTextView2, ImageView imageView, LinearLayout linearLayout2) {
        this.rootView = constraintLayout;
        this.contactName = msTextView;
        this.copyLinkButton = linearLayout;
        this.inviteLater = button;
        this.inviteNow = button2;
        this.message = msTextView2;
        this.profilePhoto = imageView;
        this.whatsappButton = linearLayout2;
    }

    /**
     * The lookup order decides which ID is reported when several are missing: contact_name is
     * checked first and whatsapp_button last.
     */
    public static InviteContactItemBinding bind(View view) {
        int id = R.id.contact_name;
        MsTextView msTextView = (MsTextView) ViewBindings.findChildViewById(view, id);
        if (msTextView != null) {
            id = R.id.copy_link_button;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (linearLayout != null) {
                id = R.id.invite_later;
                Button button = (Button) ViewBindings.findChildViewById(view, id);
                if (button != null) {
                    id = R.id.invite_now;
                    Button button2 = (Button) ViewBindings.findChildViewById(view, id);
                    if (button2 != null) {
                        id = R.id.invite_popup_timer_image;
                        // invite_popup_timer_image must exist, but this local is not passed on and
                        // the binding has no field for it.
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (imageView != null) {
                            id = R.id.message;
                            MsTextView msTextView2 = (MsTextView) ViewBindings.findChildViewById(view, id);
                            if (msTextView2 != null) {
                                id = R.id.profile_photo;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (imageView2 != null) {
                                    id = R.id.whatsapp_button;
                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                    if (linearLayout2 != null) {
                                        // The root is cast here, after all eight lookups have
                                        // succeeded.
                                        return new InviteContactItemBinding((ConstraintLayout) view, msTextView, linearLayout, button, button2, msTextView2, imageView2, linearLayout2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the ID whose lookup returned null, e.g. R.id.invite_now when both invite_later
        // and contact_name were found but invite_now was not.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
