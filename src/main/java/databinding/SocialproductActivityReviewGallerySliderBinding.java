/*
 * Binds the review gallery slider screen's toolbar and image slider. inflate builds the layout
 * with no parent and passes it to bind. bind looks up the two views in order, stops at the first
 * absent one and reports it by resource name. Only when both exist is the root cast to
 * ConstraintLayout and wrapped.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id.belvotra.socialproduct.R;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;
import id.belvotra.ui.widget.slider.imagedetail.ImageDetailSliderView;

/** View binding of layout/socialproduct_activity_review_gallery_slider.xml (ReviewGallerySliderActivity). */
public final class SocialproductActivityReviewGallerySliderBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MsCompoundToolbar toolbar;
    public final ImageDetailSliderView imageDetailSlider;

    public SocialproductActivityReviewGallerySliderBinding(ConstraintLayout rootView, MsCompoundToolbar toolbar, ImageDetailSliderView imageDetailSlider) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.imageDetailSlider = imageDetailSlider;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent and no attaching, the inflater builds no LayoutParams from the root's
     * layout_ attributes, so whoever adds the view must supply them.
     */
    public static SocialproductActivityReviewGallerySliderBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.socialproduct_activity_review_gallery_slider, null, false));
    }

    public static SocialproductActivityReviewGallerySliderBinding bind(View rootView) {
        int id;
        // id always holds the id of the last lookup, so breaking out of the block reports that
        // view. For example, if the toolbar is found but the slider is not, id is
        // R.id.image_detail_slider.
        missingId: {
            id = R.id.toolbar;
            MsCompoundToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.image_detail_slider;
            ImageDetailSliderView imageDetailSlider = ViewBindings.findChildViewById(rootView, id);
            if (imageDetailSlider == null) {
                break missingId;
            }
            return new SocialproductActivityReviewGallerySliderBinding((ConstraintLayout) rootView, toolbar, imageDetailSlider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
