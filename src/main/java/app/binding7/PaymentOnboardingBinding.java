/*
 * Binds the payment onboarding screen. bind takes the inflated root and looks up its child views
 * in one fixed sequence, and if none is missing it passes a subset of them to the constructor; the
 * rest are only checked for presence. The kept views cover several areas: the garvero detail
 * figures, the monthly installment and its retry row, the sequence schedule section, and the total
 * bonus section with its info panels. They also include the countdown, the state view, the toolbar
 * and the two buttons. A missing view ends bind with a NullPointerException that names its id, and
 * getRoot later returns the root ConstraintLayout.
 */
package app.binding7;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ixtefen.ruma.xarisanv2.R;
import com.google.android.material.appbar.AppBarLayout;

import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsStateView;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.molecule.MsInfoPanelView;
import id.belvotra.ui.molecule.MsTextView2;
import id.belvotra.ui.organisms.CountDownView;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;
import id.belvotra.xarisanv2.presentation.ui.CashbackInfoPanelView;

public final class PaymentOnboardingBinding implements ViewBinding {
    /**
     * Bound from cashbackInfoPanelTotalBonus, the only CashbackInfoPanelView in this binding.
     */
    public final CashbackInfoPanelView cashbackInfoPanel;
    /**
     * Bound from garveroDetailContainer. The garveroDetail header and label texts are checked in
     * bind but have no fields.
     */
    public final ConstraintLayout detailContainer;
    /**
     * This field is typed as the molecule MsTextView2, unlike every other value field here. The
     * layout entry garveroDetailTotalDeliveryFeeValue must be that class, or bind fails with
     * ClassCastException.
     */
    public final MsTextView2 deliveryFeeValue;
    /**
     * Bound from icDiscountInfoTotalBonus and typed as LottieAnimationView, so the view under that
     * id must be a Lottie animation view rather than a plain image.
     */
    public final LottieAnimationView discountIcon;
    /**
     * Bound from garveroDetailGarveroDurationValue. The matching garveroDetailGarveroDurationLabel
     * is verified but not kept.
     */
    public final MsTextView durationValue;
    /**
     * Bound from textViewFirstKocokanDate. textViewFirstKocokanLabel, looked up right after it, is
     * only checked.
     */
    public final MsTextView firstKocokanDate;
    /**
     * Bound from layInstallmentRetry. retryButton comes from the separate id
     * btnRetryLayInstallment, so the two fields are independent lookups.
     */
    public final LinearLayout installmentRetryLayout;
    /**
     * Bound from registrationCounterTime. The field name differs from the id, so search by the id
     * when changing the layout.
     */
    public final CountDownView countDownView;
    /**
     * Bound from monthlyInstallmentValue. Its label and subtext views are looked up just before it
     * and verified only.
     */
    public final MsTextView monthlyInstallmentValue;
    /**
     * Bound from btnNext, while retryButton below is bound from btnRetryLayInstallment. Both are
     * MsButton, so a swapped constructor argument would go unnoticed.
     */
    public final MsButton nextButton;
    /**
     * Bound from infoPanelPaymentRules. totalBonusBenefitPanel shares the MsInfoPanelView type and
     * comes from infoPanelTotalBonusBenefit.
     */
    public final MsInfoPanelView paymentRulesPanel;
    /**
     * Bound from garveroDetailTotalProductPriceValue. transactionValue below comes from
     * garveroDetailTotalTransactionValue.
     */
    public final MsTextView productPriceValue;
    public final MsButton retryButton;
    /**
     * The view passed to bind, cast to ConstraintLayout only after every child lookup has
     * succeeded.
     */
    public final ConstraintLayout root;
    /**
     * Bound from sequenceDetailListContainer, not from sequenceScheduleContainer. The latter is
     * also a LinearLayout, but bind only checks it.
     */
    public final LinearLayout sequenceDetailContainer;
    /**
     * Bound from textViewSeeSequenceScheduleButton and typed as MsTextView even though its name
     * ends in Button.
     */
    public final MsTextView seeSequenceScheduleButton;
    /**
     * Bound from imageViewChevronSequenceDetail. totalBonusChevron, of the same AppCompatImageView
     * type, comes from imageViewChevronTotalBonus.
     */
    public final AppCompatImageView sequenceChevron;
    /**
     * Bound from the id stateView, the only MsStateView in the binding.
     */
    public final MsStateView stateView;
    public final MsInfoPanelView totalBonusBenefitPanel;
    /**
     * Bound from totalBonusValue. totalBonusHeader and totalBonusLabel are looked up before it and
     * only checked.
     */
    public final MsTextView totalBonusValue;
    public final AppCompatImageView totalBonusChevron;
    /**
     * Bound from totalBonusSectionContainer, which bind finds just before totalBonusValue.
     */
    public final ConstraintLayout totalBonusContainer;
    public final MsTextView transactionValue;
    /**
     * Bound from the id toolbar. The AppBarLayout appbarLayoutPaymentOnboarding is the first id
     * bind checks, but it is not kept.
     */
    public final MsCompoundToolbar toolbar;

