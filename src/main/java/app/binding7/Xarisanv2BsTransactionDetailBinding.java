/*
 * Binds a transaction detail sheet whose NestedScrollView root holds two info panels, a cashback
 * panel, a bonus list container and value texts for duration, cashback, points, possible income,
 * total and voucher. bind runs twenty-three lookups in a fixed nested chain and returns a binding
 * only when all succeed; the first absent ID stops the chain and is named in the thrown exception.
 * Thirteen lookups (labels, titles, a padding view and separators) are checks only and keep no
 * field. Fields are final, so the binding points at the views found at bind time.
 */
package app.binding7;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.ruma.xarisanv2.R;

import id.belvotra.ui.MsTextView;
import id.belvotra.ui.molecule.MsInfoPanelView;
import id.belvotra.xarisanv2.presentation.ui.CashbackInfoPanelView;

/**
 * Every field is non-null once bind returns. The constructor itself does no checks, so direct
 * construction accepts whatever it is given, including null.
 */
public final class Xarisanv2BsTransactionDetailBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final MsInfoPanelView infoPanelAllBonus;
    public final MsInfoPanelView infoPanelBonus;
    /**
     * This field is typed as CashbackInfoPanelView, a separate class from the two MsInfoPanelView
     * fields. The info_panel_upselling view must be of that class, or bind fails its cast.
     */
    public final CashbackInfoPanelView infoPanelUpselling;
    /**
     * Only the LinearLayoutCompat container is bound; any rows placed inside it are not fields of
     * this binding.
     */
    public final LinearLayoutCompat llBonusList;
    public final MsTextView tvGarveroDuration;
    public final MsTextView tvCashback;
    public final MsTextView tvPoint;
    public final MsTextView tvPossibleIncome;
    public final MsTextView tvTotal;
    public final MsTextView tvVoucherValue;

    /**
     * Argument order is the only thing tying values to fields. Two MsInfoPanelViews and six
     * MsTextViews share types, so swapping tvCashback and tvPoint, for example, compiles and
     * leaves each field pointing at the other's view.
     */
    public Xarisanv2BsTransactionDetailBinding(NestedScrollView nestedScrollView, MsInfoPanelView msInfoPanelView, MsInfoPanelView msInfoPanelView2, CashbackInfoPanelView cashbackInfoPanelView, LinearLayoutCompat linearLayoutCompat, MsTextView msTextView, MsTextView msTextView2, MsTextView msTextView3, MsTextView msTextView4, MsTextView msTextView5, MsTextView msTextView6) {
        this.rootView = nestedScrollView;
        this.infoPanelAllBonus = msInfoPanelView;
        this.infoPanelBonus = msInfoPanelView2;
        this.infoPanelUpselling = cashbackInfoPanelView;
        this.llBonusList = linearLayoutCompat;
        this.tvGarveroDuration = msTextView;
        this.tvCashback = msTextView2;
        this.tvPoint = msTextView3;
        this.tvPossibleIncome = msTextView4;
        this.tvTotal = msTextView5;
        this.tvVoucherValue = msTextView6;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * view must be the NestedScrollView root, because the search covers only its descendants. A
     * found view of the wrong class for its slot throws ClassCastException before any later ID is
     * checked.
     */
    public static Xarisanv2BsTransactionDetailBinding bind(View view) {
        int i = R.id.info_panel_all_bonus;
        MsInfoPanelView msInfoPanelView = (MsInfoPanelView) ViewBindings.findChildViewById(view, R.id.info_panel_all_bonus);
        if (msInfoPanelView != null) {
            i = R.id.info_panel_bonus;
            MsInfoPanelView msInfoPanelView2 = (MsInfoPanelView) ViewBindings.findChildViewById(view, R.id.info_panel_bonus);
            if (msInfoPanelView2 != null) {
                i = R.id.info_panel_upselling;
                CashbackInfoPanelView cashbackInfoPanelView = (CashbackInfoPanelView) ViewBindings.findChildViewById(view, R.id.info_panel_upselling);
                if (cashbackInfoPanelView != null) {
                    i = R.id.ll_bonus_list;
                    LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.ll_bonus_list);
                    if (linearLayoutCompat != null) {
                        i = R.id.tv_garvero_duration;
                        MsTextView msTextView = (MsTextView) ViewBindings.findChildViewById(view, R.id.tv_garvero_duration);
                        if (msTextView != null) {
                            // Most value texts are paired with a label check, as
                            // tv_garvero_duration is here. The labels are required, cast to
                            // MsTextView and then discarded.
                            i = R.id.tv_garvero_duration_label;
                            if (((MsTextView) ViewBindings.findChildViewById(view, R.id.tv_garvero_duration_label)) != null) {
                                i = R.id.tv_bonus_title;
                                if (((MsTextView) ViewBindings.findChildViewById(view, R.id.tv_bonus_title)) != null) {
                                    i = R.id.tv_cashback;
                                    MsTextView msTextView2 = (MsTextView) ViewBindings.findChildViewById(view, R.id.tv_cashback);
                                    if (msTextView2 != null) {
                                        i = R.id.tv_cashback_label;
                                        if (((MsTextView) ViewBindings.findChildViewById(view, R.id.tv_cashback_label)) != null) {
                                            i = R.id.tv_point;
                                            MsTextView msTextView3 = (MsTextView) ViewBindings.findChildViewById(view, R.id.tv_point);
                                            if (msTextView3 != null) {
                                                i = R.id.tv_point_label;
                                                if (((MsTextView) ViewBindings.findChildViewById(view, R.id.tv_point_label)) != null) {
                                                    i = R.id.tv_possible_income;
                                                    MsTextView msTextView4 = (MsTextView) ViewBindings.findChildViewById(view, R.id.tv_possible_income);
                                                    if (msTextView4 != null) {
                                                        i = R.id.tv_possible_income_label;
                                                        if (((MsTextView) ViewBindings.findChildViewById(view, R.id.tv_possible_income_label)) != null) {
                                                            i = R.id.tv_title;
                                                            if (((MsTextView) ViewBindings.findChildViewById(view, R.id.tv_title)) != null) {
                                                                i = R.id.tv_total;
                                                                MsTextView msTextView5 = (MsTextView) ViewBindings.findChildViewById(view, R.id.tv_total);
                                                                if (msTextView5 != null) {
                                                                    i = R.id.tv_total_label;
                                                                    if (((MsTextView) ViewBindings.findChildViewById(view, R.id.tv_total_label)) != null) {
                                                                        i = R.id.tv_voucher_title;
                                                                        if (((MsTextView) ViewBindings.findChildViewById(view, R.id.tv_voucher_title)) != null) {
                                                                            i = R.id.tv_voucher_value;
                                                                            MsTextView msTextView6 = (MsTextView) ViewBindings.findChildViewById(view, R.id.tv_voucher_value);
                                                                            if (msTextView6 != null) {
                                                                                // The five views checked from here on are tested by
                                                                                // ID alone, with no cast. Unlike the label checks
                                                                                // above, this lets them be any View class.
                                                                                i = R.id.view_padding_bottom;
                                                                                if (ViewBindings.findChildViewById(view, R.id.view_padding_bottom) != null) {
                                                                                    i = R.id.view_separator_1;
                                                                                    if (ViewBindings.findChildViewById(view, R.id.view_separator_1) != null) {
                                                                                        i = R.id.view_separator_3;
                                                                                        if (ViewBindings.findChildViewById(view, R.id.view_separator_3) != null) {
                                                                                            i = R.id.view_separator_garvero_duration;
                                                                                            if (ViewBindings.findChildViewById(view, R.id.view_separator_garvero_duration) != null) {
                                                                                                i = R.id.view_separator_bonus;
                                                                                                if (ViewBindings.findChildViewById(view, R.id.view_separator_bonus) != null) {
                                                                                                    // This line is reached only after all twenty-three
                                                                                                    // lookups succeed. The NestedScrollView cast comes
                                                                                                    // last, so a wrong root type is reported as
                                                                                                    // ClassCastException, not as an absent view.
                                                                                                    return new Xarisanv2BsTransactionDetailBinding((NestedScrollView) view, msInfoPanelView, msInfoPanelView2, cashbackInfoPanelView, linearLayoutCompat, msTextView, msTextView2, msTextView3, msTextView4, msTextView5, msTextView6);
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
        // For example, a layout lacking tv_point_label stops the chain there. i equals
        // R.id.tv_point_label and the message names it, even if later views such as tv_total are
        // absent too.
        String resourceName = view.getResources().getResourceName(i);
        // The unchecked NullPointerException carries the resource name in its message, so a caller
        // that catches it can read which ID was absent from getMessage.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
