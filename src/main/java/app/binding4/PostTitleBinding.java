/*
 * Binds a post title block whose ConstraintLayout root holds a separator and a FlowLayout of title
 * text. bind needs both but keeps only the flow container, and stores the root as both root and
 * layout.
 */
package app.binding4;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.social.R;

import org.apmem.tools.layouts.FlowLayout;

public final class PostTitleBinding implements ViewBinding {
  public final ConstraintLayout root;
  
  public final ConstraintLayout layout;
  
  public final FlowLayout postTitleTextContainer;
  
  public PostTitleBinding(ConstraintLayout root, ConstraintLayout layout, FlowLayout postTitleTextContainer) {
    this.root = root;
    this.layout = layout;
    this.postTitleTextContainer = postTitleTextContainer;
  }
  
  // Looks up every required child; the first one missing is reported by its resource name.
  public static PostTitleBinding bind(View rootView) {
    // Cast before any lookup, so a root of another class fails with ClassCastException before the
    // children are checked.
    ConstraintLayout constraintLayout = (ConstraintLayout)rootView;
    int id = R.id.post_title_separator;
    // The separator only has to exist; it is not stored.
    if (ViewBindings.findChildViewById(rootView, id) != null) {
      id = R.id.post_title_text_container;
      FlowLayout flowLayout = (FlowLayout)ViewBindings.findChildViewById(rootView, id);
      if (flowLayout != null)
        return new PostTitleBinding((ConstraintLayout)rootView, constraintLayout, flowLayout); 
    } 
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
  
  @Override
  public final View getRoot() {
    return this.root;
  }
}
