package ui.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ixtefen.ruma.xmatchmaking.R;

import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.molecule.BelvotraProfilePictureView;
import app.util4.AppUtils;

/**
 * Binds the matchmaking card. Six children are stored as fields. The divider, two icons and two
 * count labels only have to exist.
 */
public final class MatchmakingCardBinding implements ViewBinding {

    public final CardView root;


    public final MsButton chooseButton;


    public final BelvotraProfilePictureView profilePicture;


    public final MsTextView countText;


    public final MsTextView matchmakingCountText;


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
     * Checks eleven ids in this order and reports the first missing one. Each cast runs before its
     * null check, so a view with a matching id but another type throws ClassCastException instead
     * of the missing-view error.
     */
    public static MatchmakingCardBinding bind(View view) {

        int id;
        missingId:
        {
            id = R.id.btnChoose;
            MsButton btnChoose = (MsButton) AppUtils.findViewByIdRecursiveOrNull(R.id.btnChoose, view);
            if (btnChoose == null) {
                break missingId;
            }

            id = R.id.divider;
            if (AppUtils.findViewByIdRecursiveOrNull(R.id.divider, view) == null) {
                break missingId;
            }

            id = R.id.ivGarvero;
            if (AppUtils.findViewByIdRecursiveOrNull(R.id.ivGarvero, view) == null) {
                break missingId;
            }

            id = R.id.ivPersons;
            if (AppUtils.findViewByIdRecursiveOrNull(R.id.ivPersons, view) == null) {
                break missingId;
            }

            id = R.id.profilePicture;
            BelvotraProfilePictureView profilePicture = (BelvotraProfilePictureView) AppUtils.findViewByIdRecursiveOrNull(R.id.profilePicture, view);
            if (profilePicture == null) {
                break missingId;
            }

            // Stored in the field countText, not under a name matching the id.
            id = R.id.tvGarveroCount;
            MsTextView tvGarveroCount = (MsTextView) AppUtils.findViewByIdRecursiveOrNull(R.id.tvGarveroCount, view);
            if (tvGarveroCount == null) {
                break missingId;
            }

            id = R.id.tvGarveroCountLabel;
            if (AppUtils.findViewByIdRecursiveOrNull(R.id.tvGarveroCountLabel, view) == null) {
                break missingId;
            }

            id = R.id.tvMatchmakingCount;
            MsTextView tvMatchmakingCount = (MsTextView) AppUtils.findViewByIdRecursiveOrNull(R.id.tvMatchmakingCount, view);
            if (tvMatchmakingCount == null) {
                break missingId;
            }

            id = R.id.tvMatchmakingCountLabel;
            if (AppUtils.findViewByIdRecursiveOrNull(R.id.tvMatchmakingCountLabel, view) == null) {
                break missingId;
            }

            id = R.id.tvBravomexLabel;
            MsTextView tvBravomexLabel = (MsTextView) AppUtils.findViewByIdRecursiveOrNull(R.id.tvBravomexLabel, view);
            if (tvBravomexLabel == null) {
                break missingId;
            }

            id = R.id.tvBravomexName;
            MsTextView tvBravomexName = (MsTextView) AppUtils.findViewByIdRecursiveOrNull(R.id.tvBravomexName, view);
            if (tvBravomexName == null) {
                break missingId;
            }

            // Argument order must match the constructor: countText takes tvGarveroCount and
            // matchmakingCountText takes tvMatchmakingCount.
            return new MatchmakingCardBinding((CardView) view, btnChoose, profilePicture,
                    tvGarveroCount, tvMatchmakingCount, tvBravomexLabel, tvBravomexName);
        }
        // id is the last one assigned before the failing lookup.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public View getRoot() {
        return root;
    }
}