    /**
     * Arguments after the root come in the order bind finds them, not in field declaration order.
     * That runs from durationValue, detailContainer and deliveryFeeValue through the buttons and
     * panels to totalBonusValue. With seven MsTextView parameters and pairs of MsButton,
     * AppCompatImageView, MsInfoPanelView and LinearLayout, a swapped argument compiles and
     * silently binds the wrong view.
     */
    public PaymentOnboardingBinding(ConstraintLayout constraintLayout, MsTextView msTextView, ConstraintLayout constraintLayout2, MsTextView2 msTextView2, MsTextView msTextView3, MsTextView msTextView4, MsButton msButton, MsButton msButton2, CashbackInfoPanelView cashbackInfoPanelView, LottieAnimationView lottieAnimationView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, MsInfoPanelView msInfoPanelView, MsInfoPanelView msInfoPanelView2, LinearLayout linearLayout, MsTextView msTextView5, CountDownView countDownView, LinearLayout linearLayout2, MsStateView msStateView, MsTextView msTextView6, MsTextView msTextView7, MsCompoundToolbar msCompoundToolbar, ConstraintLayout constraintLayout3, MsTextView msTextView8) {
        this.root = constraintLayout;
        this.durationValue = msTextView;
        this.detailContainer = constraintLayout2;
        this.deliveryFeeValue = msTextView2;
        this.productPriceValue = msTextView3;
        this.transactionValue = msTextView4;
        this.nextButton = msButton;
        this.retryButton = msButton2;
        this.cashbackInfoPanel = cashbackInfoPanelView;
        this.discountIcon = lottieAnimationView;
        this.sequenceChevron = appCompatImageView;
        this.totalBonusChevron = appCompatImageView2;
        this.paymentRulesPanel = msInfoPanelView;
        this.totalBonusBenefitPanel = msInfoPanelView2;
        this.installmentRetryLayout = linearLayout;
        this.monthlyInstallmentValue = msTextView5;
        this.countDownView = countDownView;
        this.sequenceDetailContainer = linearLayout2;
        this.stateView = msStateView;
        this.firstKocokanDate = msTextView6;
        this.seeSequenceScheduleButton = msTextView7;
        this.toolbar = msCompoundToolbar;
        this.totalBonusContainer = constraintLayout3;
        this.totalBonusValue = msTextView8;
    }

