/*
 * Holds typed references to the views of a bottom sheet layout whose root is a CoordinatorLayout.
 * The static bind method looks up each required child by resource ID in a fixed order and passes
 * them all to the constructor. getRoot then returns the root to whoever shows the sheet. All
 * fields are final and set once, so an instance keeps pointing at the same views for its whole
 * life.
 */
package app.binding6;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.ui.R;


public final class BottomSheetBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout clWrapper;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivClose;

  /**
   * This is a ViewStub, so the content it stands for is not in the hierarchy until the stub is
   * inflated. Inflating it replaces the stub in its parent, yet this field still refers to the
   * stub object.
   */
  @NonNull
  public final ViewStub llContainer;

  @NonNull
  public final View viewHandleTop;

  public BottomSheetBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout clWrapper,
      @NonNull ImageView ivBackground, @NonNull ImageView ivClose, @NonNull ViewStub llContainer,
      @NonNull View viewHandleTop) {
    this.rootView = rootView;
    this.clWrapper = clWrapper;
    this.ivBackground = ivBackground;
    this.ivClose = ivClose;
    this.llContainer = llContainer;
    this.viewHandleTop = viewHandleTop;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup. A root that is not a CoordinatorLayout therefore fails
    // with ClassCastException even when every child is present.
    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
    int id;
    // In this labelled block, each failed lookup breaks out while id still holds the ID that was
    // not found. Only a complete set of views reaches the return statement inside.
    missingId: {
      id = R.id.clWrapper;
      FrameLayout clWrapper = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (clWrapper == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llContainer;
      ViewStub llContainer = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.viewHandleTop;
      View viewHandleTop = ViewBindings.findChildViewById(rootView, id);
      if (viewHandleTop == null) {
        break missingId;
      }

      return new BottomSheetBinding(coordinatorLayout, clWrapper, ivBackground, ivClose,
          llContainer, viewHandleTop);
    }
    // Example: if clWrapper and ivBackground are found but ivClose is not, id is R.id.ivClose
    // here. The message then ends with a name of the form package:id/ivClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
