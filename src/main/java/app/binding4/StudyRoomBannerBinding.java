/*
 * Binds a study room banner but exposes only its ConstraintLayout root. bind acts as a structural
 * check: it needs eight children in a fixed order, namely two guidelines, three images and three
 * text views.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.social.R;
import id.belvotra.ui.MsTextView;

public final class StudyRoomBannerBinding implements ViewBinding {
  public final ConstraintLayout root;
  
  /**
   * Takes only the root, so the children checked in bind can be reached only through it.
   */
  public StudyRoomBannerBinding(ConstraintLayout root) {
    this.root = root;
  }
  
  // Looks up every required child; the first one missing is reported by its resource name.
  public static StudyRoomBannerBinding bind(View rootView) {
    int id = R.id.guideVertLeft;
    if ((Guideline)ViewBindings.findChildViewById(rootView, id) != null) {
      id = R.id.guideVertRight;
      if ((Guideline)ViewBindings.findChildViewById(rootView, id) != null) {
        id = R.id.imgBannerIllust;
        if ((ImageView)ViewBindings.findChildViewById(rootView, id) != null) {
          id = R.id.imgBgBannerStudyRoom;
          if ((ImageView)ViewBindings.findChildViewById(rootView, id) != null) {
            id = R.id.imgRightNav;
            if ((ImageView)ViewBindings.findChildViewById(rootView, id) != null) {
              id = R.id.txtBannerStudyRoomSubTitle;
              if ((MsTextView)ViewBindings.findChildViewById(rootView, id) != null) {
                id = R.id.txtBannerStudyRoomTitle;
                if ((MsTextView)ViewBindings.findChildViewById(rootView, id) != null) {
                  id = R.id.txtLabel;
                  // Each cast runs before its null test, so a view of the wrong class under any of
                  // these ids throws ClassCastException rather than the NullPointerException
                  // below.
                  if ((MsTextView)ViewBindings.findChildViewById(rootView, id) != null)
                    return new StudyRoomBannerBinding((ConstraintLayout)rootView); 
                } 
              } 
            } 
          } 
        } 
      } 
    } 
    // If only txtLabel is absent, all seven earlier checks pass and the message ends in
    // id/txtLabel.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
  
  @Override
  public final View getRoot() {
    return (View)this.root;
  }
}
