package app.binding7;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ixtefen.ruma.xarisanv2.R;

import id.belvotra.ui.MsTextView;
import id.belvotra.ui.molecule.MsInfoPanelView;
import id.belvotra.xarisanv2.presentation.ui.CashbackInfoPanelView;
import app.util4.AppUtils;

/**
 * Holds the views of the bonus-info layout, whose root must be a NestedScrollView.
 */
public final class BonusInfoBinding2 implements ViewBinding {
    public final NestedScrollView rootView;
    public final MsInfoPanelView infoPanelAllBonus;
    public final MsInfoPanelView infoPanelBonus;
    public final CashbackInfoPanelView infoPanelUpselling;
    public final LinearLayoutCompat llBonusList;
    public final MsTextView tvGarveroDuration;
    public final MsTextView tvCashback;
    public final MsTextView tvPoint;
    public final MsTextView tvPossibleIncome;
    public final MsTextView tvTotal;
    public final MsTextView tvVoucherValue;

    /**
     * Six MsTextView arguments follow one another. Their order must match the field assignments
     * below, since a swap compiles and only shows up as wrong text on screen.
     */
    public BonusInfoBinding2(NestedScrollView nestedScrollView, MsInfoPanelView msInfoPanelView, MsInfoPanelView msInfoPanelView2, CashbackInfoPanelView cashbackInfoPanelView, LinearLayoutCompat linearLayoutCompat, MsTextView msTextView, MsTextView msTextView2, MsTextView msTextView3, MsTextView msTextView4, MsTextView msTextView5, MsTextView msTextView6) {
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
     * Requires 23 ids under the given view but keeps only ten of them. The labels, titles, spacer
     * and separators are checked for presence only, yet any one of them missing still aborts the
     * bind.
     */
    public static BonusInfoBinding2 bind(View view) {
        // i tracks the id of the current lookup, so the exception reports the first missing view
        // in the order below.
        int i = R.id.info_panel_all_bonus;
        MsInfoPanelView msInfoPanelView = (MsInfoPanelView) AppUtils.findViewByIdRecursive(R.id.info_panel_all_bonus, view);
        if (msInfoPanelView != null) {
            i = R.id.info_panel_bonus;
            MsInfoPanelView msInfoPanelView2 = (MsInfoPanelView) AppUtils.findViewByIdRecursive(R.id.info_panel_bonus, view);
            if (msInfoPanelView2 != null) {
                i = R.id.info_panel_upselling;
                // The view under this id must be a CashbackInfoPanelView, not just any
                // MsInfoPanelView. Otherwise the cast throws ClassCastException rather than the
                // missing-view exception.
                CashbackInfoPanelView cashbackInfoPanelView = (CashbackInfoPanelView) AppUtils.findViewByIdRecursive(R.id.info_panel_upselling, view);
                if (cashbackInfoPanelView != null) {
                    i = R.id.ll_bonus_list;
                    LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) AppUtils.findViewByIdRecursive(R.id.ll_bonus_list, view);
                    if (linearLayoutCompat != null) {
                        i = R.id.tv_garvero_duration;
                        MsTextView msTextView = (MsTextView) AppUtils.findViewByIdRecursive(R.id.tv_garvero_duration, view);
                        if (msTextView != null) {
                            i = R.id.tv_garvero_duration_label;
                            // Label lookups are cast to MsTextView only to check their type. The
                            // result is discarded once it is known to be non-null.
                            if (((MsTextView) AppUtils.findViewByIdRecursive(R.id.tv_garvero_duration_label, view)) != null) {
                                i = R.id.tv_bonus_title;
                                if (((MsTextView) AppUtils.findViewByIdRecursive(R.id.tv_bonus_title, view)) != null) {
                                    i = R.id.tv_cashback;
                                    MsTextView msTextView2 = (MsTextView) AppUtils.findViewByIdRecursive(R.id.tv_cashback, view);
                                    if (msTextView2 != null) {
                                        i = R.id.tv_cashback_label;
                                        if (((MsTextView) AppUtils.findViewByIdRecursive(R.id.tv_cashback_label, view)) != null) {
                                            i = R.id.tv_point;
                                            MsTextView msTextView3 = (MsTextView) AppUtils.findViewByIdRecursive(R.id.tv_point, view);
                                            if (msTextView3 != null) {
                                                i = R.id.tv_point_label;
                                                if (((MsTextView) AppUtils.findViewByIdRecursive(R.id.tv_point_label, view)) != null) {
                                                    i = R.id.tv_possible_income;
                                                    MsTextView msTextView4 = (MsTextView) AppUtils.findViewByIdRecursive(R.id.tv_possible_income, view);
                                                    if (msTextView4 != null) {
                                                        i = R.id.tv_possible_income_label;
                                                        if (((MsTextView) AppUtils.findViewByIdRecursive(R.id.tv_possible_income_label, view)) != null) {
                                                            i = R.id.tv_title;
                                                            if (((MsTextView) AppUtils.findViewByIdRecursive(R.id.tv_title, view)) != null) {
                                                                i = R.id.tv_total;
                                                                MsTextView msTextView5 = (MsTextView) AppUtils.findViewByIdRecursive(R.id.tv_total, view);
                                                                if (msTextView5 != null) {
                                                                    i = R.id.tv_total_label;
                                                                    if (((MsTextView) AppUtils.findViewByIdRecursive(R.id.tv_total_label, view)) != null) {
                                                                        i = R.id.tv_voucher_title;
                                                                        if (((MsTextView) AppUtils.findViewByIdRecursive(R.id.tv_voucher_title, view)) != null) {
                                                                            i = R.id.tv_voucher_value;
                                                                            MsTextView msTextView6 = (MsTextView) AppUtils.findViewByIdRecursive(R.id.tv_voucher_value, view);
                                                                            if (msTextView6 != null) {
                                                                                // The spacer and separators are looked up without a
                                                                                // cast, so any View type satisfies them.
                                                                                i = R.id.view_padding_bottom;
                                                                                if (AppUtils.findViewByIdRecursive(R.id.view_padding_bottom, view) != null) {
                                                                                    i = R.id.view_separator_1;
                                                                                    if (AppUtils.findViewByIdRecursive(R.id.view_separator_1, view) != null) {
                                                                                        i = R.id.view_separator_3;
                                                                                        if (AppUtils.findViewByIdRecursive(R.id.view_separator_3, view) != null) {
                                                                                            i = R.id.view_separator_garvero_duration;
                                                                                            if (AppUtils.findViewByIdRecursive(R.id.view_separator_garvero_duration, view) != null) {
                                                                                                i = R.id.view_separator_bonus;
                                                                                                if (AppUtils.findViewByIdRecursive(R.id.view_separator_bonus, view) != null) {
                                                                                                    // The root cast runs only after all 23 lookups
                                                                                                    // succeed. A root that is not a NestedScrollView
                                                                                                    // throws ClassCastException here, even when every
                                                                                                    // child is present.
                                                                                                    return new BonusInfoBinding2((NestedScrollView) view, msInfoPanelView, msInfoPanelView2, cashbackInfoPanelView, linearLayoutCompat, msTextView, msTextView2, msTextView3, msTextView4, msTextView5, msTextView6);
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
        // Needs i to be a resource id known to the view's Resources. Each value assigned above is
        // an R.id constant.
        String resourceName = view.getResources().getResourceName(i);
        // The message carries the full resource name, so a layout edit that drops an id is
        // traceable from the crash alone.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
