package ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ixtefen.ruma.xmatchmaking.R;

import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;
import app.util4.AppUtils;

/**
 * Binds the accept card rooted at a CardView. Both dividers and the accept description must be in
 * the layout, but no field holds them.
 */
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

    /**
     * Looks up children in a fixed order and stops at the first one missing. Throws
     * NullPointerException naming that view, or ClassCastException if the root or a child has
     * another type.
     */
    public static MumAcceptCardBinding bind(View view) {

        int id;
        missingId:
        {
            // Checked only so that a layout without it fails here.
            id = R.id.bottomDivider;
            if (AppUtils.findViewByIdRecursiveOrNull(R.id.bottomDivider, view) == null) {
                break missingId;
            }

            id = R.id.btnAccept;
            MsButton acceptButton = (MsButton) AppUtils.findViewByIdRecursiveOrNull(R.id.btnAccept, view);
            if (acceptButton == null) {
                break missingId;
            }

            id = R.id.ivMum;
            ImageView mumImage = (ImageView) AppUtils.findViewByIdRecursiveOrNull(R.id.ivMum, view);
            if (mumImage == null) {
                break missingId;
            }

            id = R.id.topDivider;
            if (AppUtils.findViewByIdRecursiveOrNull(R.id.topDivider, view) == null) {
                break missingId;
            }

            id = R.id.tvAcceptDescription;
            if (AppUtils.findViewByIdRecursiveOrNull(R.id.tvAcceptDescription, view) == null) {
                break missingId;
            }

            id = R.id.tvIntroduction;
            MsTextView introductionText = (MsTextView) AppUtils.findViewByIdRecursiveOrNull(R.id.tvIntroduction, view);
            if (introductionText == null) {
                break missingId;
            }

            id = R.id.tvMumName;
            MsTextView mumNameText = (MsTextView) AppUtils.findViewByIdRecursiveOrNull(R.id.tvMumName, view);
            if (mumNameText == null) {
                break missingId;
            }

            return new MumAcceptCardBinding((CardView) view, acceptButton, mumImage, introductionText,
                    mumNameText);
        }
        // id still holds the lookup that failed, so the message names the first missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public View getRoot() {
        return root;
    }
}
