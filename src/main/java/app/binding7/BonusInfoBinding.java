/*
 * Wraps an inflated view tree whose root is a NestedScrollView and gives typed references to its
 * two info panels, its bonus list container and four text views. The static bind looks up a fixed
 * list of ids beneath root. At the first id that is absent it throws NullPointerException with a
 * message from missingId. Only after every id is found does it cast root and call the constructor.
 * Label, title and separator ids must exist but are not kept, and getRoot returns the scroll view
 * given to the constructor.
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

/**
 * View binding for a layout rooted at a {@link NestedScrollView}.
 */
public final class BonusInfoBinding implements ViewBinding {

    /**
     * Root of the binding; getRoot returns this same reference.
     */
    public final NestedScrollView scrollView;
    public final MsInfoPanelView infoPanelBottom;
    public final MsInfoPanelView infoPanelTop;
    public final LinearLayoutCompat bonusList;
    public final MsTextView cashbackText;
    public final MsTextView pointText;
    public final MsTextView possibleIncomeText;
    public final MsTextView voucherText;

    /**
     * Stores its arguments as given without checking them, so code that calls it directly instead
     * of bind gets no guarantee that any field is non-null.
     */
    public BonusInfoBinding(NestedScrollView scrollView, MsInfoPanelView infoPanelBottom,
            MsInfoPanelView infoPanelTop, LinearLayoutCompat bonusList, MsTextView cashbackText,
            MsTextView pointText, MsTextView possibleIncomeText, MsTextView voucherText
                                   ) {
        this.scrollView = scrollView;
        this.infoPanelBottom = infoPanelBottom;
        this.infoPanelTop = infoPanelTop;
        this.bonusList = bonusList;
        this.cashbackText = cashbackText;
        this.pointText = pointText;
        this.possibleIncomeText = possibleIncomeText;
        this.voucherText = voucherText;
    }

    @Override
    public View getRoot() {
        return scrollView;
    }

    /**
     * Checks ids in a fixed order and stops at the first missing one, so a layout lacking both
     * tv_point and tv_voucher reports only tv_point. A view found under an id but of another class
     * fails its cast with ClassCastException, not the NullPointerException used for absence.
     */
    public static BonusInfoBinding bind(View root) {
        // Holds the id being reported; it is set only right before a throw and is used only for
        // the message.
        int id;
        MsInfoPanelView infoPanelBottomView = (MsInfoPanelView) ViewBindings.findChildViewById(root, R.id.info_panel_bottom);
        if (infoPanelBottomView == null) {
            id = R.id.info_panel_bottom;
            throw new NullPointerException(missingId(root, id));
        }
        MsInfoPanelView infoPanelTopView = (MsInfoPanelView) ViewBindings.findChildViewById(root, R.id.info_panel_top);
        if (infoPanelTopView == null) {
            id = R.id.info_panel_top;
            throw new NullPointerException(missingId(root, id));
        }
        LinearLayoutCompat bonusListView = (LinearLayoutCompat) ViewBindings.findChildViewById(root, R.id.ll_bonus_list);
        if (bonusListView == null) {
            id = R.id.ll_bonus_list;
            throw new NullPointerException(missingId(root, id));
        }
        MsTextView cashbackTextView = (MsTextView) ViewBindings.findChildViewById(root, R.id.tv_cashback);
        if (cashbackTextView == null) {
            id = R.id.tv_cashback;
            throw new NullPointerException(missingId(root, id));
        }
        // The label is cast and tested but not kept, yet the layout must still hold it or binding
        // fails here.
        if ((MsTextView) ViewBindings.findChildViewById(root, R.id.tv_cashback_label) == null) {
            id = R.id.tv_cashback_label;
            throw new NullPointerException(missingId(root, id));
        }
        MsTextView pointTextView = (MsTextView) ViewBindings.findChildViewById(root, R.id.tv_point);
        if (pointTextView == null) {
            id = R.id.tv_point;
            throw new NullPointerException(missingId(root, id));
        }
        if ((MsTextView) ViewBindings.findChildViewById(root, R.id.tv_point_label) == null) {
            id = R.id.tv_point_label;
            throw new NullPointerException(missingId(root, id));
        }
        MsTextView possibleIncomeTextView = (MsTextView) ViewBindings.findChildViewById(root, R.id.tv_possible_income);
        if (possibleIncomeTextView == null) {
            id = R.id.tv_possible_income;
            throw new NullPointerException(missingId(root, id));
        }
        if ((MsTextView) ViewBindings.findChildViewById(root, R.id.tv_possible_income_label) == null) {
            id = R.id.tv_possible_income_label;
            throw new NullPointerException(missingId(root, id));
        }
        if ((MsTextView) ViewBindings.findChildViewById(root, R.id.tv_title) == null) {
            id = R.id.tv_title;
            throw new NullPointerException(missingId(root, id));
        }
        MsTextView voucherTextView = (MsTextView) ViewBindings.findChildViewById(root, R.id.tv_voucher);
        if (voucherTextView == null) {
            id = R.id.tv_voucher;
            throw new NullPointerException(missingId(root, id));
        }
        if ((MsTextView) ViewBindings.findChildViewById(root, R.id.tv_voucher_label) == null) {
            id = R.id.tv_voucher_label;
            throw new NullPointerException(missingId(root, id));
        }
        // Separators are checked as plain Views, so any view class under these ids passes.
        if (ViewBindings.findChildViewById(root, R.id.view_separator_1) == null) {
            id = R.id.view_separator_1;
            throw new NullPointerException(missingId(root, id));
        }
        if (ViewBindings.findChildViewById(root, R.id.view_separator_2) == null) {
            id = R.id.view_separator_2;
            throw new NullPointerException(missingId(root, id));
        }
        // The cast of root runs only after every id has been found, so a root that is not a
        // NestedScrollView raises ClassCastException here and not earlier.
        return new BonusInfoBinding(
                (NestedScrollView) root,

        infoPanelBottomView,


        infoPanelTopView,


        bonusListView,


        cashbackTextView,


        pointTextView,


        possibleIncomeTextView,


        voucherTextView


                );
    }

    /**
     * Builds the failure text from the resource name of id, which Android gives in the form
     * package:type/entry, so a missing tv_title yields a message ending in ":id/tv_title". If the
     * id is unknown to root's resources, getResourceName throws Resources.NotFoundException
     * instead.
     */
    private static String missingId(View root, int id) {
        String name = root.getResources().getResourceName(id);
        return "Missing required view with ID: " + name;
    }
}
