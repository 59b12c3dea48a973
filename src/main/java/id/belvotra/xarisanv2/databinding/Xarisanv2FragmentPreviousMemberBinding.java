/*
 * Gives typed access to the six child views of the xarisanv2_fragment_previous_member layout plus
 * its LinearLayout root. The inflate overloads inflate without attaching, optionally add the root
 * to a parent, and then call bind. bind resolves each child by ID and refuses to build a binding
 * unless all are present. Afterwards the fields are fixed for the binding's lifetime.
 */
package id.belvotra.xarisanv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixtefen.ruma.xarisanv2.R;
import id.belvotra.ui.MsStateView;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;

/**
 * Views of the previous-member picker (xarisanv2_fragment_previous_member): toolbar, search field,
 * state view, pull-to-refresh member list and the gather-member button.
 */
public final class Xarisanv2FragmentPreviousMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MsCompoundToolbar toolbar;

  @NonNull
  public final EditText searchMember;

  @NonNull
  public final MsStateView stateView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final Button btnGatherMember;

  /**
   * Private, so bind is the only way in. The constructor only stores the arguments; non-null
   * values are guaranteed by bind's check.
   */
  private Xarisanv2FragmentPreviousMemberBinding(@NonNull LinearLayout rootView, @NonNull MsCompoundToolbar toolbar, @NonNull EditText searchMember, @NonNull MsStateView stateView, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView rvMember, @NonNull Button btnGatherMember) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.searchMember = searchMember;
    this.stateView = stateView;
    this.swipeRefresh = swipeRefresh;
    this.rvMember = rvMember;
    this.btnGatherMember = btnGatherMember;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Xarisanv2FragmentPreviousMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Xarisanv2FragmentPreviousMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, and attaching is done by hand. This keeps the returned view
    // equal to the layout root, which bind and getRoot expect.
    View root = inflater.inflate(R.layout.xarisanv2_fragment_previous_member, parent, false);
    // Passing attachToParent as true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Xarisanv2FragmentPreviousMemberBinding bind(@NonNull View rootView) {
    // Lookups search only descendants of rootView; the root itself is never matched.
    MsCompoundToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
    EditText searchMember = ViewBindings.findChildViewById(rootView, R.id.search_member);
    MsStateView stateView = ViewBindings.findChildViewById(rootView, R.id.state_view);
    SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, R.id.swipe_refresh);
    RecyclerView rvMember = ViewBindings.findChildViewById(rootView, R.id.rv_member);
    Button btnGatherMember = ViewBindings.findChildViewById(rootView, R.id.btn_gather_member);
    // A single check after all lookups. Its message gives the layout name, not the missing ID.
    if (toolbar == null || searchMember == null || stateView == null || swipeRefresh == null || rvMember == null || btnGatherMember == null) {
      throw new NullPointerException("Missing required view in xarisanv2_fragment_previous_member");
    }
    // The root must be a LinearLayout, or the cast throws ClassCastException.
    return new Xarisanv2FragmentPreviousMemberBinding((LinearLayout) rootView, toolbar, searchMember, stateView, swipeRefresh, rvMember, btnGatherMember);
  }
}
