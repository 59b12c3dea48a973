/*
 * View binding holding a root ConstraintLayout and its tv_title text view; AchievementEmptyBinding
 * uses it for its empty_view child.
 */
package ui.achievement;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixtefen.ruma.xachievement.R;

import id.belvotra.ui.MsTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AchievementTitleBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final MsTextView tvTitle;

    public AchievementTitleBinding(ConstraintLayout rootView, MsTextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override // viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public static AchievementTitleBinding bind(View view) {
        // tv_title is looked up first, so a missing title is reported before the root is cast to
        // ConstraintLayout.
        MsTextView tvTitle = (MsTextView) ViewBindings.findChildViewById(view, R.id.tv_title);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_title)));
        }
        return new AchievementTitleBinding((ConstraintLayout) view, tvTitle);
    }
}
