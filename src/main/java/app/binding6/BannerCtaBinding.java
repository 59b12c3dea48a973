/*
 * Binds a banner layout with a call-to-action. bind looks up seven required child views under a
 * given root and only passes them to the constructor when every one is found; the constructor
 * stores them with the root in public final fields. The lookups run in a fixed order, and the
 * first miss throws a NullPointerException naming that view's resource, so later views are never
 * searched. The root is kept as a plain View without a cast, and getRoot returns it unchanged.
 */
package app.binding6;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.ui.MsTextView;
import id.belvotra.ui.R;


/**
 * The fields are set once in the constructor and never reassigned, so a binding always refers to
 * the views found at bind time.
 */
public final class BannerCtaBinding implements ViewBinding {
    public final LinearLayoutCompat borderContainer;
    public final AppCompatImageView imageViewBanner;
    public final MsTextView contentText;
    public final LinearLayoutCompat ctaContainer;
    public final MsTextView ctaMessage;
    public final AppCompatImageView endIcon;
    public final AppCompatImageView leadingIcon;
    public final View rootView;

    /**
     * The parameter order differs from the field order: the two containers come first, then the
     * images as banner, end icon and leading icon, then the content text and the CTA message.
     * Swapping two arguments of the same type would compile but wire the wrong view to a field.
     */
    public BannerCtaBinding(View view, LinearLayoutCompat linearLayoutCompat, LinearLayoutCompat linearLayoutCompat2, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, MsTextView msTextView, MsTextView msTextView2) {
        this.rootView = view;
        this.borderContainer = linearLayoutCompat;
        this.ctaContainer = linearLayoutCompat2;
        this.imageViewBanner = appCompatImageView;
        this.endIcon = appCompatImageView2;
        this.leadingIcon = appCompatImageView3;
        this.contentText = msTextView;
        this.ctaMessage = msTextView2;
    }

    /**
     * ViewBindings.findChildViewById searches beneath the given view's children, not the view
     * itself. A view that is not a ViewGroup therefore makes the first lookup return null, and
     * bind throws for borderContainer. Example: if both imageViewEndIcon and textViewContent are
     * missing, only imageViewEndIcon is reported, because it is checked first.
     */
    public static BannerCtaBinding bind(View view) {
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.borderContainer);
        if (linearLayoutCompat != null) {
            LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.ctaContainer);
            if (linearLayoutCompat2 != null) {
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageViewBanner);
                if (appCompatImageView != null) {
                    // The resource ID imageViewEndIcon feeds the endIcon field. Several field
                    // names differ from their IDs, such as textViewContent becoming contentText.
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageViewEndIcon);
                    if (appCompatImageView2 != null) {
                        AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageViewLeadingIcon);
                        if (appCompatImageView3 != null) {
                            MsTextView msTextView = (MsTextView) ViewBindings.findChildViewById(view, R.id.textViewContent);
                            if (msTextView != null) {
                                MsTextView msTextView2 = (MsTextView) ViewBindings.findChildViewById(view, R.id.textViewCtaMessage);
                                if (msTextView2 != null) {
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
