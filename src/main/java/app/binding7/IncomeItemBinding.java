/*
 * Binds a list item with a ConstraintLayout root, an icon and six text views; six children are
 * kept in fields, while tv_total_label is only required to exist. bind checks the children in a
 * fixed order and throws a NullPointerException naming the first missing id, and getRoot returns
 * the root for the ViewBinding framework.
 */
package app.binding7;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixtefen.ruma.xarisanv2.R;

import id.belvotra.ui.MsTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IncomeItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MsTextView createdAtText;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final MsTextView incomeTypeText;

    @NonNull
    public final MsTextView incomeValueText;

    @NonNull
    public final MsTextView titleText;

    @NonNull
    public final MsTextView totalText;

    /**
     * Arguments arrive in the same order bind finds the views: icon first, then created-at, income
     * type, income value, title and total.
     */
    public IncomeItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull MsTextView msTextView, @NonNull MsTextView msTextView2, @NonNull MsTextView msTextView3, @NonNull MsTextView msTextView4, @NonNull MsTextView msTextView5) {
        this.rootView = constraintLayout;
        this.iconImage = appCompatImageView;
        this.createdAtText = msTextView;
        this.incomeTypeText = msTextView2;
        this.incomeValueText = msTextView3;
        this.titleText = msTextView4;
        this.totalText = msTextView5;
    }

    public static IncomeItemBinding bind(View view) {
        // Each step stores the id it is about to look up in i before the lookup, so a fall-through
        // leaves i naming the missing child.
        int i = R.id.iv_icon;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_icon);
        if (appCompatImageView != null) {
            i = R.id.tv_created_at;
            MsTextView msTextView = (MsTextView) ViewBindings.findChildViewById(view, R.id.tv_created_at);
            if (msTextView != null) {
                i = R.id.tv_income_type;
                MsTextView msTextView2 = (MsTextView) ViewBindings.findChildViewById(view, R.id.tv_income_type);
                if (msTextView2 != null) {
                    i = R.id.tv_income_value;
                    MsTextView msTextView3 = (MsTextView) ViewBindings.findChildViewById(view, R.id.tv_income_value);
                    if (msTextView3 != null) {
                        i = R.id.tv_title;
                        MsTextView msTextView4 = (MsTextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                        if (msTextView4 != null) {
                            i = R.id.tv_total;
                            MsTextView msTextView5 = (MsTextView) ViewBindings.findChildViewById(view, R.id.tv_total);
                            if (msTextView5 != null) {
                                // tv_total_label is checked but its view is dropped; it is the
                                // last requirement before the root is cast and the binding built.
                                if (((MsTextView) ViewBindings.findChildViewById(view, R.id.tv_total_label)) != null) {
                                    return new IncomeItemBinding((ConstraintLayout) view, appCompatImageView, msTextView, msTextView2, msTextView3, msTextView4, msTextView5);
                                }
                                // Unlike the other ids, this one is assigned after its failed
                                // check. The result is the same, because i only matters on the
                                // throw: with every child present but tv_total_label, i moves from
                                // tv_total to tv_total_label and the message names it.
                                i = R.id.tv_total_label;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
