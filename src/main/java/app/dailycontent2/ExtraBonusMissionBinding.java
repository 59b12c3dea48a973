/*
 * Holds typed references to an extra-bonus mission section, keeping only its RecyclerView and its
 * title text. bind requires five child IDs under the given root, including two images and a
 * subtitle. Only two of those five are stored alongside the root. If any of the five is missing,
 * bind throws naming the first absent ID; getRoot returns the root.
 */
package app.dailycontent2;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.ruma.xdaily_content.R;

import id.belvotra.ui.MsTextView;

public final class ExtraBonusMissionBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final RecyclerView rvDailyContentShareMissions;

    public final MsTextView tvExtraBonusTitle;

    /**
     * Takes only the list and the title; the other views that bind requires are not kept.
     */
    public ExtraBonusMissionBinding(ConstraintLayout
                                             rootView, RecyclerView recyclerView,
                                     MsTextView msTextView) {
        this.rootView = rootView;
        this.rvDailyContentShareMissions = recyclerView;
        this.tvExtraBonusTitle = msTextView;
    }

    public static ExtraBonusMissionBinding bind(
                                                        View view) {
        // bg_sharing_mission and iv_extra_bonus are both checked for presence only, so the layout
        // must contain them even though no field refers to them.
        int i = R.id.bg_sharing_mission;
        ImageView imageView = (ImageView)
                ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.iv_extra_bonus;
            ImageView imageView2 = (ImageView)
                    ViewBindings.findChildViewById(view, i);
            if (imageView2 != null) {
                i = R.id.rv_daily_content_share_missions;
                RecyclerView recyclerView = (RecyclerView)
                        ViewBindings.findChildViewById(view, i);
                if (recyclerView != null) {
                    // The subtitle found here is required but not stored; msTextView is left out
                    // of the constructor call.
                    i = R.id.tv_extra_bonus_subtitle;
                    MsTextView msTextView = (MsTextView)
                            ViewBindings.findChildViewById(view, i);
                    if (msTextView != null) {
                        i = R.id.tv_extra_bonus_title;
                        MsTextView msTextView2 = (MsTextView)
                                ViewBindings.findChildViewById(view, i);
                        if (msTextView2 != null) {
                            // msTextView2, found under tv_extra_bonus_title, becomes
                            // tvExtraBonusTitle; the root must be a ConstraintLayout for the cast.
                            return new ExtraBonusMissionBinding((ConstraintLayout) view, recyclerView, msTextView2);
                        }
                    }
                }
            }
        }
        // Example: if iv_extra_bonus is missing, i is R.id.iv_extra_bonus and the RecyclerView
        // lookup never happens.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
