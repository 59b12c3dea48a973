/*
 * Gives typed access to the prompt's views. inflate builds the layout and passes its root to bind,
 * which looks up the three child views by id, rejects the layout if any is absent and returns the
 * binding that holds them. The fields are final and set once in the constructor.
 */
package id.belvotra.xarisanv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixtefen.ruma.xarisanv2.R;
import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;

/**
 * Views of the GoPay app prompt (xarisanv2_dialog_gojek): the dimmed background, the sheet and
 * its two actions.
 */
public final class Xarisanv2DialogGojekBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout dialogGojekBottomSheet;

  @NonNull
  public final LinearLayout dialogLayout;

  @NonNull
  public final MsButton downloadGojekBtn;

  @NonNull
  public final MsTextView mayBeLaterTv;

  private Xarisanv2DialogGojekBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout dialogLayout, @NonNull MsButton downloadGojekBtn,
      @NonNull MsTextView mayBeLaterTv) {
    this.rootView = rootView;
    // The root view itself is the bottom-sheet container, so this field points to the same object
    // as rootView instead of being looked up. bind searches only for the three children.
    this.dialogGojekBottomSheet = rootView;
    this.dialogLayout = dialogLayout;
    this.downloadGojekBtn = downloadGojekBtn;
    this.mayBeLaterTv = mayBeLaterTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Xarisanv2DialogGojekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Xarisanv2DialogGojekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params for that
    // parent without adding the view. The add happens below, so the same root then reaches bind.
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.xarisanv2_dialog_gojek, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Xarisanv2DialogGojekBinding bind(@NonNull View rootView) {
    LinearLayout dialogLayout = ViewBindings.findChildViewById(rootView, R.id.dialogLayout);
    MsButton downloadGojekBtn = ViewBindings.findChildViewById(rootView, R.id.downloadGojekBtn);
    MsTextView mayBeLaterTv = ViewBindings.findChildViewById(rootView, R.id.mayBeLaterTv);
    if (dialogLayout == null || downloadGojekBtn == null || mayBeLaterTv == null) {
      throw new NullPointerException("Missing required view in xarisanv2_dialog_gojek");
    }
    return new Xarisanv2DialogGojekBinding((FrameLayout) rootView, dialogLayout, downloadGojekBtn,
        mayBeLaterTv);
  }
}
