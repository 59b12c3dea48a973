/*
 * Checks that the referral-type layout holds a next button, two radio list tiles, a radio group
 * and a title, then wraps all but the group in a binding rooted at a LinearLayout. Each lookup is
 * nested inside the previous one's null check. The first ID not found is named in a
 * NullPointerException, and no binding is made.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.ruma.xmapanpoint.R;

import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.molecule.MsRadioListTile;


/**
 * Binds the referral-type screen. Field names differ from the layout IDs: createGarveroRadio comes
 * from rBtnCreateGarvero, openReferralRadio from rBtnOpenReferral, and titleText from tvTitle.
 */
public final class ReferralTypeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MsButton btnNext;
    public final MsRadioListTile createGarveroRadio;
    public final MsRadioListTile openReferralRadio;
    public final MsTextView titleText;

    /**
     * Public, so a binding can be built without any lookups; nothing here checks these arguments
     * for null.
     */
    public ReferralTypeBinding(LinearLayout root, MsButton btNext, MsRadioListTile rBtnCreateGarvero,
            MsRadioListTile rBtnOpenReferral, MsTextView tvTitle) {
        this.rootView = root;
        this.btnNext = btNext;
        this.createGarveroRadio = rBtnCreateGarvero;
        this.openReferralRadio = rBtnOpenReferral;
        this.titleText = tvTitle;
    }

    /**
     * Each branch keeps its ID in a local and throws from its own else; e.g. a layout with btnNext
     * but no rBtnCreateGarvero fails in the second else, naming rBtnCreateGarvero, and the later
     * three IDs are never looked up.
     */
    public static ReferralTypeBinding bind(View rootView) {
        int btNextId = R.id.btnNext;
        MsButton btNext = ViewBindings.findChildViewById(rootView, R.id.btnNext);
        if (btNext != null) {
            int rBtnCreateGarveroId = R.id.rBtnCreateGarvero;
            MsRadioListTile rBtnCreateGarvero = ViewBindings.findChildViewById(rootView, R.id.rBtnCreateGarvero);
            if (rBtnCreateGarvero != null) {
                int rBtnOpenReferralId = R.id.rBtnOpenReferral;
                MsRadioListTile rBtnOpenReferral =
                        ViewBindings.findChildViewById(rootView, R.id.rBtnOpenReferral);
                if (rBtnOpenReferral != null) {
                    int radioGroupId = R.id.radioGroup;
                    // radioGroup must exist but is not passed on, so callers reach only the two
                    // tiles, not their group.
                    RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, R.id.radioGroup);
                    if (radioGroup != null) {
                        int tvTitleId = R.id.tvTitle;
                        MsTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
                        if (tvTitle != null) {
                            // Casting the root throws ClassCastException if it is not a
                            // LinearLayout; this is reached only after all five children are
                            // found.
                            return new ReferralTypeBinding((LinearLayout) rootView, btNext, rBtnCreateGarvero,
                                    rBtnOpenReferral, tvTitle);
                        } else
                            throw new NullPointerException("Missing required view with ID: "
                                    .concat(rootView.getResources().getResourceName(tvTitleId)));
                    } else
                        throw new NullPointerException("Missing required view with ID: "
                                .concat(rootView.getResources().getResourceName(radioGroupId)));
                } else
                    throw new NullPointerException("Missing required view with ID: "
                            .concat(rootView.getResources().getResourceName(rBtnOpenReferralId)));
            } else
                throw new NullPointerException("Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(rBtnCreateGarveroId)));
        } else
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(btNextId));
    }

    /**
     * Returns the root given to the constructor.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
