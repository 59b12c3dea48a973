/*
 * Binds a payment information screen whose root is a LinearLayoutCompat. The screen holds a button
 * to check payment status, a countdown, the payment method icon and name, the total payment text,
 * containers for accounts and tutorial steps, a scroll view, a state view and a toolbar. inflate
 * builds the tree from its layout resource and hands the root to bind, which checks fifteen child
 * ids in order and stores ten of them. The root field is declared after getRoot but is assigned
 * first in the constructor.
 */
package app.binding7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.ruma.xarisanv2.R;

import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsStateView;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.organisms.CountDownView;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;

public final class PaymentCheckBinding implements ViewBinding {

    public final MsButton buttonGoCheckPaymentStatus;

    public final CountDownView countdownView;

    public final AppCompatImageView imageViewPaymentMethodIcon;

    /**
     * Holds the view found under linearLayoutPaymentAccountsWrapper. This field and the tutorial
     * container share a type, so their order in the constructor call decides which field gets
     * which view.
     */
    public final LinearLayoutCompat linearLayoutPaymentAccountsWrapper;

    public final LinearLayoutCompat linearLayoutPaymentTutorialContainer;

    public final ScrollView scrollViewMainContent;

    public final MsStateView stateView;

    /**
     * The name and the total are both MsTextView and are passed as msTextView, then msTextView2.
     * Keep that order when editing bind, or the name and amount fields trade places.
     */
    public final MsTextView textViewPaymentMethodName;

    public final MsTextView textViewTotalPayment;

    public final MsCompoundToolbar toolbar;

    /**
     * The parameters are positional: the first LinearLayoutCompat is the root, the second is the
     * accounts wrapper and the third is the tutorial container, matching the order in which bind
     * passes them.
     */
    public PaymentCheckBinding(LinearLayoutCompat linearLayoutCompat, MsButton msButton, CountDownView countDownView, AppCompatImageView appCompatImageView, LinearLayoutCompat linearLayoutCompat2, LinearLayoutCompat linearLayoutCompat3, ScrollView scrollView, MsStateView msStateView, MsTextView msTextView, MsTextView msTextView2, MsCompoundToolbar msCompoundToolbar) {
        this.root = linearLayoutCompat;
        this.buttonGoCheckPaymentStatus = msButton;
        this.countdownView = countDownView;
        this.imageViewPaymentMethodIcon = appCompatImageView;
        this.linearLayoutPaymentAccountsWrapper = linearLayoutCompat2;
        this.linearLayoutPaymentTutorialContainer = linearLayoutCompat3;
        this.scrollViewMainContent = scrollView;
        this.stateView = msStateView;
        this.textViewPaymentMethodName = msTextView;
        this.textViewTotalPayment = msTextView2;
        this.toolbar = msCompoundToolbar;
    }

    /**
     * Inflates without attaching, so the layout root, not the parent, is returned and bound. When
     * attachToParent is true the root is then added to parent, which must not be null in that
     * case.
     */
    public static PaymentCheckBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.xarisanv2_fragment_garvero_payment_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root itself is never matched because the lookups only search its children; the final
     * cast requires the root to be a LinearLayoutCompat.
     */
    public static PaymentCheckBinding bind(View view) {
        int i = R.id.buttonGoCheckPaymentStatus;
        MsButton msButton = (MsButton) ViewBindings.findChildViewById(view, R.id.buttonGoCheckPaymentStatus);
        if (msButton != null) {
            i = R.id.countdownView;
            CountDownView countDownView = (CountDownView) ViewBindings.findChildViewById(view, R.id.countdownView);
            if (countDownView != null) {
                // divider1 and divider2 are plain View lookups checked for presence only; a layout
                // without either one fails here even though no field uses them.
                i = R.id.divider1;
                if (ViewBindings.findChildViewById(view, R.id.divider1) != null) {
                    i = R.id.divider2;
                    if (ViewBindings.findChildViewById(view, R.id.divider2) != null) {
                        i = R.id.imageViewPaymentMethodIcon;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageViewPaymentMethodIcon);
                        if (appCompatImageView != null) {
                            i = R.id.linearLayoutPaymentAccountsWrapper;
                            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.linearLayoutPaymentAccountsWrapper);
                            if (linearLayoutCompat != null) {
                                i = R.id.linearLayoutPaymentTutorialContainer;
                                LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.linearLayoutPaymentTutorialContainer);
                                if (linearLayoutCompat2 != null) {
                                    i = R.id.scrollViewMainContent;
                                    ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, R.id.scrollViewMainContent);
                                    if (scrollView != null) {
                                        i = R.id.stateView;
                                        MsStateView msStateView = (MsStateView) ViewBindings.findChildViewById(view, R.id.stateView);
                                        if (msStateView != null) {
                                            // The three label text views (payment method, tutorial
                                            // and total payment labels) are required but not
                                            // stored, so they have no field in this object.
                                            i = R.id.textViewPaymentMethodLabel;
                                            if (((MsTextView) ViewBindings.findChildViewById(view, R.id.textViewPaymentMethodLabel)) != null) {
                                                i = R.id.textViewPaymentMethodName;
                                                MsTextView msTextView = (MsTextView) ViewBindings.findChildViewById(view, R.id.textViewPaymentMethodName);
                                                if (msTextView != null) {
                                                    i = R.id.textViewPaymentTutorialLabel;
                                                    if (((MsTextView) ViewBindings.findChildViewById(view, R.id.textViewPaymentTutorialLabel)) != null) {
                                                        i = R.id.textViewTotalPayment;
                                                        MsTextView msTextView2 = (MsTextView) ViewBindings.findChildViewById(view, R.id.textViewTotalPayment);
                                                        if (msTextView2 != null) {
                                                            i = R.id.textViewTotalPaymentLabel;
                                                            if (((MsTextView) ViewBindings.findChildViewById(view, R.id.textViewTotalPaymentLabel)) != null) {
                                                                i = R.id.toolbar;
                                                                MsCompoundToolbar msCompoundToolbar = (MsCompoundToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                                                if (msCompoundToolbar != null) {
                                                                    return new PaymentCheckBinding((LinearLayoutCompat) view, msButton, countDownView, appCompatImageView, linearLayoutCompat, linearLayoutCompat2, scrollView, msStateView, msTextView, msTextView2, msCompoundToolbar);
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
        // Each failing branch falls through to here with i set to the id being checked; for
        // example, it holds textViewTotalPaymentLabel when only that label is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * Declared at the end of the class but assigned in the constructor like the other final
     * fields; getRoot returns it.
     */
    public final LinearLayoutCompat root;
}
