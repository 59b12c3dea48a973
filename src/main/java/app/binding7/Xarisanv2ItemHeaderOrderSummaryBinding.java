/*
 * Binds an order summary header layout by checking twenty-seven child ids under one root in a
 * fixed nested order. bind keeps eleven of the views it finds and drops the sixteen it only
 * checks. When every id resolves, bind passes the kept views to the constructor by position, and
 * the constructor maps them onto named fields. The first failed lookup instead leaves its id in i
 * and falls through to the single throw at the end. Callers then read views straight from the
 * public final fields.
 */
package app.binding7;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixtefen.ruma.xarisanv2.R;

import id.belvotra.ui.MsTextView;
import id.belvotra.ui.molecule.MsTextView2;
import id.belvotra.xarisanv2.presentation.ui.CashbackInfoPanelView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds typed references to the views of an garvero detail layout whose root is a ConstraintLayout.
 * Only bind builds it, and only after every required id resolves, so every field is non-null for
 * the life of the binding.
 */
public final class Xarisanv2ItemHeaderOrderSummaryBinding implements ViewBinding {
    /**
     * The view given to bind, cast to ConstraintLayout; all other fields are its descendants.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Found under garveroDetailGarveroDurationValue, the second id that bind checks.
     */
    @NonNull
    public final MsTextView garveroDurationValue;

    /**
     * Found under the garveroPeriodValue id, the eleventh lookup.
     */
    @NonNull
    public final MsTextView garveroPeriodValue;

    /**
     * Found under cashbackInfoPanel; its type comes from the app's presentation package rather
     * than the shared UI library.
     */
    @NonNull
    public final CashbackInfoPanelView cashbackInfoPanel;

    /**
     * Found under imageViewChevronSequenceDetail; the field name drops the imageView prefix.
     */
    @NonNull
    public final AppCompatImageView chevronSequenceDetail;

    /**
     * Found under imageViewChevronTotalBonus, the lookup just after the sequence detail chevron.
     */
    @NonNull
    public final AppCompatImageView chevronTotalBonus;

    /**
     * Found under monthlyInstallmentValue; the matching label and subtext are checked but not
     * kept.
     */
    @NonNull
    public final MsTextView monthlyInstallmentValue;

    /**
     * Found under sequenceDetailListContainer and cast to LinearLayout, so that id must be a
     * LinearLayout or a subclass of it.
     */
    @NonNull
    public final LinearLayout sequenceDetailListContainer;

    /**
     * Found under totalBonusValue, checked after the totalBonusSectionContainer that is not kept.
     */
    @NonNull
    public final MsTextView totalBonusValue;

    /**
     * The only field typed MsTextView2, found under garveroDetailTotalDeliveryFeeValue.
     */
    @NonNull
    public final MsTextView2 totalDeliveryFeeValue;

    /**
     * Found under garveroDetailTotalProductPriceValue.
     */
    @NonNull
    public final MsTextView totalProductPriceValue;

    /**
     * Found under garveroDetailTotalTransactionValue.
     */
    @NonNull
    public final MsTextView totalTransactionValue;

    /**
     * Parameter order differs from field order. The second argument is the MsTextView2 for the
     * delivery fee, and the fifth text view becomes garveroPeriodValue. Because most arguments
     * share the MsTextView type, passing them in field order still compiles but fills the wrong
     * fields.
     */
    public Xarisanv2ItemHeaderOrderSummaryBinding(@NonNull ConstraintLayout constraintLayout, @NonNull MsTextView msTextView, @NonNull MsTextView2 msTextView2, @NonNull MsTextView msTextView3, @NonNull MsTextView msTextView4, @NonNull MsTextView msTextView5, @NonNull CashbackInfoPanelView cashbackInfoPanelView, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageView appCompatImageView2, @NonNull MsTextView msTextView6, @NonNull LinearLayout linearLayout, @NonNull MsTextView msTextView7) {
        this.rootView = constraintLayout;
        this.garveroDurationValue = msTextView;
        // The sixth parameter, msTextView5, lands here. bind passes the view found under the
        // garveroPeriodValue id in that slot.
        this.garveroPeriodValue = msTextView5;
        this.cashbackInfoPanel = cashbackInfoPanelView;
        // The two AppCompatImageView parameters share a type, so swapping them at a call site
        // compiles and silently swaps the two chevrons.
        this.chevronSequenceDetail = appCompatImageView;
        this.chevronTotalBonus = appCompatImageView2;
        // The tenth parameter, msTextView6, is the view bind found under monthlyInstallmentValue.
        this.monthlyInstallmentValue = msTextView6;
        this.sequenceDetailListContainer = linearLayout;
        // The last parameter, msTextView7, holds the view bind found under totalBonusValue.
        this.totalBonusValue = msTextView7;
        // msTextView2 is the third parameter and the only MsTextView2, so it is the one text
        // argument the compiler would reject if it were misplaced.
        this.totalDeliveryFeeValue = msTextView2;
        // The fourth parameter, the product price value, followed by the fifth, the transaction
        // value, on the next line.
        this.totalProductPriceValue = msTextView3;
        this.totalTransactionValue = msTextView4;
    }

