/*
 * Exposes the comment container, dummy view and reaction separator of an inflated ConstraintLayout
 * tree as typed fields. inflate builds the tree and passes it to bind, which finds each child by
 * id in a fixed order before it constructs the binding. The root and layout fields hold the same
 * object.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.social.R;

public final class CommentContainerBinding implements ViewBinding {
  public final ConstraintLayout root;
  
  public final LinearLayout commentContainer;
  
  public final View dummyView;
  
  public final ConstraintLayout layout;
  
  public final View reactionSeparator;
  
  public CommentContainerBinding(ConstraintLayout root, LinearLayout commentContainer, View dummyView, ConstraintLayout layout, View reactionSeparator) {
    this.root = root;
    this.commentContainer = commentContainer;
    this.dummyView = dummyView;
    this.layout = layout;
    this.reactionSeparator = reactionSeparator;
  }
  
  /** Inflates layout/post_view.xml and binds it. */
  public static CommentContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the inflated view rather than parent, so bind sees this
    // tree's own root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.post_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  // Looks up every required child; the first one missing is reported by its resource name.
  public static CommentContainerBinding bind(View rootView) {
    int id = R.id.comment_container;
    LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
    if (linearLayout != null) {
      id = R.id.dummy_view;
      View dummyView = ViewBindings.findChildViewById(rootView, id);
      if (dummyView != null) {
        ConstraintLayout constraintLayout = (ConstraintLayout)rootView;
        id = R.id.reaction_separator;
        View reactionSeparator = ViewBindings.findChildViewById(rootView, id);
        if (reactionSeparator != null)
          return new CommentContainerBinding((ConstraintLayout)rootView, linearLayout, dummyView, constraintLayout, reactionSeparator); 
      } 
    } 
    // id still holds the last lookup tried, so a missing reaction separator gives a message ending
    // in id/reaction_separator, the tail of the full name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
  
  @Override
  public final View getRoot() {
    return this.root;
  }
}
