/*
 * Binds a list row of three text views under a ConstraintLayout root. bind finds the three views
 * by id and throws a NullPointerException naming the first one missing; otherwise it returns an
 * instance that exposes all three and the root.
 */
package app.binding7;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.ruma.xarisanv2.R;

import id.belvotra.ui.MsTextView;

public final class GarveroMemberItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MsTextView memberNameTv;

  @NonNull
  public final MsTextView monthTv;

  @NonNull
  public final MsTextView priceTv;

  public GarveroMemberItemBinding(@NonNull ConstraintLayout rootView, @NonNull MsTextView memberNameTv,
      @NonNull MsTextView monthTv, @NonNull MsTextView priceTv) {
    this.rootView = rootView;
    this.memberNameTv = memberNameTv;
    this.monthTv = monthTv;
    this.priceTv = priceTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GarveroMemberItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each search keeps the failure message accurate. For example, if monthTv
      // is absent, id still holds R.id.monthTv when the break reaches the throw, and priceTv is
      // never searched.
      id = R.id.memberNameTv;
      MsTextView memberNameTv = ViewBindings.findChildViewById(rootView, R.id.memberNameTv);
      if (memberNameTv == null) {
        break missingId;
      }

      id = R.id.monthTv;
      MsTextView monthTv = ViewBindings.findChildViewById(rootView, R.id.monthTv);
      if (monthTv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      MsTextView priceTv = ViewBindings.findChildViewById(rootView, R.id.priceTv);
      if (priceTv == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a missing child reports its id
      // before any ClassCastException from a wrong root type can occur.
      return new GarveroMemberItemBinding((ConstraintLayout) rootView, memberNameTv, monthTv, priceTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
