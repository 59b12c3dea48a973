package ui.achievement;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixtefen.ruma.xachievement.R;

import id.belvotra.ui.MsTextView;
import app.util4.AppUtils;
import viewbinding.ViewBinding;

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

    /**
     * barrier, iv_achievement and iv_arrow are required to be present but are not kept as fields.
     * Only the two text views are exposed.
     */
    public static AchievementItemBinding bind(View view) {
        int id = R.id.barrier;
        if (((Barrier) AppUtils.findViewByIdRecursive(R.id.barrier, view)) != null) {
            id = R.id.iv_achievement;
            if (((ImageView) AppUtils.findViewByIdRecursive(R.id.iv_achievement, view)) != null) {
                id = R.id.iv_arrow;
                if (((ImageView) AppUtils.findViewByIdRecursive(R.id.iv_arrow, view)) != null) {
                    id = R.id.tv_period;
                    MsTextView tvPeriod = (MsTextView) AppUtils.findViewByIdRecursive(R.id.tv_period, view);
                    if (tvPeriod != null) {
                        id = R.id.tv_title;
                        MsTextView tvTitle = (MsTextView) AppUtils.findViewByIdRecursive(R.id.tv_title, view);
                        if (tvTitle != null) {
                            return new AchievementItemBinding((ConstraintLayout) view, tvPeriod, tvTitle);
                        }
                    }
                }
            }
        }
        // Names the first id that was not found, because id is updated before each lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
