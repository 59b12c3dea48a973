/*
 * View binding for one achievement row that keeps the root ConstraintLayout and the period and
 * title text views. bind requires five children in order and throws a NullPointerException naming
 * the first one missing.
 */
package ui.achievement;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixtefen.ruma.xachievement.R;

import id.belvotra.ui.MsTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AchievementItemBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final MsTextView tvPeriod;

    public final MsTextView tvTitle;

    public AchievementItemBinding(ConstraintLayout rootView, MsTextView tvPeriod, MsTextView tvTitle) {
        this.rootView = rootView;
        this.tvPeriod = tvPeriod;
        this.tvTitle = tvTitle;
    }

    @Override // viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public static AchievementItemBinding bind(View view) {
        // id is updated before each lookup so that the final exception reports exactly the ID that
        // failed.
        int id = R.id.barrier;
        // barrier, iv_achievement and iv_arrow must exist but are only checked, not stored in the
        // binding.
        if (((Barrier) ViewBindings.findChildViewById(view, R.id.barrier)) != null) {
            id = R.id.iv_achievement;
            if (((ImageView) ViewBindings.findChildViewById(view, R.id.iv_achievement)) != null) {
                id = R.id.iv_arrow;
                if (((ImageView) ViewBindings.findChildViewById(view, R.id.iv_arrow)) != null) {
                    id = R.id.tv_period;
                    MsTextView tvPeriod = (MsTextView) ViewBindings.findChildViewById(view, R.id.tv_period);
                    if (tvPeriod != null) {
                        id = R.id.tv_title;
                        MsTextView tvTitle = (MsTextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                        if (tvTitle != null) {
                            // The root is cast to ConstraintLayout, so a different root type
                            // throws ClassCastException.
                            return new AchievementItemBinding((ConstraintLayout) view, tvPeriod, tvTitle);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
