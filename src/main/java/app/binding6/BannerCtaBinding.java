package app.binding6;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import id.belvotra.ui.MsTextView;
import id.belvotra.ui.R;

import app.util4.AppUtils;

/**
 * Banner with leading and end icons, content text and a call-to-action message; the root stays a
 * plain View, so any layout type is accepted.
 */
public final class BannerCtaBinding implements ViewBinding {
    public final LinearLayoutCompat borderContainer;
    public final AppCompatImageView bannerImage;
    public final MsTextView contentText;
    public final LinearLayoutCompat ctaContainer;
    public final MsTextView ctaMessage;
    public final AppCompatImageView endIcon;
    public final AppCompatImageView leadingIcon;
    public final View rootView;

    /**
     * Same-typed parameters sit side by side: border then CTA container, banner then end then
     * leading icon, content then CTA message. Swapping any of them compiles but binds the wrong
     * view to a field.
     */
    public BannerCtaBinding(View view, LinearLayoutCompat linearLayoutCompat, LinearLayoutCompat linearLayoutCompat2, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, MsTextView msTextView, MsTextView msTextView2) {
        this.rootView = view;
        this.borderContainer = linearLayoutCompat;
        this.ctaContainer = linearLayoutCompat2;
        this.bannerImage = appCompatImageView;
        this.endIcon = appCompatImageView2;
        this.leadingIcon = appCompatImageView3;
        this.contentText = msTextView;
        this.ctaMessage = msTextView2;
    }

    /**
     * Seven lookups run in the order borderContainer, ctaContainer, imageViewBanner,
     * imageViewEndIcon, imageViewLeadingIcon, textViewContent, textViewCtaMessage; the first
     * missing one is named in the NullPointerException.
     */
    public static BannerCtaBinding bind(View view) {
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) AppUtils.findViewByIdRecursive( R.id.borderContainer, view);
        if (linearLayoutCompat != null) {
            LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) AppUtils.findViewByIdRecursive( R.id.ctaContainer, view);
            if (linearLayoutCompat2 != null) {
                AppCompatImageView appCompatImageView = (AppCompatImageView) AppUtils.findViewByIdRecursive( R.id.imageViewBanner, view);
                if (appCompatImageView != null) {
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) AppUtils.findViewByIdRecursive( R.id.imageViewEndIcon, view);
                    if (appCompatImageView2 != null) {
                        AppCompatImageView appCompatImageView3 = (AppCompatImageView) AppUtils.findViewByIdRecursive( R.id.imageViewLeadingIcon, view);
                        if (appCompatImageView3 != null) {
                            MsTextView msTextView = (MsTextView) AppUtils.findViewByIdRecursive( R.id.textViewContent, view);
                            if (msTextView != null) {
                                MsTextView msTextView2 = (MsTextView) AppUtils.findViewByIdRecursive( R.id.textViewCtaMessage, view);
                                if (msTextView2 != null) {
                                    // Argument order here follows the lookup order and the
                                    // constructor signature; all three must stay aligned when a
                                    // view is added or removed.
                                    return new BannerCtaBinding(view, linearLayoutCompat, linearLayoutCompat2, appCompatImageView, appCompatImageView2, appCompatImageView3, msTextView, msTextView2);
                                }
                                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.textViewCtaMessage)));
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.textViewContent)));
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.imageViewLeadingIcon)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.imageViewEndIcon)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.imageViewBanner)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ctaContainer)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.borderContainer)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

}
