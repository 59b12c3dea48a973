/*
 * Binds the voucher detail layout, whose root is a LinearLayout, to typed fields for the views a
 * screen works with. These are the use-voucher button, the banner's clickable frame, image and two
 * texts, the overview container, the main container, the state view, the toolbar and the
 * description WebView. bind looks up fourteen children in a fixed order and stops at the first one
 * missing. Four of them, the app bar, banner card, background frame and bottom shadow, are only
 * checked for presence and never kept. The constructor does no checks of its own.
 */
package app.voucher.ui2;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsStateView;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;
import id.belvotra.voucher.R;

public final class VoucherDetailBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MsButton buttonUseVoucher;
    /**
     * Holds clickableViewVoucherDetailBanner.
     */
    public final FrameLayout bannerClickable;
    /**
     * Holds imageViewVoucherBackground, the view found right after frameLayoutBackground is
     * checked.
     */
    public final ImageView bannerImage;
    /**
     * Holds linearLayoutContainerVoucherOverview.
     */
    public final LinearLayout containerOverview;
    public final ConstraintLayout mainContainer;
    public final MsStateView stateView;
    /**
     * bannerTitle and bannerSubtitle hold textViewVoucherDetailBanner1 and
     * textViewVoucherDetailBanner2 respectively.
     */
    public final MsTextView bannerTitle;
    public final MsTextView bannerSubtitle;
    public final MsCompoundToolbar toolbar;
    public final WebView webViewDescription;

    /**
     * Parameters come in the same order bind finds the views, which is also the field order. The
     * two MsTextView arguments are told apart only by position, banner1 first, so swapping them
     * compiles but mislabels the banner.
     */
    public VoucherDetailBinding( LinearLayout linearLayout, MsButton msButton, FrameLayout frameLayout, ImageView imageView, LinearLayout linearLayout2, ConstraintLayout constraintLayout, MsStateView msStateView, MsTextView msTextView, MsTextView msTextView2, MsCompoundToolbar msCompoundToolbar, WebView webView) {
        this.rootView = linearLayout;
        this.buttonUseVoucher = msButton;
        this.bannerClickable = frameLayout;
        this.bannerImage = imageView;
        this.containerOverview = linearLayout2;
        this.mainContainer = constraintLayout;
        this.stateView = msStateView;
        this.bannerTitle = msTextView;
        this.bannerSubtitle = msTextView2;
        this.toolbar = msCompoundToolbar;
        this.webViewDescription = webView;
    }

    public static VoucherDetailBinding bind(View view) {
        // i is set before each lookup, so the exception at the end names the first id that is
        // missing. For example, if the app bar, button and card exist but
        // clickableViewVoucherDetailBanner does not, the chain stops at the fourth check and
        // reports that name.
        int i = R.id.appbarLayoutVoucherDetail;
        if (((AppBarLayout) ViewBindings.findChildViewById(view, i)) != null) {
            i = R.id.buttonUseVoucher;
            MsButton msButton = (MsButton) ViewBindings.findChildViewById(view, i);
            if (msButton != null) {
                i = R.id.cardviewBannerVoucherDetail;
                if (((MaterialCardView) ViewBindings.findChildViewById(view, i)) != null) {
                    i = R.id.clickableViewVoucherDetailBanner;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                    if (frameLayout != null) {
                        i = R.id.frameLayoutBackground;
                        if (((FrameLayout) ViewBindings.findChildViewById(view, i)) != null) {
                            i = R.id.imageViewVoucherBackground;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                            if (imageView != null) {
                                i = R.id.linearLayoutContainerVoucherOverview;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                if (linearLayout != null) {
                                    i = R.id.mainContainer;
                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                    if (constraintLayout != null) {
                                        i = R.id.shadowBottomLayout;
                                        // The shadow is checked as a plain View, so any view type
                                        // with this id passes; the result is discarded.
                                        if (ViewBindings.findChildViewById(view, i) != null) {
                                            i = R.id.stateView;
                                            MsStateView msStateView = (MsStateView) ViewBindings.findChildViewById(view, i);
                                            if (msStateView != null) {
                                                i = R.id.textViewVoucherDetailBanner1;
                                                MsTextView msTextView = (MsTextView) ViewBindings.findChildViewById(view, i);
                                                if (msTextView != null) {
                                                    i = R.id.textViewVoucherDetailBanner2;
                                                    MsTextView msTextView2 = (MsTextView) ViewBindings.findChildViewById(view, i);
                                                    if (msTextView2 != null) {
                                                        i = R.id.toolbar;
                                                        MsCompoundToolbar msCompoundToolbar = (MsCompoundToolbar) ViewBindings.findChildViewById(view, i);
                                                        if (msCompoundToolbar != null) {
                                                            i = R.id.webviewVoucherDescription;
                                                            WebView webView = (WebView) ViewBindings.findChildViewById(view, i);
                                                            if (webView != null) {
                                                                // Reached only when all fourteen lookups succeed.
                                                                // The root cast assumes view is a LinearLayout and
                                                                // throws ClassCastException otherwise.
                                                                return new VoucherDetailBinding((LinearLayout) view, msButton, frameLayout, imageView, linearLayout, constraintLayout, msStateView, msTextView, msTextView2, msCompoundToolbar, webView);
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
        // The message uses the resource name of i, which is the id that just failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
