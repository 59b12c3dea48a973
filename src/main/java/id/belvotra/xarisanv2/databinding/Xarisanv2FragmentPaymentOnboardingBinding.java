/*
 * Holds typed references to the views of the xarisanv2_fragment_payment_onboarding layout, so a
 * screen can reach them without its own lookups. Both inflate overloads end in bind. bind looks up
 * each required child by ID, throws if any is absent, and otherwise passes them all to the private
 * constructor. After construction the binding never changes: every field is final and assigned
 * once, and getRoot returns the same root view that bind received.
 */
package id.belvotra.xarisanv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import id.belvotra.ui.MsStateView;
import id.belvotra.ui.molecule.MsInfoPanelView;
import id.belvotra.ui.organisms.CountDownView;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixtefen.ruma.xarisanv2.R;

/**
 * Views of the payment onboarding (xarisanv2_fragment_payment_onboarding): the group's payment
 * plan (first draw date, duration, prices, monthly installment per sequence), its bonus, the
 * registration countdown and the next button.
 */
public final class Xarisanv2FragmentPaymentOnboardingBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. Its static type is fixed as LinearLayout by the
   * cast in bind, so a layout whose root is another class cannot be bound.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and non-null once bind returns. Callers read the fields directly,
   * and a field never points to a different view later.
   */
  @NonNull
  public final MsCompoundToolbar toolbar;

  @NonNull
  public final MsStateView stateView;

  @NonNull
  public final LinearLayout layInstallmentRetry;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final LinearLayout garveroDetailContainer;

  @NonNull
  public final TextView firstKocokanDate;

  @NonNull
  public final TextView durationValue;

  @NonNull
  public final MsInfoPanelView paymentRulesPanel;

  @NonNull
  public final TextView seeSequenceScheduleButton;

  @NonNull
  public final TextView productPriceValue;

  @NonNull
  public final TextView deliveryFeeValue;

  @NonNull
  public final TextView transactionValue;

  @NonNull
  public final TextView monthlyInstallmentValue;

  @NonNull
  public final ImageView sequenceChevron;

  @NonNull
  public final LinearLayout sequenceDetailListContainer;

  @NonNull
  public final LinearLayout totalBonusSectionContainer;

  @NonNull
  public final TextView totalBonusValue;

  @NonNull
  public final ImageView imageViewChevronTotalBonus;

  @NonNull
  public final ImageView discountIcon;

  @NonNull
  public final MsInfoPanelView infoPanelTotalBonusBenefit;

  @NonNull
  public final TextView cashbackInfoPanelTotalBonus;

  @NonNull
  public final CountDownView registrationCounterTime;

  @NonNull
  public final Button nextButton;

  private Xarisanv2FragmentPaymentOnboardingBinding(@NonNull LinearLayout rootView, @NonNull MsCompoundToolbar toolbar, @NonNull MsStateView stateView, @NonNull LinearLayout layInstallmentRetry, @NonNull Button retryButton, @NonNull LinearLayout garveroDetailContainer, @NonNull TextView firstKocokanDate, @NonNull TextView durationValue, @NonNull MsInfoPanelView paymentRulesPanel, @NonNull TextView seeSequenceScheduleButton, @NonNull TextView productPriceValue, @NonNull TextView deliveryFeeValue, @NonNull TextView transactionValue, @NonNull TextView monthlyInstallmentValue, @NonNull ImageView sequenceChevron, @NonNull LinearLayout sequenceDetailListContainer, @NonNull LinearLayout totalBonusSectionContainer, @NonNull TextView totalBonusValue, @NonNull ImageView imageViewChevronTotalBonus, @NonNull ImageView discountIcon, @NonNull MsInfoPanelView infoPanelTotalBonusBenefit, @NonNull TextView cashbackInfoPanelTotalBonus, @NonNull CountDownView registrationCounterTime, @NonNull Button nextButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.stateView = stateView;
    this.layInstallmentRetry = layInstallmentRetry;
    this.retryButton = retryButton;
    this.garveroDetailContainer = garveroDetailContainer;
    this.firstKocokanDate = firstKocokanDate;
    this.durationValue = durationValue;
    this.paymentRulesPanel = paymentRulesPanel;
    this.seeSequenceScheduleButton = seeSequenceScheduleButton;
    this.productPriceValue = productPriceValue;
    this.deliveryFeeValue = deliveryFeeValue;
    this.transactionValue = transactionValue;
    this.monthlyInstallmentValue = monthlyInstallmentValue;
    this.sequenceChevron = sequenceChevron;
    this.sequenceDetailListContainer = sequenceDetailListContainer;
    this.totalBonusSectionContainer = totalBonusSectionContainer;
    this.totalBonusValue = totalBonusValue;
    this.imageViewChevronTotalBonus = imageViewChevronTotalBonus;
    this.discountIcon = discountIcon;
    this.infoPanelTotalBonusBenefit = infoPanelTotalBonusBenefit;
    this.cashbackInfoPanelTotalBonus = cashbackInfoPanelTotalBonus;
    this.registrationCounterTime = registrationCounterTime;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the very instance passed to bind, not a fresh lookup. Repeated calls therefore yield
    // the same view.
    return rootView;
  }

  @NonNull
  public static Xarisanv2FragmentPaymentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. With a null parent, LayoutInflater builds no
    // layout parameters for the inflated root, so the caller must supply them when adding it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Xarisanv2FragmentPaymentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. Passing the parent still lets the root's layout attributes be resolved against it.
    View root = inflater.inflate(R.layout.xarisanv2_fragment_payment_onboarding, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching and works on the same subtree either way, so both inflate
    // paths produce identical bindings.
    return bind(root);
  }

  @NonNull
  public static Xarisanv2FragmentPaymentOnboardingBinding bind(@NonNull View rootView) {
    // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
    // and returns null when no view has the ID. The result's type is inferred from the variable,
    // so a view of the wrong class fails with ClassCastException at assignment instead of yielding
    // null.
    MsCompoundToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
    MsStateView stateView = ViewBindings.findChildViewById(rootView, R.id.state_view);
    LinearLayout layInstallmentRetry = ViewBindings.findChildViewById(rootView, R.id.lay_installment_retry);
    Button retryButton = ViewBindings.findChildViewById(rootView, R.id.retry_button);
    LinearLayout garveroDetailContainer = ViewBindings.findChildViewById(rootView, R.id.garvero_detail_container);
    TextView firstKocokanDate = ViewBindings.findChildViewById(rootView, R.id.first_kocokan_date);
    TextView durationValue = ViewBindings.findChildViewById(rootView, R.id.duration_value);
    MsInfoPanelView paymentRulesPanel = ViewBindings.findChildViewById(rootView, R.id.payment_rules_panel);
    TextView seeSequenceScheduleButton = ViewBindings.findChildViewById(rootView, R.id.see_sequence_schedule_button);
    TextView productPriceValue = ViewBindings.findChildViewById(rootView, R.id.product_price_value);
    TextView deliveryFeeValue = ViewBindings.findChildViewById(rootView, R.id.delivery_fee_value);
    TextView transactionValue = ViewBindings.findChildViewById(rootView, R.id.transaction_value);
    TextView monthlyInstallmentValue = ViewBindings.findChildViewById(rootView, R.id.monthly_installment_value);
    ImageView sequenceChevron = ViewBindings.findChildViewById(rootView, R.id.sequence_chevron);
    LinearLayout sequenceDetailListContainer = ViewBindings.findChildViewById(rootView, R.id.sequence_detail_list_container);
    LinearLayout totalBonusSectionContainer = ViewBindings.findChildViewById(rootView, R.id.total_bonus_section_container);
    TextView totalBonusValue = ViewBindings.findChildViewById(rootView, R.id.total_bonus_value);
    ImageView imageViewChevronTotalBonus = ViewBindings.findChildViewById(rootView, R.id.image_view_chevron_total_bonus);
    ImageView discountIcon = ViewBindings.findChildViewById(rootView, R.id.discount_icon);
    MsInfoPanelView infoPanelTotalBonusBenefit = ViewBindings.findChildViewById(rootView, R.id.info_panel_total_bonus_benefit);
    TextView cashbackInfoPanelTotalBonus = ViewBindings.findChildViewById(rootView, R.id.cashback_info_panel_total_bonus);
    CountDownView registrationCounterTime = ViewBindings.findChildViewById(rootView, R.id.registration_counter_time);
    Button nextButton = ViewBindings.findChildViewById(rootView, R.id.next_button);
    // All 23 lookups run before this single check. One missing view aborts the whole binding, and
    // the message names only the layout, not which ID was absent.
    if (toolbar == null || stateView == null || layInstallmentRetry == null || retryButton == null || garveroDetailContainer == null || firstKocokanDate == null || durationValue == null || paymentRulesPanel == null || seeSequenceScheduleButton == null || productPriceValue == null || deliveryFeeValue == null || transactionValue == null || monthlyInstallmentValue == null || sequenceChevron == null || sequenceDetailListContainer == null || totalBonusSectionContainer == null || totalBonusValue == null || imageViewChevronTotalBonus == null || discountIcon == null || infoPanelTotalBonusBenefit == null || cashbackInfoPanelTotalBonus == null || registrationCounterTime == null || nextButton == null) {
      throw new NullPointerException("Missing required view in xarisanv2_fragment_payment_onboarding");
    }
    // The cast requires the root to be a LinearLayout; any other root class throws
    // ClassCastException here, after all lookups succeeded. Argument order must match the
    // constructor's parameter order. Many parameters share the TextView type, so swapping two of
    // them still compiles but wires the wrong views into the fields.
    return new Xarisanv2FragmentPaymentOnboardingBinding((LinearLayout) rootView, toolbar, stateView, layInstallmentRetry, retryButton, garveroDetailContainer, firstKocokanDate, durationValue, paymentRulesPanel, seeSequenceScheduleButton, productPriceValue, deliveryFeeValue, transactionValue, monthlyInstallmentValue, sequenceChevron, sequenceDetailListContainer, totalBonusSectionContainer, totalBonusValue, imageViewChevronTotalBonus, discountIcon, infoPanelTotalBonusBenefit, cashbackInfoPanelTotalBonus, registrationCounterTime, nextButton);
  }
}
