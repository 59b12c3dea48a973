/*
 * Keeps typed references to the benefit sheet's root LinearLayout and its three required children,
 * which bind finds once. bind checks the children one at a time and throws at the first one
 * missing, so a returned binding never holds a null view.
 */
package id.belvotra.referral.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.referral.R;

/** View binding of the benefit container in layout/bs_referral_detail_benefit.xml (ReferralBenefitDetailSheet). */
public final class BsReferralDetailBenefitBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivZalvatroBenefit;
    public final TextView title;
    public final Button button;

    public BsReferralDetailBenefitBinding(LinearLayout rootView, ImageView ivZalvatroBenefit, TextView title, Button button) {
        this.rootView = rootView;
        this.ivZalvatroBenefit = ivZalvatroBenefit;
        this.title = title;
        this.button = button;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * rootView must be the LinearLayout root. The cast happens only after all three lookups
     * succeed, so a missing child is reported before a wrong root type could throw
     * ClassCastException.
     */
    public static BsReferralDetailBenefitBinding bind(View rootView) {
        int id;
        // id always holds the id of the lookup being tried, so after a break it names the first
        // missing child. For example, if title is absent, the message names that resource and
        // button is never looked up.
        missingId: {
            id = R.id.ivZalvatroBenefit;
            ImageView ivZalvatroBenefit = ViewBindings.findChildViewById(rootView, id);
            if (ivZalvatroBenefit == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.button;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            return new BsReferralDetailBenefitBinding((LinearLayout) rootView, ivZalvatroBenefit, title, button);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
