/*
 * Binds an invite call-to-action made of an invite text, a label icon and a label text. bind
 * throws with the resource name of the first absent child and otherwise returns the binding.
 */
package contact.picker.binding;

import android.view.View;
import android.widget.ImageView;

import id.belvotra.contact_picker.R;
import id.belvotra.ui.MsTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InviteCtaBinding implements ViewBinding {
    /**
     * Kept as a plain View and never cast, so this binding accepts a root of any view type.
     */
    public final View rootView;

    public final MsTextView inviteButton;

    public final ImageView labelIcon;

    public final MsTextView labelText;

    /**
     * Takes labelIcon before inviteButton, unlike the field order, so callers must pass the icon
     * second.
     */
    public InviteCtaBinding(View rootView, ImageView labelIcon,
                            MsTextView inviteButton, MsTextView labelText) {
        this.rootView = rootView;
        this.inviteButton = inviteButton;
        this.labelIcon = labelIcon;
        this.labelText = labelText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static InviteCtaBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.cta_invite;
            MsTextView inviteButton = (MsTextView) ViewBindings.findChildViewById(rootView, id);
            if (inviteButton == null) {
                break missingId;
            }

            id = R.id.image_label_icon;
            ImageView labelIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (labelIcon == null) {
                break missingId;
            }

            id = R.id.text_label;
            MsTextView labelText = (MsTextView) ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            // The icon is passed second to match the constructor, even though it was looked up
            // after the invite text.
            return new InviteCtaBinding(rootView, labelIcon, inviteButton, labelText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
