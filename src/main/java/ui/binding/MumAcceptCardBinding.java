/*
 * Binds an accept card with a CardView root, keeping an accept button, an image view and two text
 * views. bind checks seven ids in order. The top and bottom dividers and tvAcceptDescription only
 * have to exist, and the other four are stored. A null from any lookup ends the sequence and
 * throws with that id's name, so no binding is returned with a missing child.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.ruma.xmatchmaking.R;

import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;

public final class MumAcceptCardBinding implements ViewBinding {

    public final CardView root;


    public final MsButton acceptButton;


    public final ImageView mumImage;


    public final MsTextView introductionText;


    public final MsTextView mumNameText;

    public MumAcceptCardBinding(CardView root,
                                MsButton acceptButton, ImageView mumImage, MsTextView introductionText,
                                MsTextView mumNameText) {
        this.root = root;
        this.acceptButton = acceptButton;
        this.mumImage = mumImage;
        this.introductionText = introductionText;
        this.mumNameText = mumNameText;
    }

    public static MumAcceptCardBinding bind(View view) {

        // Tracks the id under test. bottomDivider is checked first, so it is the id reported when
        // the root has none of the required children.
        int id;
        missingId:
        {
            id = R.id.bottomDivider;
            if (ViewBindings.findChildViewById(view, R.id.bottomDivider) == null) {
                break missingId;
            }

            id = R.id.btnAccept;
            MsButton acceptButton = (MsButton) ViewBindings.findChildViewById(view, R.id.btnAccept);
            if (acceptButton == null) {
                break missingId;
            }

            id = R.id.ivMum;
            ImageView mumImage = (ImageView) ViewBindings.findChildViewById(view, R.id.ivMum);
            if (mumImage == null) {
                break missingId;
            }

            id = R.id.topDivider;
            if (ViewBindings.findChildViewById(view, R.id.topDivider) == null) {
                break missingId;
            }

            // Required to exist, but no field holds it, so callers cannot reach it through this
            // binding.
            id = R.id.tvAcceptDescription;
            if (ViewBindings.findChildViewById(view, R.id.tvAcceptDescription) == null) {
                break missingId;
            }

            id = R.id.tvIntroduction;
            MsTextView introductionText = (MsTextView) ViewBindings.findChildViewById(view, R.id.tvIntroduction);
            if (introductionText == null) {
                break missingId;
            }

            id = R.id.tvMumName;
            MsTextView mumNameText = (MsTextView) ViewBindings.findChildViewById(view, R.id.tvMumName);
            if (mumNameText == null) {
                break missingId;
            }

            // Argument order matches the constructor: button, image, introduction text, name text.
            return new MumAcceptCardBinding((CardView) view, acceptButton, mumImage, introductionText,
                    mumNameText);
        }
        // Resolves the numeric id into its resource name only on failure, so the success path does
        // no name lookup.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public View getRoot() {
        return root;
    }
}
