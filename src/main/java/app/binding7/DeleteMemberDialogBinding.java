/*
 * Binds a delete dialog layout whose root must be a ConstraintLayout. bind looks up five child
 * views by id in a fixed order, stops at the first one it cannot find, and throws a
 * NullPointerException naming that id. When all five are present it keeps two of them and wraps
 * them, with the root, in a new instance that getRoot exposes.
 */
package app.binding7;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.ruma.xarisanv2.R;

import id.belvotra.ui.MsTextView;

public final class DeleteMemberDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MsTextView deleteMember;

  @NonNull
  public final MsTextView deleteProduct;

  public DeleteMemberDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MsTextView deleteMember, @NonNull MsTextView deleteProduct) {
    this.rootView = rootView;
    this.deleteMember = deleteMember;
    this.deleteProduct = deleteProduct;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteMemberDialogBinding bind(@NonNull View rootView) {
    // Each lookup writes its id here before searching, so when a break leaves the block, id still
    // names the view that was not found.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child exists.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.delete_member;
      MsTextView deleteMember = ViewBindings.findChildViewById(rootView, R.id.delete_member);
      if (deleteMember == null) {
        break missingId;
      }

      id = R.id.delete_product;
      MsTextView deleteProduct = ViewBindings.findChildViewById(rootView, R.id.delete_product);
      if (deleteProduct == null) {
        break missingId;
      }

      // delete_text, divider and tap_rectangle are not stored in a field, yet a layout without any
      // one of them still makes bind throw.
      id = R.id.delete_text;
      MsTextView deleteText = ViewBindings.findChildViewById(rootView, R.id.delete_text);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tap_rectangle;
      View tapRectangle = ViewBindings.findChildViewById(rootView, R.id.tap_rectangle);
      if (tapRectangle == null) {
        break missingId;
      }

      return new DeleteMemberDialogBinding(rootView1, deleteMember, deleteProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
