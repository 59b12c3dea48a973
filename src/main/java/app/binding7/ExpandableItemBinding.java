/*
 * Binds an inflated expandable item layout to typed fields for its toggle icon, the expand and
 * toggle containers and the two texts. bind requires seven children, looks them up in a fixed
 * order and throws naming the first missing ID. The divider and expand icon are checked but not
 * kept. The root is kept as a plain View and never cast, so a root of any View type is accepted.
 */
package app.binding7;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixtefen.ruma.xarisanv2.R;

import id.belvotra.ui.MsTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ExpandableItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageView ivToggle;

  @NonNull
  public final ConstraintLayout layoutExpand;

  @NonNull
  public final ConstraintLayout layoutToggle;

  @NonNull
  public final TextView textExpandBody;

  @NonNull
  public final MsTextView textExpandCollapse;

  /**
   * Stores the views exactly as given. Presence is only verified when instances come through bind.
   */
  public ExpandableItemBinding(@NonNull View rootView, @NonNull AppCompatImageView ivToggle,
      @NonNull ConstraintLayout layoutExpand, @NonNull ConstraintLayout layoutToggle,
      @NonNull TextView textExpandBody, @NonNull MsTextView textExpandCollapse) {
    this.rootView = rootView;
    this.ivToggle = ivToggle;
    this.layoutExpand = layoutExpand;
    this.layoutToggle = layoutToggle;
    this.textExpandBody = textExpandBody;
    this.textExpandCollapse = textExpandCollapse;
  }

  @NonNull
  public static ExpandableItemBinding bind(@NonNull View rootView) {

    int id;


      // id is updated before each lookup so the final throw names the missing view. For example,
      // it holds R.id.iv_expand_icon when only the divider was found.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider != null) {
        id = R.id.iv_expand_icon;
        ImageView ivExpandIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivExpandIcon != null) {
          id = R.id.iv_toggle;
          AppCompatImageView ivToggle = ViewBindings.findChildViewById(rootView, id);
          if (ivToggle != null) {
            id = R.id.layout_expand;
            ConstraintLayout layoutExpand = ViewBindings.findChildViewById(rootView, id);
            if (layoutExpand != null) {
              id = R.id.layout_toggle;
              ConstraintLayout layoutToggle = ViewBindings.findChildViewById(rootView, id);
              if (layoutToggle != null) {
                id = R.id.text_expand_body;
                TextView textExpandBody = ViewBindings.findChildViewById(rootView, id);
                if (textExpandBody != null) {
                  id = R.id.text_expand_collapse;
                  MsTextView textExpandCollapse = ViewBindings.findChildViewById(rootView, id);
                  if (textExpandCollapse != null) {


                    // Arguments follow the constructor's order. The divider and expand icon found
                    // above are dropped here.
                    return new ExpandableItemBinding(rootView, ivToggle, layoutExpand,
                    layoutToggle, textExpandBody, textExpandCollapse);
                  }
                }
              }
            }
          }
        }
      }

    // Only reached on a null lookup. Because the root is never cast, a wrong root type cannot fail
    // at this point.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }
}
