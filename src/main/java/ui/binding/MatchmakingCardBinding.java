/*
 * Binds a matchmaking card whose root is a CardView, exposing a choose button, a profile picture
 * and four text views. bind walks eleven ids in a fixed order. Six lookups feed fields, while
 * divider, ivGarvero, ivPersons and the two count label ids are only tested for presence. The
 * first null result jumps to a single exit that throws naming that id, so a returned binding has
 * every checked child present.
 */
package ui.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.ruma.xmatchmaking.R;

import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.molecule.BelvotraProfilePictureView;

public final class MatchmakingCardBinding implements ViewBinding {

    public final CardView root;


    public final MsButton chooseButton;


    public final BelvotraProfilePictureView profilePicture;


    /**
     * Filled from tvGarveroCount, not from a view named after this field.
     */
    public final MsTextView countText;


    public final MsTextView matchmakingCountText;


    /**
     * Filled from tvBravomexLabel; unlike the two count labels, this label is kept as a field.
     */
    public final MsTextView bravomexLabelText;


    public final MsTextView bravomexNameText;

    public MatchmakingCardBinding(CardView root, MsButton chooseButton,
                                  BelvotraProfilePictureView profilePicture, MsTextView countText,
                                  MsTextView matchmakingCountText, MsTextView bravomexLabelText,
                                  MsTextView bravomexNameText) {
        this.root = root;
        this.chooseButton = chooseButton;
        this.profilePicture = profilePicture;
        this.countText = countText;
        this.matchmakingCountText = matchmakingCountText;
        this.bravomexLabelText = bravomexLabelText;
        this.bravomexNameText = bravomexNameText;
    }

    /**
     * Expects view to be the CardView root; children are searched beneath it by id.
     */
    public static MatchmakingCardBinding bind(View view) {

        // Reassigned before each of the eleven lookups so the exit below can name whichever one
        // failed.
        int id;
        missingId:
        {
            id = R.id.btnChoose;
            MsButton btnChoose = (MsButton) ViewBindings.findChildViewById(view, R.id.btnChoose);
            if (btnChoose == null) {
                break missingId;
            }

            id = R.id.divider;
            // Presence-only checks like this keep no reference, yet removing the view from the
            // layout still makes bind throw.
            if (ViewBindings.findChildViewById(view, R.id.divider) == null) {
                break missingId;
            }

            id = R.id.ivGarvero;
            if (ViewBindings.findChildViewById(view, R.id.ivGarvero) == null) {
                break missingId;
            }

            id = R.id.ivPersons;
            if (ViewBindings.findChildViewById(view, R.id.ivPersons) == null) {
                break missingId;
            }

            id = R.id.profilePicture;
            BelvotraProfilePictureView profilePicture = (BelvotraProfilePictureView) ViewBindings.findChildViewById(view, R.id.profilePicture);
            if (profilePicture == null) {
                break missingId;
            }

            id = R.id.tvGarveroCount;
            MsTextView tvGarveroCount = (MsTextView) ViewBindings.findChildViewById(view, R.id.tvGarveroCount);
            if (tvGarveroCount == null) {
                break missingId;
            }

            // Count label ids are required but not stored, while the count text views beside them
            // are.
            id = R.id.tvGarveroCountLabel;
            if (ViewBindings.findChildViewById(view, R.id.tvGarveroCountLabel) == null) {
                break missingId;
            }

            id = R.id.tvMatchmakingCount;
            MsTextView tvMatchmakingCount = (MsTextView) ViewBindings.findChildViewById(view, R.id.tvMatchmakingCount);
            if (tvMatchmakingCount == null) {
                break missingId;
            }

            id = R.id.tvMatchmakingCountLabel;
            if (ViewBindings.findChildViewById(view, R.id.tvMatchmakingCountLabel) == null) {
                break missingId;
            }

            id = R.id.tvBravomexLabel;
            MsTextView tvBravomexLabel = (MsTextView) ViewBindings.findChildViewById(view, R.id.tvBravomexLabel);
            if (tvBravomexLabel == null) {
                break missingId;
            }

            id = R.id.tvBravomexName;
            MsTextView tvBravomexName = (MsTextView) ViewBindings.findChildViewById(view, R.id.tvBravomexName);
            if (tvBravomexName == null) {
                break missingId;
            }

            // Argument order must match the constructor: countText takes tvGarveroCount and
            // matchmakingCountText takes tvMatchmakingCount.
            return new MatchmakingCardBinding((CardView) view, btnChoose, profilePicture,
                    tvGarveroCount, tvMatchmakingCount, tvBravomexLabel, tvBravomexName);
        }
        // Example: a card lacking tvMatchmakingCountLabel passes the first eight checks, breaks at
        // the ninth and reports that id.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    /**
     * Returns the CardView as a plain View, as the interface requires.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
