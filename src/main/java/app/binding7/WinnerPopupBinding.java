/*
 * Gathers typed references to the views of a winner popup under a FrameLayout root: animation
 * views, product and winner texts, share and action buttons, and a state view. bind checks sixteen
 * IDs one after another, recording each in i before its lookup, and returns a new binding only
 * after the last succeeds. Any absent ID ends the chain and is named in the thrown message.
 * tv_congrats and tv_order are required but not kept, so code cannot reach them through this
 * binding.
 */
package app.binding7;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ixtefen.ruma.xarisanv2.R;
import com.google.android.material.button.MaterialButton;

import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsStateView;
import id.belvotra.ui.MsTextView;

/**
 * Each field is non-null after bind, since bind returns only when every lookup has produced a
 * view.
 */
public final class WinnerPopupBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final MsButton btnKocok;
    public final MaterialButton btnShare;
    /**
     * This field is typed as MsTextView although its name starts with btn. bind casts the
     * btn_to_detail view to MsTextView, so the layout must use that class there.
     */
    public final MsTextView btnToDetail;
    public final ConstraintLayout constraintLayoutContent;
    public final ImageView ivProduct;
    public final LottieAnimationView lavCloudBanner;
    public final LottieAnimationView lavJar;
    public final ImageView popupBg;
    public final ConstraintLayout popupContent;
    public final MsStateView stateView;
    public final MsTextView tvProductName;
    public final MsTextView tvSequenceNumber;
    public final MsTextView tvWinnerName;
    public final MsTextView tvWinnerSequence;

    /**
     * Parameter order must match field order exactly. Two LottieAnimationViews, two ImageViews,
     * two ConstraintLayouts and five MsTextViews share types, so a swapped argument compiles and
     * silently binds the wrong view.
     */
    public WinnerPopupBinding(FrameLayout frameLayout, MsButton msButton, MaterialButton materialButton, MsTextView msTextView, ConstraintLayout constraintLayout, ImageView imageView, LottieAnimationView lottieAnimationView, LottieAnimationView lottieAnimationView2, ImageView imageView2, ConstraintLayout constraintLayout2, MsStateView msStateView, MsTextView msTextView2, MsTextView msTextView3, MsTextView msTextView4, MsTextView msTextView5) {
        this.rootView = frameLayout;
        this.btnKocok = msButton;
        this.btnShare = materialButton;
        this.btnToDetail = msTextView;
        this.constraintLayoutContent = constraintLayout;
        this.ivProduct = imageView;
        this.lavCloudBanner = lottieAnimationView;
        this.lavJar = lottieAnimationView2;
        this.popupBg = imageView2;
        this.popupContent = constraintLayout2;
        this.stateView = msStateView;
        this.tvProductName = msTextView2;
        this.tvSequenceNumber = msTextView3;
        this.tvWinnerName = msTextView4;
        this.tvWinnerSequence = msTextView5;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * view must be the popup's FrameLayout root, because the lookups search only its descendants.
     * Each found view is cast to its field type, so an ID attached to a view of another class
     * throws ClassCastException.
     */
    public static WinnerPopupBinding bind(View view) {
        int i = R.id.btn_kocok;
        MsButton msButton = (MsButton) ViewBindings.findChildViewById(view, R.id.btn_kocok);
        if (msButton != null) {
            i = R.id.btn_share;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_share);
            if (materialButton != null) {
                i = R.id.btn_to_detail;
                MsTextView msTextView = (MsTextView) ViewBindings.findChildViewById(view, R.id.btn_to_detail);
                if (msTextView != null) {
                    i = R.id.constraintLayoutContent;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraintLayoutContent);
                    if (constraintLayout != null) {
                        i = R.id.iv_product;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_product);
                        if (imageView != null) {
                            i = R.id.lav_cloud_banner;
                            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.lav_cloud_banner);
                            if (lottieAnimationView != null) {
                                i = R.id.lav_jar;
                                LottieAnimationView lottieAnimationView2 = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.lav_jar);
                                if (lottieAnimationView2 != null) {
                                    i = R.id.popup_bg;
                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.popup_bg);
                                    if (imageView2 != null) {
                                        i = R.id.popup_content;
                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.popup_content);
                                        if (constraintLayout2 != null) {
                                            // R.id.stateView is also the ID the location list
                                            // binding uses. Because the search stays under view,
                                            // each binding finds only the state view in its own
                                            // layout.
                                            i = R.id.stateView;
                                            MsStateView msStateView = (MsStateView) ViewBindings.findChildViewById(view, R.id.stateView);
                                            if (msStateView != null) {
                                                // tv_congrats and tv_order are only null-checked,
                                                // yet either one being absent stops binding even
                                                // though no field would hold it.
                                                i = R.id.tv_congrats;
                                                if (((MsTextView) ViewBindings.findChildViewById(view, R.id.tv_congrats)) != null) {
                                                    i = R.id.tv_order;
                                                    if (((MsTextView) ViewBindings.findChildViewById(view, R.id.tv_order)) != null) {
                                                        i = R.id.tv_product_name;
                                                        MsTextView msTextView2 = (MsTextView) ViewBindings.findChildViewById(view, R.id.tv_product_name);
                                                        if (msTextView2 != null) {
                                                            i = R.id.tv_sequence_number;
                                                            MsTextView msTextView3 = (MsTextView) ViewBindings.findChildViewById(view, R.id.tv_sequence_number);
                                                            if (msTextView3 != null) {
                                                                i = R.id.tv_winner_name;
                                                                MsTextView msTextView4 = (MsTextView) ViewBindings.findChildViewById(view, R.id.tv_winner_name);
                                                                if (msTextView4 != null) {
                                                                    i = R.id.tv_winner_sequence;
                                                                    MsTextView msTextView5 = (MsTextView) ViewBindings.findChildViewById(view, R.id.tv_winner_sequence);
                                                                    if (msTextView5 != null) {
                                                                        // This line is reached only when all sixteen lookups
                                                                        // succeed. The cast to FrameLayout happens after
                                                                        // every child check, so a wrong root type with all
                                                                        // children present fails with ClassCastException
                                                                        // rather than the missing-view message.
                                                                        return new WinnerPopupBinding((FrameLayout) view, msButton, materialButton, msTextView, constraintLayout, imageView, lottieAnimationView, lottieAnimationView2, imageView2, constraintLayout2, msStateView, msTextView2, msTextView3, msTextView4, msTextView5);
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
        // i names the first absent ID in lookup order. For example, a layout lacking both lav_jar
        // and tv_order reports lav_jar, because lav_jar is checked earlier.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
