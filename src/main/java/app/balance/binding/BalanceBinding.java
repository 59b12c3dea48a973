/*
 * Holds typed references to the views of the balance screen, all resolved once from an already
 * inflated root. The static bind method looks up twenty-six child IDs in a fixed order, and only
 * when every one is found does it build the binding. Only twelve of those views are kept as
 * fields, together with the root. The others, such as the app bar, the guidelines, the background
 * image, the scroll view and the title texts, are checked for presence and then dropped. The first
 * ID that is missing ends the lookups and is reported by its resource name in a
 * NullPointerException, and getRoot hands back the root that bind was given.
 */
package app.balance.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import id.belvotra.mapanbalance.R;
import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsStateView;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;
import androidx.viewbinding.ViewBindings;

public final class BalanceBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final MsTextView amountBalance;

    /**
     * Bound from the layout ID filterMonthBtn, so the field name and the ID differ; it is a
     * ConstraintLayout, not a button widget.
     */
    @NonNull
    public final ConstraintLayout filterMonthButton;

    /**
     * Bound from help_button, but the view is a MsTextView rather than a button class.
     */
    @NonNull
    public final MsTextView helpButton;

    /**
     * Bound from income_price_tv; its sibling title view income_title_tv must exist for bind to
     * succeed, but it is not kept.
     */
    @NonNull
    public final MsTextView incomePrice;

    /**
     * Bound from monthYearText.
     */
    @NonNull
    public final MsTextView monthYear;

    @NonNull
    public final MsTextView name;

    @NonNull
    public final MsTextView phoneNumber;

    @NonNull
    public final MsStateView stateView;

    @NonNull
    public final MsCompoundToolbar toolbar;

    /**
     * Bound from transaction_rv; this binding does not set its adapter or layout manager.
     */
    @NonNull
    public final RecyclerView transactionRv;

    /**
     * Bound from tryAgain_delivery_button.
     */
    @NonNull
    public final MsButton tryAgainButton;

    /**
     * Bound from withdraw_price_tv; like the income pair, its title view withdraw_title_tv is
     * required but not stored.
     */
    @NonNull
    public final MsTextView withdrawPrice;

    /**
     * The exact view passed to bind, cast to ConstraintLayout; getRoot returns it, so this is what
     * callers attach to the screen.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Only assigns the references and does no lookup or null check, so presence is verified only
     * when instances come from bind.
     */
    public BalanceBinding(@NonNull ConstraintLayout rootLayout, @NonNull MsTextView amountBalance,
            @NonNull ConstraintLayout filterMonthButton, @NonNull MsTextView helpButton,
            @NonNull MsTextView incomePrice, @NonNull MsTextView monthYear, @NonNull MsTextView name,
            @NonNull MsTextView phoneNumber, @NonNull MsStateView stateView,
            @NonNull MsCompoundToolbar toolbar, @NonNull RecyclerView transactionRv,
            @NonNull MsButton tryAgainButton, @NonNull MsTextView withdrawPrice) {
        this.rootLayout = rootLayout;
        this.amountBalance = amountBalance;
        this.filterMonthButton = filterMonthButton;
        this.helpButton = helpButton;
        this.incomePrice = incomePrice;
        this.monthYear = monthYear;
        this.name = name;
        this.phoneNumber = phoneNumber;
        this.stateView = stateView;
        this.toolbar = toolbar;
        this.transactionRv = transactionRv;
        this.tryAgainButton = tryAgainButton;
        this.withdrawPrice = withdrawPrice;
    }

    @NonNull
    public static BalanceBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so that after a failed lookup it still names the
        // first view that was absent.
        int id;
        // Control leaves this block without returning only when some lookup yields null, so the
        // code after it always sees id set to a missing view's ID.
        missingId: {
            id = R.id.amountBalance;
            // findChildViewById searches the views below rootView and returns null when none has
            // the ID; a view with the ID but of another type fails at the cast with a
            // ClassCastException instead of the missing-view error.
            MsTextView amountBalance = (MsTextView) ViewBindings.findChildViewById(rootView, id);
            if (amountBalance != null) {
                // The app bar, like the guidelines and the other unstored views that follow, is
                // only required to be present; its reference goes out of scope once the check
                // passes.
                id = R.id.appBarLayoutBelvotraBalance;
                AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
                if (appBarLayout != null) {
                    id = R.id.bottom_guide_line;
                    Guideline bottomGuideLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
                    if (bottomGuideLine != null) {
                        id = R.id.currentBalanceBackground;
                        ImageView currentBalanceBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (currentBalanceBackground != null) {
                            id = R.id.currentBalanceView;
                            ConstraintLayout currentBalanceView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                            if (currentBalanceView != null) {
                                id = R.id.divider_view;
                                // Looked up as a plain View with no cast, so any view type with
                                // this ID satisfies the check.
                                View dividerView = ViewBindings.findChildViewById(rootView, id);
                                if (dividerView != null) {
                                    id = R.id.filterMonthBtn;
                                    // Stored under the name filterMonthButton even though the
                                    // layout ID is filterMonthBtn.
                                    ConstraintLayout filterMonthButton = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (filterMonthButton != null) {
                                        id = R.id.filterView;
                                        ConstraintLayout filterView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (filterView != null) {
                                            id = R.id.help_button;
                                            MsTextView helpButton = (MsTextView) ViewBindings.findChildViewById(rootView, id);
                                            if (helpButton != null) {
                                                id = R.id.icSaldoBelvotra;
                                                ImageView icSaldoBelvotra = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (icSaldoBelvotra != null) {
                                                    id = R.id.income_price_tv;
                                                    MsTextView incomePrice = (MsTextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (incomePrice != null) {
                                                        id = R.id.income_title_tv;
                                                        MsTextView incomeTitleTv = (MsTextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (incomeTitleTv != null) {
                                                            id = R.id.left_guide_line;
                                                            Guideline leftGuideLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                                            if (leftGuideLine != null) {
                                                                id = R.id.mainSv;
                                                                NestedScrollView mainSv = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
                                                                if (mainSv != null) {
                                                                    id = R.id.monthYearText;
                                                                    MsTextView monthYear = (MsTextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (monthYear != null) {
                                                                        id = R.id.name;
                                                                        MsTextView name = (MsTextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (name != null) {
                                                                            id = R.id.phoneNumber;
                                                                            MsTextView phoneNumber = (MsTextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (phoneNumber != null) {
                                                                                id = R.id.right_guide_line;
                                                                                Guideline rightGuideLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                                                                if (rightGuideLine != null) {
                                                                                    id = R.id.showTransactionTv;
                                                                                    MsTextView showTransactionTv = (MsTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (showTransactionTv != null) {
                                                                                        id = R.id.stateView;
                                                                                        MsStateView stateView = (MsStateView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (stateView != null) {
                                                                                            id = R.id.toolbar;
                                                                                            MsCompoundToolbar toolbar = (MsCompoundToolbar) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (toolbar != null) {
                                                                                                id = R.id.top_guide_line;
                                                                                                Guideline topGuideLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (topGuideLine != null) {
                                                                                                    id = R.id.transaction_rv;
                                                                                                    RecyclerView transactionRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (transactionRv != null) {
                                                                                                        id = R.id.tryAgain_delivery_button;
                                                                                                        MsButton tryAgainButton = (MsButton) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (tryAgainButton != null) {
                                                                                                            id = R.id.withdraw_price_tv;
                                                                                                            MsTextView withdrawPrice = (MsTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (withdrawPrice != null) {
                                                                                                                id = R.id.withdraw_title_tv;
                                                                                                                // The last required view; if it is missing, none of
                                                                                                                // the earlier successful lookups are used.
                                                                                                                MsTextView withdrawTitleTv = (MsTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (withdrawTitleTv != null) {
                                                                                                                    // Reached only after all twenty-six lookups succeed;
                                                                                                                    // casting the root to ConstraintLayout throws a
                                                                                                                    // ClassCastException if the layout's top view is
                                                                                                                    // another type.
                                                                                                                    return new BalanceBinding((ConstraintLayout) rootView, amountBalance, filterMonthButton, helpButton, incomePrice, monthYear, name, phoneNumber, stateView, toolbar, transactionRv, tryAgainButton, withdrawPrice);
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
        // getResourceName turns the numeric ID into the package:type/entry form; for example, if
        // help_button is absent, id still holds R.id.help_button and the message ends with
        // id/help_button.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException carrying that name, not as a null
        // return, so callers never get a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public final View getRoot() {
        // Returns the same root that bind received, so it is never a freshly inflated view.
        return rootLayout;
    }
}
