package id.belvotra.xarisanv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixtefen.ruma.xarisanv2.R;
import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;

/**
 * Views of the refund announcement (xarisanv2_fragment_refund_announcement): item, order, amount
 * and the button back to the group detail.
 */
public final class Xarisanv2FragmentRefundAnnouncementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MsTextView itemNameTv;

  @NonNull
  public final MsTextView memberNameTv;

  @NonNull
  public final MsTextView refundAmountTv;

  @NonNull
  public final MsButton seeGarveroDetailBtn;

  private Xarisanv2FragmentRefundAnnouncementBinding(@NonNull LinearLayout rootView,
      @NonNull MsTextView itemNameTv, @NonNull MsTextView memberNameTv,
      @NonNull MsTextView refundAmountTv, @NonNull MsButton seeGarveroDetailBtn) {
    this.rootView = rootView;
    this.itemNameTv = itemNameTv;
    this.memberNameTv = memberNameTv;
    this.refundAmountTv = refundAmountTv;
    this.seeGarveroDetailBtn = seeGarveroDetailBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Xarisanv2FragmentRefundAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Xarisanv2FragmentRefundAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xarisanv2_fragment_refund_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Xarisanv2FragmentRefundAnnouncementBinding bind(@NonNull View rootView) {
    MsTextView itemNameTv = ViewBindings.findChildViewById(rootView, R.id.itemNameTv);
    MsTextView memberNameTv = ViewBindings.findChildViewById(rootView, R.id.memberNameTv);
    MsTextView refundAmountTv = ViewBindings.findChildViewById(rootView, R.id.refundAmountTv);
    MsButton seeGarveroDetailBtn = ViewBindings.findChildViewById(rootView, R.id.seeGarveroDetailBtn);
    if (itemNameTv == null || memberNameTv == null || refundAmountTv == null || seeGarveroDetailBtn == null) {
      throw new NullPointerException("Missing required view in xarisanv2_fragment_refund_announcement");
    }
    return new Xarisanv2FragmentRefundAnnouncementBinding((LinearLayout) rootView, itemNameTv,
        memberNameTv, refundAmountTv, seeGarveroDetailBtn);
  }
}
