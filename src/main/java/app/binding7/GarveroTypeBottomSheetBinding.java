/*
 * Binds an inflated LinearLayoutCompat to its button, its inner container and its subtitle text.
 * bind checks five children in order and keeps three, requiring the title text and an ImageView
 * under the xarisanv2_textview id without storing them. The first missing id stops bind with a
 * NullPointerException that names its resource.
 */
package app.binding7;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.ixtefen.ruma.xarisanv2.R;

import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GarveroTypeBottomSheetBinding implements ViewBinding {
  /**
   * The root here is a LinearLayoutCompat, not a ConstraintLayout, so bind's cast requires the
   * layout's top element to be that class.
   */
  public final LinearLayoutCompat rootView;

  public final MsButton buttonChooseGarveroPeriod;

  public final LinearLayoutCompat linearLayoutGarveroTypeContainer;

  public final MsTextView textViewBSSubTitle;

  public GarveroTypeBottomSheetBinding(LinearLayoutCompat rootView,
      MsButton buttonChooseGarveroPeriod,
      LinearLayoutCompat linearLayoutGarveroTypeContainer,
      MsTextView textViewBSSubTitle) {
    this.rootView = rootView;
    this.buttonChooseGarveroPeriod = buttonChooseGarveroPeriod;
    this.linearLayoutGarveroTypeContainer = linearLayoutGarveroTypeContainer;
    this.textViewBSSubTitle = textViewBSSubTitle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static GarveroTypeBottomSheetBinding bind(View view) {
    // Leaving this block means the child with the current id is missing.
    int id;
    missingId: {
      id = R.id.buttonChooseGarveroPeriod;
      MsButton buttonChooseGarveroPeriod = (MsButton) ViewBindings.findChildViewById(view, id);
      if (buttonChooseGarveroPeriod == null) {
        break missingId;
      }

      id = R.id.linearLayoutGarveroTypeContainer;
      LinearLayoutCompat linearLayoutGarveroTypeContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
      if (linearLayoutGarveroTypeContainer == null) {
        break missingId;
      }

      id = R.id.textViewBSSubTitle;
      MsTextView textViewBSSubTitle = (MsTextView) ViewBindings.findChildViewById(view, id);
      if (textViewBSSubTitle == null) {
        break missingId;
      }

      id = R.id.textViewBSTitle;
      MsTextView textViewBSTitle = (MsTextView) ViewBindings.findChildViewById(view, id);
      if (textViewBSTitle == null) {
        break missingId;
      }

      // The root cast sits between lookups: it runs after four children are found, so a wrong root
      // type throws ClassCastException before the fifth check, while a missing earlier child is
      // still reported first.
      LinearLayoutCompat root = (LinearLayoutCompat) view;
      id = R.id.xarisanv2_textview;
      // The child under xarisanv2_textview is cast to ImageView, so it must be an ImageView or a
      // subclass; it is checked but not kept.
      ImageView xarisanv2Textview = (ImageView) ViewBindings.findChildViewById(view, id);
      if (xarisanv2Textview == null) {
        break missingId;
      }

      return new GarveroTypeBottomSheetBinding(root,
          buttonChooseGarveroPeriod, linearLayoutGarveroTypeContainer, textViewBSSubTitle);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