    /**
     * Looks up every view of the payment onboarding layout through ViewBindings.findChildViewById,
     * in alphabetical order of id name, and stops at the first null result. There are 43 lookups:
     * 23 results are kept and 20 are only verified.
     */
    public static PaymentOnboardingBinding bind(View view) {
        // i is set to each id just before its lookup, so the throw at the end names the first id
        // whose lookup came back null. Example: with every view present except
        // btnRetryLayInstallment, fifteen lookups pass, i holds that id, and the message ends with
        // id/btnRetryLayInstallment. Lookups search the children of view and their descendants,
        // not view itself.
        int i = R.id.appbarLayoutPaymentOnboarding;
        // The AppBarLayout is only compared to null; no reference to it survives bind.
        if (((AppBarLayout) ViewBindings.findChildViewById(view, R.id.appbarLayoutPaymentOnboarding)) != null) {
            i = R.id.garveroDetailGarveroDurationLabel;
            if (((MsTextView) ViewBindings.findChildViewById(view, R.id.garveroDetailGarveroDurationLabel)) != null) {
                i = R.id.garveroDetailGarveroDurationValue;
                MsTextView msTextView = (MsTextView) ViewBindings.findChildViewById(view, R.id.garveroDetailGarveroDurationValue);
                if (msTextView != null) {
                    i = R.id.garveroDetailContainer;
                    // garveroDetailContainer is looked up after its own duration label and value.
                    // The sequence starts with the app bar and the garveroDetail ids, and it
                    // follows alphabetical id order only from barrier1 onward.
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.garveroDetailContainer);
                    if (constraintLayout != null) {
                        i = R.id.garveroDetailHeader;
                        // The header and every garveroDetail label are presence checks. Removing
                        // any of them from the layout makes bind throw even though no field refers
                        // to them.
                        if (((MsTextView) ViewBindings.findChildViewById(view, R.id.garveroDetailHeader)) != null) {
                            i = R.id.garveroDetailTotalDeliveryFeeLabel;
                            if (((MsTextView) ViewBindings.findChildViewById(view, R.id.garveroDetailTotalDeliveryFeeLabel)) != null) {
                                i = R.id.garveroDetailTotalDeliveryFeeValue;
                                // If the view under this id is of another class, the cast throws
                                // ClassCastException before the null check. The exception then
                                // leaves bind without the missing-view message, so i is never
                                // reported.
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
                                                    i = R.id.barrier1;
                                                    // The three constraint Barrier views must exist but
                                                    // are not kept. Because they are cast, each must
                                                    // also be a Barrier.
                                                    if (((Barrier) ViewBindings.findChildViewById(view, R.id.barrier1)) != null) {
                                                        i = R.id.barrierSequenceDetail;
                                                        if (((Barrier) ViewBindings.findChildViewById(view, R.id.barrierSequenceDetail)) != null) {
                                                            i = R.id.barrierTotalBonusBenefit;
                                                            if (((Barrier) ViewBindings.findChildViewById(view, R.id.barrierTotalBonusBenefit)) != null) {
                                                                i = R.id.btnNext;
                                                                // btnNext and btnRetryLayInstallment are consecutive
                                                                // lookups and land in consecutive MsButton
                                                                // constructor parameters, nextButton then
                                                                // retryButton.
                                                                MsButton msButton = (MsButton) ViewBindings.findChildViewById(view, R.id.btnNext);
                                                                if (msButton != null) {
                                                                    i = R.id.btnRetryLayInstallment;
                                                                    MsButton msButton2 = (MsButton) ViewBindings.findChildViewById(view, R.id.btnRetryLayInstallment);
                                                                    if (msButton2 != null) {
                                                                        i = R.id.calendarImageView;
                                                                        // calendarImageView is checked as an
                                                                        // AppCompatImageView and then dropped.
                                                                        if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.calendarImageView)) != null) {
                                                                            i = R.id.cashbackInfoPanelTotalBonus;
                                                                            CashbackInfoPanelView cashbackInfoPanelView = (CashbackInfoPanelView) ViewBindings.findChildViewById(view, R.id.cashbackInfoPanelTotalBonus);
                                                                            if (cashbackInfoPanelView != null) {
                                                                                i = R.id.divider2;
                                                                                // divider2 is looked up without a cast, so any View
                                                                                // type satisfies it; only its presence matters.
                                                                                if (ViewBindings.findChildViewById(view, R.id.divider2) != null) {
                                                                                    i = R.id.icDiscountInfoTotalBonus;
                                                                                    // The kept result must be a LottieAnimationView, so
                                                                                    // replacing the icon in the layout with a plain
                                                                                    // image view breaks bind at this cast.
                                                                                    LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.icDiscountInfoTotalBonus);
                                                                                    if (lottieAnimationView != null) {
                                                                                        i = R.id.imageViewChevronSequenceDetail;
                                                                                        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageViewChevronSequenceDetail);
                                                                                        if (appCompatImageView != null) {
                                                                                            i = R.id.imageViewChevronTotalBonus;
                                                                                            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageViewChevronTotalBonus);
                                                                                            if (appCompatImageView2 != null) {
                                                                                                i = R.id.infoPanelPaymentRules;
                                                                                                // The two info panels are looked up back to back and
                                                                                                // passed in the same order, payment rules before
                                                                                                // total bonus benefit.
                                                                                                MsInfoPanelView msInfoPanelView = (MsInfoPanelView) ViewBindings.findChildViewById(view, R.id.infoPanelPaymentRules);
                                                                                                if (msInfoPanelView != null) {
                                                                                                    i = R.id.infoPanelTotalBonusBenefit;
                                                                                                    MsInfoPanelView msInfoPanelView2 = (MsInfoPanelView) ViewBindings.findChildViewById(view, R.id.infoPanelTotalBonusBenefit);
                                                                                                    if (msInfoPanelView2 != null) {
                                                                                                        i = R.id.layContentPaymentOnboarding;
                                                                                                        // The ScrollView layContentPaymentOnboarding must
                                                                                                        // exist, yet the binding keeps no reference to it.
                                                                                                        if (((ScrollView) ViewBindings.findChildViewById(view, R.id.layContentPaymentOnboarding)) != null) {
                                                                                                            i = R.id.layInstallmentRetry;
                                                                                                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layInstallmentRetry);
                                                                                                            if (linearLayout != null) {
                                                                                                                i = R.id.monthlyInstallmentLabel;
                                                                                                                // monthlyInstallmentLabel and
                                                                                                                // monthlyInstallmentSubtext are checked before the
                                                                                                                // value that the field keeps. Removing either from
                                                                                                                // the layout makes bind throw.
                                                                                                                if (((MsTextView) ViewBindings.findChildViewById(view, R.id.monthlyInstallmentLabel)) != null) {
                                                                                                                    i = R.id.monthlyInstallmentSubtext;
                                                                                                                    if (((MsTextView) ViewBindings.findChildViewById(view, R.id.monthlyInstallmentSubtext)) != null) {
                                                                                                                        i = R.id.monthlyInstallmentValue;
                                                                                                                        MsTextView msTextView5 = (MsTextView) ViewBindings.findChildViewById(view, R.id.monthlyInstallmentValue);
                                                                                                                        if (msTextView5 != null) {
                                                                                                                            i = R.id.registrationCounterTime;
                                                                                                                            // registrationCounterTime must be the CountDownView
                                                                                                                            // class; it becomes the countDownView field.
                                                                                                                            CountDownView countDownView = (CountDownView) ViewBindings.findChildViewById(view, R.id.registrationCounterTime);
                                                                                                                            if (countDownView != null) {
                                                                                                                                i = R.id.sequenceDetailHeader;
                                                                                                                                if (((MsTextView) ViewBindings.findChildViewById(view, R.id.sequenceDetailHeader)) != null) {
                                                                                                                                    i = R.id.sequenceDetailListContainer;
                                                                                                                                    // sequenceDetailListContainer is kept, while
                                                                                                                                    // sequenceScheduleContainer, checked just after it,
                                                                                                                                    // is not.
                                                                                                                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.sequenceDetailListContainer);
                                                                                                                                    if (linearLayout2 != null) {
                                                                                                                                        i = R.id.sequenceScheduleContainer;
                                                                                                                                        if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.sequenceScheduleContainer)) != null) {
                                                                                                                                            i = R.id.stateView;
                                                                                                                                            // stateView is the only lookup whose id matches its
                                                                                                                                            // field name exactly.
                                                                                                                                            MsStateView msStateView = (MsStateView) ViewBindings.findChildViewById(view, R.id.stateView);
                                                                                                                                            if (msStateView != null) {
                                                                                                                                                i = R.id.textViewFirstKocokanDate;
                                                                                                                                                MsTextView msTextView6 = (MsTextView) ViewBindings.findChildViewById(view, R.id.textViewFirstKocokanDate);
                                                                                                                                                if (msTextView6 != null) {
                                                                                                                                                    i = R.id.textViewFirstKocokanLabel;
                                                                                                                                                    // textViewFirstKocokanLabel is only verified. The
                                                                                                                                                    // date text found just before it is the one kept.
                                                                                                                                                    if (((MsTextView) ViewBindings.findChildViewById(view, R.id.textViewFirstKocokanLabel)) != null) {
                                                                                                                                                        i = R.id.textViewSeeSequenceScheduleButton;
                                                                                                                                                        MsTextView msTextView7 = (MsTextView) ViewBindings.findChildViewById(view, R.id.textViewSeeSequenceScheduleButton);
                                                                                                                                                        if (msTextView7 != null) {
                                                                                                                                                            i = R.id.toolbar;
                                                                                                                                                            // The id is simply toolbar, and the view under it
                                                                                                                                                            // must be an MsCompoundToolbar.
                                                                                                                                                            MsCompoundToolbar msCompoundToolbar = (MsCompoundToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                                                                                                                                            if (msCompoundToolbar != null) {
                                                                                                                                                                i = R.id.totalBonusHeader;
                                                                                                                                                                // totalBonusHeader and totalBonusLabel are presence
                                                                                                                                                                // checks around the kept container and value of the
                                                                                                                                                                // total bonus section.
                                                                                                                                                                if (((MsTextView) ViewBindings.findChildViewById(view, R.id.totalBonusHeader)) != null) {
                                                                                                                                                                    i = R.id.totalBonusLabel;
                                                                                                                                                                    if (((MsTextView) ViewBindings.findChildViewById(view, R.id.totalBonusLabel)) != null) {
                                                                                                                                                                        i = R.id.totalBonusSectionContainer;
                                                                                                                                                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.totalBonusSectionContainer);
                                                                                                                                                                        if (constraintLayout2 != null) {
                                                                                                                                                                            i = R.id.totalBonusValue;
                                                                                                                                                                            MsTextView msTextView8 = (MsTextView) ViewBindings.findChildViewById(view, R.id.totalBonusValue);
                                                                                                                                                                            if (msTextView8 != null) {
                                                                                                                                                                                i = R.id.txtLabelSequenceSchedule;
                                                                                                                                                                                // txtLabelSequenceSchedule is the last check and is
                                                                                                                                                                                // verified but not kept. The whole sequence must
                                                                                                                                                                                // pass before any binding object exists.
                                                                                                                                                                                if (((MsTextView) ViewBindings.findChildViewById(view, R.id.txtLabelSequenceSchedule)) != null) {
                                                                                                                                                                                    // The binding is built only here, so no partly
                                                                                                                                                                                    // filled instance is ever created. If the layout's
                                                                                                                                                                                    // top view is not a ConstraintLayout, the root cast
                                                                                                                                                                                    // throws ClassCastException at this point.
                                                                                                                                                                                    return new PaymentOnboardingBinding((ConstraintLayout) view, msTextView, constraintLayout, msTextView2, msTextView3, msTextView4, msButton, msButton2, cashbackInfoPanelView, lottieAnimationView, appCompatImageView, appCompatImageView2, msInfoPanelView, msInfoPanelView2, linearLayout, msTextView5, countDownView, linearLayout2, msStateView, msTextView6, msTextView7, msCompoundToolbar, constraintLayout2, msTextView8);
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
        // Reached after the first null lookup, with i holding that id. The message is the fixed
        // prefix plus getResourceName(i), the package:type/entry form of the id. Callers that must
        // survive a broken layout have to catch NullPointerException, not a resource exception.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Returns the ConstraintLayout that bind received as view, typed as View to satisfy
     * ViewBinding.
     */
    @Override
    public final View getRoot() {
        return this.root;
    }
}