    /**
     * Looks up each required id under view in a fixed order and returns a binding only when all
     * are found. The labels, header, barrier, dividers and totalBonusSectionContainer are checked
     * but not stored, so removing any of them from the layout still makes binding fail.
     */
    public static Xarisanv2ItemHeaderOrderSummaryBinding bind(View view) {
        // i always holds the id being checked, so when a lookup returns null the exception below
        // names the first missing id in this order.
        int i = R.id.garveroDetailGarveroDurationLabel;
        // Each result is cast before the null test, so a view that is present but has an
        // incompatible type throws ClassCastException rather than the missing-view exception.
        if (((MsTextView) ViewBindings.findChildViewById(view, R.id.garveroDetailGarveroDurationLabel)) != null) {
            // The first two lookups pair a label with its value. The label is only tested; the
            // value is kept in a local for the constructor.
            i = R.id.garveroDetailGarveroDurationValue;
            MsTextView msTextView = (MsTextView) ViewBindings.findChildViewById(view, R.id.garveroDetailGarveroDurationValue);
            if (msTextView != null) {
                // The header is checked only. Its absence still stops binding, with i naming
                // garveroDetailHeader.
                i = R.id.garveroDetailHeader;
                if (((MsTextView) ViewBindings.findChildViewById(view, R.id.garveroDetailHeader)) != null) {
                    i = R.id.garveroDetailTotalDeliveryFeeLabel;
                    if (((MsTextView) ViewBindings.findChildViewById(view, R.id.garveroDetailTotalDeliveryFeeLabel)) != null) {
                        i = R.id.garveroDetailTotalDeliveryFeeValue;
                        // The delivery fee value is cast to MsTextView2, unlike its MsTextView
                        // label just before it.
                        MsTextView2 msTextView2 = (MsTextView2) ViewBindings.findChildViewById(view, R.id.garveroDetailTotalDeliveryFeeValue);
                        if (msTextView2 != null) {
                            i = R.id.garveroDetailTotalProductPriceLabel;
                            if (((MsTextView) ViewBindings.findChildViewById(view, R.id.garveroDetailTotalProductPriceLabel)) != null) {
                                i = R.id.garveroDetailTotalProductPriceValue;
                                MsTextView msTextView3 = (MsTextView) ViewBindings.findChildViewById(view, R.id.garveroDetailTotalProductPriceValue);
                                if (msTextView3 != null) {
                                    i = R.id.garveroDetailTotalTransactionLabel;
                                    if (((MsTextView) ViewBindings.findChildViewById(view, R.id.garveroDetailTotalTransactionLabel)) != null) {
                                        i = R.id.garveroDetailTotalTransactionValue;
                                        MsTextView msTextView4 = (MsTextView) ViewBindings.findChildViewById(view, R.id.garveroDetailTotalTransactionValue);
                                        if (msTextView4 != null) {
                                            i = R.id.garveroPeriodLabel;
                                            if (((MsTextView) ViewBindings.findChildViewById(view, R.id.garveroPeriodLabel)) != null) {
                                                i = R.id.garveroPeriodValue;
                                                MsTextView msTextView5 = (MsTextView) ViewBindings.findChildViewById(view, R.id.garveroPeriodValue);
                                                if (msTextView5 != null) {
                                                    // The barrier is looked up like any child and must
                                                    // exist, though it is never stored.
                                                    i = R.id.barrierSequenceDetail;
                                                    if (((Barrier) ViewBindings.findChildViewById(view, R.id.barrierSequenceDetail)) != null) {
                                                        i = R.id.cashbackInfoPanel;
                                                        // Thirteenth lookup. If it returns null, i holds
                                                        // cashbackInfoPanel and none of the dividers or
                                                        // later ids are searched.
                                                        CashbackInfoPanelView cashbackInfoPanelView = (CashbackInfoPanelView) ViewBindings.findChildViewById(view, R.id.cashbackInfoPanel);
                                                        if (cashbackInfoPanelView != null) {
                                                            i = R.id.divider1;
                                                            // The dividers are tested without a cast, so a view
                                                            // of any type satisfies these checks.
                                                            if (ViewBindings.findChildViewById(view, R.id.divider1) != null) {
                                                                // Example: if divider2 is absent, i stays on
                                                                // divider2, divider3 and the fourteen later ids are
                                                                // skipped, and the message names divider2.
                                                                i = R.id.divider2;
                                                                if (ViewBindings.findChildViewById(view, R.id.divider2) != null) {
                                                                    i = R.id.divider3;
                                                                    if (ViewBindings.findChildViewById(view, R.id.divider3) != null) {
                                                                        i = R.id.imageViewChevronSequenceDetail;
                                                                        // The sequence detail chevron is kept and becomes
                                                                        // the eighth constructor argument.
                                                                        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageViewChevronSequenceDetail);
                                                                        if (appCompatImageView != null) {
                                                                            i = R.id.imageViewChevronTotalBonus;
                                                                            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageViewChevronTotalBonus);
                                                                            if (appCompatImageView2 != null) {
                                                                                // The monthly installment label and subtext are both
                                                                                // required but not kept; only the value on the next
                                                                                // lookup reaches a field.
                                                                                i = R.id.monthlyInstallmentLabel;
                                                                                if (((MsTextView) ViewBindings.findChildViewById(view, R.id.monthlyInstallmentLabel)) != null) {
                                                                                    i = R.id.monthlyInstallmentSubtext;
                                                                                    if (((MsTextView) ViewBindings.findChildViewById(view, R.id.monthlyInstallmentSubtext)) != null) {
                                                                                        i = R.id.monthlyInstallmentValue;
                                                                                        MsTextView msTextView6 = (MsTextView) ViewBindings.findChildViewById(view, R.id.monthlyInstallmentValue);
                                                                                        if (msTextView6 != null) {
                                                                                            i = R.id.sequenceDetailListContainer;
                                                                                            // The container is cast to LinearLayout before the
                                                                                            // null test, like the other typed lookups.
                                                                                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.sequenceDetailListContainer);
                                                                                            if (linearLayout != null) {
                                                                                                i = R.id.totalBonusLabel;
                                                                                                if (((MsTextView) ViewBindings.findChildViewById(view, R.id.totalBonusLabel)) != null) {
                                                                                                    // totalBonusSectionContainer is cast to
                                                                                                    // ConstraintLayout and checked only; the bonus value
                                                                                                    // inside the same section is the view kept.
                                                                                                    i = R.id.totalBonusSectionContainer;
                                                                                                    if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.totalBonusSectionContainer)) != null) {
                                                                                                        i = R.id.totalBonusValue;
                                                                                                        MsTextView msTextView7 = (MsTextView) ViewBindings.findChildViewById(view, R.id.totalBonusValue);
                                                                                                        if (msTextView7 != null) {
                                                                                                            // The last two ids use the txt_ naming. Both are
                                                                                                            // checked only, and txt_installment_summary_header
                                                                                                            // is the twenty-seventh and final lookup.
                                                                                                            i = R.id.txt_garvero_member;
                                                                                                            if (((MsTextView) ViewBindings.findChildViewById(view, R.id.txt_garvero_member)) != null) {
                                                                                                                i = R.id.txt_installment_summary_header;
                                                                                                                if (((MsTextView) ViewBindings.findChildViewById(view, R.id.txt_installment_summary_header)) != null) {
                                                                                                                    // The root is cast to ConstraintLayout only after
                                                                                                                    // every lookup succeeds, so a wrong root type
                                                                                                                    // surfaces here and not before a missing child. The
                                                                                                                    // arguments follow the constructor's order, not the
                                                                                                                    // field list.
                                                                                                                    return new Xarisanv2ItemHeaderOrderSummaryBinding((ConstraintLayout) view, msTextView, msTextView2, msTextView3, msTextView4, msTextView5, cashbackInfoPanelView, appCompatImageView, appCompatImageView2, msTextView6, linearLayout, msTextView7);
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the stored id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * No lookup happens here. The root was resolved and cast once in bind, so each call returns
     * the same object.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // This is the same view that was passed to bind.
        return rootView;
    }
}
