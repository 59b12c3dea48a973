/*
 * View binding for the achievement slider screen. It keeps the root ConstraintLayout, the CTA
 * button, the text box and its layout, the image SliderView and the toolbar. bind looks up each
 * child by ID in a fixed order and throws a NullPointerException naming the first one missing. A
 * binding is built only when all seven children exist.
 */
package ui.achievement;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixtefen.ruma.xachievement.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.smarteist.autoimageslider.SliderView;

import id.belvotra.ui.MsButton;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AchievementSliderBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final MsButton btnCta;

    public final TextInputEditText etTextbox;

    public final SliderView svImageList;

    public final TextInputLayout tilTextbox;

    public final MsCompoundToolbar toolbar;

    public AchievementSliderBinding(ConstraintLayout rootView, MsButton btnCta, TextInputEditText etTextbox, SliderView svImageList, TextInputLayout tilTextbox, MsCompoundToolbar toolbar) {
        this.rootView = rootView;
        this.btnCta = btnCta;
        this.etTextbox = etTextbox;
        this.svImageList = svImageList;
        this.tilTextbox = tilTextbox;
        this.toolbar = toolbar;
    }

    @Override // viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public static AchievementSliderBinding bind(View view) {
        // Lookup order is appBar_achievement, btn_cta, container_cta, et_textbox, sv_image_list,
        // til_textbox, toolbar. id is advanced before each lookup so the error names the failing
        // ID.
        int id = R.id.appBar_achievement;
        // The app bar is required but only checked; no field keeps it.
        if (((AppBarLayout) ViewBindings.findChildViewById(view, R.id.appBar_achievement)) != null) {
            id = R.id.btn_cta;
            MsButton btnCta = (MsButton) ViewBindings.findChildViewById(view, R.id.btn_cta);
            if (btnCta != null) {
                id = R.id.container_cta;
                // container_cta is also checked for presence and not stored.
                if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.container_cta)) != null) {
                    id = R.id.et_textbox;
                    TextInputEditText etTextbox = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.et_textbox);
                    if (etTextbox != null) {
                        id = R.id.sv_image_list;
                        SliderView svImageList = (SliderView) ViewBindings.findChildViewById(view, R.id.sv_image_list);
                        if (svImageList != null) {
                            id = R.id.til_textbox;
                            TextInputLayout tilTextbox = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.til_textbox);
                            if (tilTextbox != null) {
                                id = R.id.toolbar;
                                MsCompoundToolbar toolbar = (MsCompoundToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                if (toolbar != null) {
                                    // Arguments must follow the constructor order: button, edit
                                    // text, slider, input layout, toolbar. The root must be a
                                    // ConstraintLayout or the cast throws.
                                    return new AchievementSliderBinding((ConstraintLayout) view, btnCta, etTextbox, svImageList, tilTextbox, toolbar);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the tracked id into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
