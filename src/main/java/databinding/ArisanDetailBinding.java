package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixtefen.ruma.xarisanv2.R;
import id.belvotra.ui.MsTextView;
import id.belvotra.xarisanv2.presentation.ui.CashbackInfoPanelView;

/**
 * Views of the order summary header (xarisanv2_item_header_order_summary): duration, period, totals, the monthly installment with its sequence list, the bonus and the cashback panel.
 */
public final class ArisanDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MsTextView garveroDurationValue;

  @NonNull
  public final MsTextView garveroPeriodValue;

  @NonNull
  public final MsTextView totalProductPriceValue;

  @NonNull
  public final MsTextView totalDeliveryFeeValue;

  @NonNull
  public final MsTextView totalTransactionValue;

  @NonNull
  public final MsTextView monthlyInstallmentValue;

  @NonNull
  public final ImageView chevronSequenceDetail;

  @NonNull
  public final LinearLayout sequenceDetailListContainer;

  @NonNull
  public final MsTextView totalBonusValue;

  @NonNull
  public final ImageView imageViewChevronTotalBonus;

  @NonNull
  public final CashbackInfoPanelView cashbackInfoPanel;

  private ArisanDetailBinding(@NonNull LinearLayout rootView, @NonNull MsTextView garveroDurationValue, @NonNull MsTextView garveroPeriodValue, @NonNull MsTextView totalProductPriceValue, @NonNull MsTextView totalDeliveryFeeValue, @NonNull MsTextView totalTransactionValue, @NonNull MsTextView monthlyInstallmentValue, @NonNull ImageView chevronSequenceDetail, @NonNull LinearLayout sequenceDetailListContainer, @NonNull MsTextView totalBonusValue, @NonNull ImageView imageViewChevronTotalBonus, @NonNull CashbackInfoPanelView cashbackInfoPanel) {
    this.rootView = rootView;
    this.garveroDurationValue = garveroDurationValue;
    this.garveroPeriodValue = garveroPeriodValue;
    this.totalProductPriceValue = totalProductPriceValue;
    this.totalDeliveryFeeValue = totalDeliveryFeeValue;
    this.totalTransactionValue = totalTransactionValue;
    this.monthlyInstallmentValue = monthlyInstallmentValue;
    this.chevronSequenceDetail = chevronSequenceDetail;
    this.sequenceDetailListContainer = sequenceDetailListContainer;
    this.totalBonusValue = totalBonusValue;
    this.imageViewChevronTotalBonus = imageViewChevronTotalBonus;
    this.cashbackInfoPanel = cashbackInfoPanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArisanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArisanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xarisanv2_item_header_order_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArisanDetailBinding bind(@NonNull View rootView) {
    MsTextView garveroDurationValue = ViewBindings.findChildViewById(rootView, R.id.garvero_duration_value);
    MsTextView garveroPeriodValue = ViewBindings.findChildViewById(rootView, R.id.garvero_period_value);
    MsTextView totalProductPriceValue = ViewBindings.findChildViewById(rootView, R.id.total_product_price_value);
    MsTextView totalDeliveryFeeValue = ViewBindings.findChildViewById(rootView, R.id.total_delivery_fee_value);
    MsTextView totalTransactionValue = ViewBindings.findChildViewById(rootView, R.id.total_transaction_value);
    MsTextView monthlyInstallmentValue = ViewBindings.findChildViewById(rootView, R.id.monthly_installment_value);
    ImageView chevronSequenceDetail = ViewBindings.findChildViewById(rootView, R.id.chevron_sequence_detail);
    LinearLayout sequenceDetailListContainer = ViewBindings.findChildViewById(rootView, R.id.sequence_detail_list_container);
    MsTextView totalBonusValue = ViewBindings.findChildViewById(rootView, R.id.total_bonus_value);
    ImageView imageViewChevronTotalBonus = ViewBindings.findChildViewById(rootView, R.id.image_view_chevron_total_bonus);
    CashbackInfoPanelView cashbackInfoPanel = ViewBindings.findChildViewById(rootView, R.id.cashback_info_panel);
    if (garveroDurationValue == null || garveroPeriodValue == null || totalProductPriceValue == null || totalDeliveryFeeValue == null || totalTransactionValue == null || monthlyInstallmentValue == null || chevronSequenceDetail == null || sequenceDetailListContainer == null || totalBonusValue == null || imageViewChevronTotalBonus == null || cashbackInfoPanel == null) {
      throw new NullPointerException("Missing required view in xarisanv2_item_header_order_summary");
    }
    return new ArisanDetailBinding((LinearLayout) rootView, garveroDurationValue, garveroPeriodValue, totalProductPriceValue, totalDeliveryFeeValue, totalTransactionValue, monthlyInstallmentValue, chevronSequenceDetail, sequenceDetailListContainer, totalBonusValue, imageViewChevronTotalBonus, cashbackInfoPanel);
  }
}
