/*
 * Gives the group detail fragment typed access to its views. inflate builds the layout and hands
 * it to bind, which resolves every child and wraps the shimmer include in its own
 * DoubleShimmerBinding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import app.binding7.DoubleShimmerBinding;
import com.google.android.material.tabs.TabLayout;
import com.ixtefen.ruma.xarisanv2.R;
import id.belvotra.ui.MsStateView;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;

/**
 * Views of the group detail page (xarisanv2_fragment_garvero_detail): toolbar, loading shimmer, error state and the tabbed pages.
 */
public final class Xarisanv2FragmentGarveroDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MsCompoundToolbar toolbar;

  @NonNull
  public final DoubleShimmerBinding shimmerGarveroDetail;

  @NonNull
  public final MsStateView stateViewGarveroDetail;

  @NonNull
  public final LinearLayout layTabContent;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 pager;

  /**
   * The constructor is private, so instances come only from inflate or bind, which make sure every
   * field is non-null.
   */
  private Xarisanv2FragmentGarveroDetailBinding(@NonNull LinearLayout rootView, @NonNull MsCompoundToolbar toolbar, @NonNull DoubleShimmerBinding shimmerGarveroDetail, @NonNull MsStateView stateViewGarveroDetail, @NonNull LinearLayout layTabContent, @NonNull TabLayout tabLayout, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.shimmerGarveroDetail = shimmerGarveroDetail;
    this.stateViewGarveroDetail = stateViewGarveroDetail;
    this.layTabContent = layTabContent;
    this.tabLayout = tabLayout;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Xarisanv2FragmentGarveroDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container
    // until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Xarisanv2FragmentGarveroDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards lets the parent supply layout params while this
    // method controls the attach step.
    View root = inflater.inflate(R.layout.xarisanv2_fragment_garvero_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Xarisanv2FragmentGarveroDetailBinding bind(@NonNull View rootView) {
    MsCompoundToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
    // The shimmer is an included layout, so it is looked up as a plain View and bound as
    // DoubleShimmerBinding only after the null check.
    View shimmerGarveroDetailView = ViewBindings.findChildViewById(rootView, R.id.shimmer_garvero_detail);
    MsStateView stateViewGarveroDetail = ViewBindings.findChildViewById(rootView, R.id.state_view_garvero_detail);
    LinearLayout layTabContent = ViewBindings.findChildViewById(rootView, R.id.lay_tab_content);
    TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tab_layout);
    ViewPager2 pager = ViewBindings.findChildViewById(rootView, R.id.pager);
    // All six lookups run before this single check, and the message names the layout rather than
    // the missing view, so it does not say which of the six children is absent.
    if (toolbar == null || shimmerGarveroDetailView == null || stateViewGarveroDetail == null || layTabContent == null || tabLayout == null || pager == null) {
      throw new NullPointerException("Missing required view in xarisanv2_fragment_garvero_detail");
    }
    // DoubleShimmerBinding.bind may throw its own exception if the include lacks one of its
    // children. The root cast requires a LinearLayout.
    return new Xarisanv2FragmentGarveroDetailBinding((LinearLayout) rootView, toolbar, DoubleShimmerBinding.bind(shimmerGarveroDetailView), stateViewGarveroDetail, layTabContent, tabLayout, pager);
  }
}
