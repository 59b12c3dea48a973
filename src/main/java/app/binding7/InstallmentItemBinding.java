/*
 * Binds an installment row with a label view and an amount view under any View root. The root is
 * never cast; bind throws a NullPointerException naming whichever of the two ids it fails to find
 * first.
 */
package app.binding7;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.ruma.xarisanv2.R;

import id.belvotra.ui.MsTextView;

public final class InstallmentItemBinding implements ViewBinding {
  /**
   * Typed as a plain View, so bind accepts a root of any class, unlike the bindings here that
   * require a ConstraintLayout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final MsTextView txtInstallment;

  @NonNull
  public final MsTextView txtInstallmentAmount;

  public InstallmentItemBinding(@NonNull View rootView, @NonNull MsTextView txtInstallment,
      @NonNull MsTextView txtInstallmentAmount) {
    this.rootView = rootView;
    this.txtInstallment = txtInstallment;
    this.txtInstallmentAmount = txtInstallmentAmount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InstallmentItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If txtInstallment is absent, the break fires with id still set to R.id.txtInstallment, so
      // txtInstallmentAmount is never searched and the message names the first view.
      id = R.id.txtInstallment;
      MsTextView txtInstallment = ViewBindings.findChildViewById(rootView, R.id.txtInstallment);
      if (txtInstallment == null) {
        break missingId;
      }

      id = R.id.txtInstallmentAmount;
      MsTextView txtInstallmentAmount = ViewBindings.findChildViewById(rootView, R.id.txtInstallmentAmount);
      if (txtInstallmentAmount == null) {
        break missingId;
      }

      return new InstallmentItemBinding(rootView, txtInstallment, txtInstallmentAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
