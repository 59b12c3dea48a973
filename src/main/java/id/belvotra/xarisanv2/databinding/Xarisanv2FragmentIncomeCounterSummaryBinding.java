/*
 * Holds the income summary screen's views. inflate builds the layout and passes its root to bind,
 * which finds ten views by id, wraps the included shimmer view in its own ShimmerLoadingBinding
 * and returns one binding that holds them all. Every view must be present, or bind throws before
 * anything is built. The fields are final and set once in the constructor, so the binding stays
 * tied to the tree it was bound to.
 */
package id.belvotra.xarisanv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.binding7.ShimmerLoadingBinding;
import com.ixtefen.ruma.xarisanv2.R;
import id.belvotra.ui.MsStateView;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;

/**
 * Views of the possible-income summary (xarisanv2_fragment_income_counter_summary): toolbar,
 * loading shimmer, state view, formula and income list, and the two bottom buttons.
 */
public final class Xarisanv2FragmentIncomeCounterSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MsCompoundToolbar toolbar;

  /**
   * This is the binding of an included layout, not a view. Its own root is the view found under
   * the shimmerLayout id.
   */
  @NonNull
  public final ShimmerLoadingBinding shimmerLayout;

  @NonNull
  public final MsStateView stateView;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final TextView formulaText;

  @NonNull
  public final RecyclerView incomeList;

  @NonNull
  public final View viewSeparator;

  @NonNull
  public final LinearLayout clBottom;

  @NonNull
  public final Button calculateButton;

  @NonNull
  public final Button createGroupButton;

  private Xarisanv2FragmentIncomeCounterSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull MsCompoundToolbar toolbar, @NonNull ShimmerLoadingBinding shimmerLayout,
      @NonNull MsStateView stateView, @NonNull NestedScrollView nsvContent,
      @NonNull TextView formulaText, @NonNull RecyclerView incomeList, @NonNull View viewSeparator,
      @NonNull LinearLayout clBottom, @NonNull Button calculateButton,
      @NonNull Button createGroupButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.shimmerLayout = shimmerLayout;
    this.stateView = stateView;
    this.nsvContent = nsvContent;
    this.formulaText = formulaText;
    this.incomeList = incomeList;
    this.viewSeparator = viewSeparator;
    this.clBottom = clBottom;
    this.calculateButton = calculateButton;
    this.createGroupButton = createGroupButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Xarisanv2FragmentIncomeCounterSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Xarisanv2FragmentIncomeCounterSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params. Attaching happens below, so bind always gets the
    // layout's root. A null parent with attachToParent true throws from addView.
    View root = inflater.inflate(R.layout.xarisanv2_fragment_income_counter_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Xarisanv2FragmentIncomeCounterSummaryBinding bind(@NonNull View rootView) {
    MsCompoundToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
    // Found as a plain View because it is the root of an included layout. It is wrapped in its
    // binding only after the null check below.
    View shimmerLayout = ViewBindings.findChildViewById(rootView, R.id.shimmerLayout);
    MsStateView stateView = ViewBindings.findChildViewById(rootView, R.id.state_view);
    NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, R.id.nsv_content);
    TextView formulaText = ViewBindings.findChildViewById(rootView, R.id.formula_text);
    RecyclerView incomeList = ViewBindings.findChildViewById(rootView, R.id.income_list);
    View viewSeparator = ViewBindings.findChildViewById(rootView, R.id.view_separator);
    LinearLayout clBottom = ViewBindings.findChildViewById(rootView, R.id.cl_bottom);
    Button calculateButton = ViewBindings.findChildViewById(rootView, R.id.calculate_button);
    Button createGroupButton = ViewBindings.findChildViewById(rootView, R.id.create_group_button);
    // All ten lookups are checked together. One missing id fails the whole bind with a
    // NullPointerException that names the layout but not the missing view.
    if (toolbar == null || shimmerLayout == null || stateView == null || nsvContent == null
        || formulaText == null || incomeList == null || viewSeparator == null || clBottom == null
        || calculateButton == null || createGroupButton == null) {
      throw new NullPointerException("Missing required view in xarisanv2_fragment_income_counter_summary");
    }
    // The cast assumes the layout's root is a LinearLayout and throws ClassCastException
    // otherwise. The shimmer view gets its own binding here, so its children are resolved by
    // ShimmerLoadingBinding, not by this class.
    return new Xarisanv2FragmentIncomeCounterSummaryBinding((LinearLayout) rootView, toolbar,
        ShimmerLoadingBinding.bind(shimmerLayout), stateView, nsvContent, formulaText, incomeList,
        viewSeparator, clBottom, calculateButton, createGroupButton);
  }
}
