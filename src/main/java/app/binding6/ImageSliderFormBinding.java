/*
 * Binds a form with an image slider, a text input and a call-to-action button inside a
 * LinearLayout root. bind checks eight child views in order and throws a NullPointerException
 * naming the first one missing. Only after all eight are found is the root cast and the
 * constructor called. Two of the checked views, the container_cta layout and scroll_view, must
 * exist but are not stored, so the binding exposes six children plus the root.
 */
package app.binding6;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.smarteist.autoimageslider.SliderView;

import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.R;


/**
 * Field names differ from the resource IDs: ctaButton is btn_cta, imageListContainer is
 * container_sv_image_list, imageSlider is sv_image_list, textBox is et_textbox, textBoxLayout is
 * til_textbox and titleView is tv_title.
 */
public final class ImageSliderFormBinding implements ViewBinding {
    public final MsButton ctaButton;
    public final CardView imageListContainer;
    public final SliderView imageSlider;
    public final LinearLayout rootView;
    public final TextInputEditText textBox;
    public final TextInputLayout textBoxLayout;
    public final MsTextView titleView;

    /**
     * Arguments arrive as button, card, edit text, slider, input layout, title, which is not the
     * order in which the fields are declared. Keep bind's call in step with this order.
     */
    public ImageSliderFormBinding(LinearLayout linearLayout, MsButton msButton, CardView cardView, TextInputEditText textInputEditText, SliderView sliderView, TextInputLayout textInputLayout, MsTextView msTextView) {
        this.rootView = linearLayout;
        this.ctaButton = msButton;
        this.imageListContainer = cardView;
        this.textBox = textInputEditText;
        this.imageSlider = sliderView;
        this.textBoxLayout = textInputLayout;
        this.titleView = msTextView;
    }

    public static ImageSliderFormBinding bind(View view) {
        MsButton msButton = (MsButton) ViewBindings.findChildViewById(view, R.id.btn_cta);
        if (msButton != null) {
            // This container_cta layout is only tested for null. The LinearLayout stored as
            // rootView is the cast root, a different object.
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.container_cta);
            if (linearLayout != null) {
                CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.container_sv_image_list);
                if (cardView != null) {
                    TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.et_textbox);
                    if (textInputEditText != null) {
                        // Like container_cta, scroll_view is required but not stored, and its
                        // absence throws before sv_image_list is searched.
                        NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.scroll_view);
                        if (nestedScrollView != null) {
                            SliderView sliderView = (SliderView) ViewBindings.findChildViewById(view, R.id.sv_image_list);
                            if (sliderView != null) {
                                TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.til_textbox);
                                if (textInputLayout != null) {
                                    MsTextView msTextView = (MsTextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                                    if (msTextView != null) {
                                        // The root is cast last, so a root of another type that
                                        // has all eight children throws ClassCastException instead
                                        // of the missing-view error.
                                        return new ImageSliderFormBinding((LinearLayout) view, msButton, cardView, textInputEditText, sliderView, textInputLayout, msTextView);
                                    }
                                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_title)));
                                }
                                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.til_textbox)));
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.sv_image_list)));
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.scroll_view)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.et_textbox)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.container_sv_image_list)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.container_cta)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.btn_cta)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

}
