/*
 * Resolves the views of a card and holds the call button, the avatar and badge images and five
 * text views. bind checks the required IDs in alphabetical order and returns a new binding when
 * all of them resolve. Otherwise it throws NullPointerException with the resource name of the
 * first absent ID. The views that are only checked are dropped when bind returns.
 */
package app.referral.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.referral.R;
import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;

/**
 * Binds one item card whose root is a CardView. Eleven views are looked up and eight are kept.
 * containerAvatar, ivZalvatroProduct and viewHorizontal must exist but get no field.
 */
public final class ZalvatroItemBinding implements ViewBinding {

  /**
   * Typed CardView, so bind casts the passed root and fails with ClassCastException for any other
   * root type.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final MsButton btnZalvatroCall;

  @NonNull
  public final AppCompatImageView ivZalvatroAvatar;

  @NonNull
  public final AppCompatImageView ivZalvatroBadge;

  @NonNull
  public final MsTextView tvZalvatroCurrentRegisteredGroup;

  /**
   * The only text field typed TextView rather than MsTextView. bind looks it up as a TextView, so
   * a TextView or any subclass of it under that ID passes.
   */
  @NonNull
  public final TextView tvZalvatroLabel;

  @NonNull
  public final MsTextView tvZalvatroName;

  @NonNull
  public final MsTextView tvZalvatroRegisteredGroupDate;

  @NonNull
  public final MsTextView tvZalvatroTotalGroup;

  /**
   * Assigns the root and the eight views with no checks; bind is the path that validates them.
   */
  public ZalvatroItemBinding(@NonNull CardView rootView, @NonNull MsButton btnZalvatroCall,
      @NonNull AppCompatImageView ivZalvatroAvatar, @NonNull AppCompatImageView ivZalvatroBadge,
      @NonNull MsTextView tvZalvatroCurrentRegisteredGroup, @NonNull TextView tvZalvatroLabel,
      @NonNull MsTextView tvZalvatroName, @NonNull MsTextView tvZalvatroRegisteredGroupDate,
      @NonNull MsTextView tvZalvatroTotalGroup) {
    this.rootView = rootView;
    this.btnZalvatroCall = btnZalvatroCall;
    this.ivZalvatroAvatar = ivZalvatroAvatar;
    this.ivZalvatroBadge = ivZalvatroBadge;
    this.tvZalvatroCurrentRegisteredGroup = tvZalvatroCurrentRegisteredGroup;
    this.tvZalvatroLabel = tvZalvatroLabel;
    this.tvZalvatroName = tvZalvatroName;
    this.tvZalvatroRegisteredGroupDate = tvZalvatroRegisteredGroupDate;
    this.tvZalvatroTotalGroup = tvZalvatroTotalGroup;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the CardView root, the same view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ZalvatroItemBinding bind(@NonNull View rootView) {
    // Receives each ID before its lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      // First lookup, so a missing call button is reported ahead of every other view.
      id = R.id.btnZalvatroCall;
      MsButton btnZalvatroCall = ViewBindings.findChildViewById(rootView, id);
      if (btnZalvatroCall == null) {
        break missingId;
      }

      // Checked for presence only. A missing avatar container fails the bind before ivZalvatroAvatar
      // is tried.
      id = R.id.containerAvatar;
      FrameLayout containerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (containerAvatar == null) {
        break missingId;
      }

      id = R.id.ivZalvatroAvatar;
      AppCompatImageView ivZalvatroAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivZalvatroAvatar == null) {
        break missingId;
      }

      // Checked after the avatar, so with both absent the message names ivZalvatroAvatar.
      id = R.id.ivZalvatroBadge;
      AppCompatImageView ivZalvatroBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivZalvatroBadge == null) {
        break missingId;
      }

      // Checked only. Lookups follow the order of the ID names, so a missing ivZalvatroProduct is
      // reported ahead of any missing text view.
      id = R.id.ivZalvatroProduct;
      ImageView ivZalvatroProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivZalvatroProduct == null) {
        break missingId;
      }

      // tvZalvatroCurrentRegisteredGroup through tvZalvatroTotalGroup follow in name order, and
      // all five are kept.
      id = R.id.tvZalvatroCurrentRegisteredGroup;
      MsTextView tvZalvatroCurrentRegisteredGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvZalvatroCurrentRegisteredGroup == null) {
        break missingId;
      }

      // Typed TextView to match its field. A view of an unrelated type under this ID fails the
      // implicit cast with ClassCastException rather than the missing-ID message.
      id = R.id.tvZalvatroLabel;
      TextView tvZalvatroLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvZalvatroLabel == null) {
        break missingId;
      }

      id = R.id.tvZalvatroName;
      MsTextView tvZalvatroName = ViewBindings.findChildViewById(rootView, id);
      if (tvZalvatroName == null) {
        break missingId;
      }

      id = R.id.tvZalvatroRegisteredGroupDate;
      MsTextView tvZalvatroRegisteredGroupDate = ViewBindings.findChildViewById(rootView, id);
      if (tvZalvatroRegisteredGroupDate == null) {
        break missingId;
      }

      id = R.id.tvZalvatroTotalGroup;
      MsTextView tvZalvatroTotalGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvZalvatroTotalGroup == null) {
        break missingId;
      }

      // The last lookup, so it is reported only when all ten earlier IDs resolved.
      // ZalvatroListBinding requires the same ID.
      id = R.id.viewHorizontal;
      View viewHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontal == null) {
        break missingId;
      }

      // The kept views are passed in the same relative order in which they were looked up,
      // matching the constructor's parameter order.
      return new ZalvatroItemBinding((CardView) rootView, btnZalvatroCall, ivZalvatroAvatar, ivZalvatroBadge,
          tvZalvatroCurrentRegisteredGroup, tvZalvatroLabel, tvZalvatroName, tvZalvatroRegisteredGroupDate,
          tvZalvatroTotalGroup);
    }
    // For example, a card lacking tvZalvatroName throws with that ID's full resource name after
    // seven successful lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
