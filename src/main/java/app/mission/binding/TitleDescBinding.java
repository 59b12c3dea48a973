/*
 * Binds a layout whose root may be any View type, exposing desc_tv as description and title_tv as
 * title. bind throws a NullPointerException naming the first of the two IDs it cannot find.
 */
package app.mission.binding;

import android.view.View;

import com.ixtefen.ruma.xmission.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id.belvotra.ui.MsTextView;

public final class TitleDescBinding implements ViewBinding {
    /**
     * Kept as a plain View, so unlike the other bindings here bind performs no root cast and
     * accepts any root.
     */
    public final View rootView;

    public final MsTextView description;

    public final MsTextView title;

    public TitleDescBinding(View rootView, MsTextView description, MsTextView title) {
        this.rootView = rootView;
        this.description = description;
        this.title = title;
    }

    public static TitleDescBinding bind(View rootView) {
        int id;
        id = R.id.desc_tv;
        MsTextView descTv = (MsTextView) ViewBindings.findChildViewById(rootView, id);
        if (descTv != null) {
            id = R.id.title_tv;
            MsTextView titleTv = (MsTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTv != null) {
                return new TitleDescBinding(rootView, descTv, titleTv);
            }
        }
        // If desc_tv is missing, title_tv is not searched for and the message names desc_tv.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
