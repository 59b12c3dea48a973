/*
 * Binds a radio option row rooted at a LinearLayout, holding its icon, radio button and text. bind
 * finds ivIcon, radioBtn and tvText in that order and throws a NullPointerException naming the
 * first absent one. These ids fill the fields icon, radioButton and text.
 */
package app.binding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.ui.MsTextView;
import id.belvotra.ui.R;

public final class RadioOptionBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView icon;

  public final RadioButton radioButton;

  public final MsTextView text;

  public RadioOptionBinding(LinearLayout rootView, ImageView icon,
      RadioButton radioButton, MsTextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.radioButton = radioButton;
    this.text = text;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static RadioOptionBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.radioBtn;
      RadioButton radioBtn = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioBtn == null) {
        break missingId;
      }

      id = R.id.tvText;
      MsTextView tvText = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three children are found.
      return new RadioOptionBinding((LinearLayout) rootView, ivIcon, radioBtn, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
