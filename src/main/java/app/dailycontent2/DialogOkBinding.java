/*
 * View binding for an OK dialog layout: bind requires btn_ok, tv_desc and tv_title under a
 * LinearLayout root but keeps only the button and description.
 */
package app.dailycontent2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.ruma.xdaily_content.R;

import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;

public final class DialogOkBinding implements ViewBinding {
    public final MsButton btnOk;
    public final LinearLayout rootView;
    public final MsTextView tvDesc;

    public DialogOkBinding(LinearLayout root, MsButton btnOk, MsTextView tvDesc) {
        this.rootView = root;
        this.btnOk = btnOk;
        this.tvDesc = tvDesc;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * The first absent child sets id; with btn_ok and tv_desc found but no tv_title, the message
     * names R.id.tv_title.
     */
    public static DialogOkBinding bind(View rootView) {
        int id = R.id.btn_ok;
        MsButton btnOk = (MsButton) ViewBindings.findChildViewById(rootView, R.id.btn_ok);
        if (btnOk != null) {
            MsTextView tvDesc = (MsTextView) ViewBindings.findChildViewById(rootView, R.id.tv_desc);
            if (tvDesc != null) {
                // tv_title is checked for presence only and not stored, so callers cannot reach it
                // through the binding.
                if (((MsTextView) ViewBindings.findChildViewById(rootView, R.id.tv_title)) != null) {
                    // Root must be a LinearLayout or the cast throws.
                    return new DialogOkBinding((LinearLayout) rootView, btnOk, tvDesc);
                }
                id = R.id.tv_title;
            } else {
                id = R.id.tv_desc;
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
