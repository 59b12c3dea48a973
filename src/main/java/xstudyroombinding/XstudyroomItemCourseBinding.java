/*
 * Looks up the six child views of a course row once and keeps them in final fields, so an adapter
 * can read them without repeated lookups. bind is the only lookup path. It finds each child by id
 * in nested order, and the first one that is missing ends the binding with that view's resource
 * name.
 */
package xstudyroombinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.ruma.xstudy_room.R;

import id.belvotra.ui.MsTextView;

/**
 * View binding of xstudyroom_item_course, one course row of the study room list.
 */
public final class XstudyroomItemCourseBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView bannerBackground;
    public final MsTextView bodyText;
    public final ImageView btnShare;
    public final FrameLayout clickableView;
    public final ImageView imageViewOverlay;
    public final MsTextView titleText;

    public XstudyroomItemCourseBinding(ConstraintLayout rootView, ImageView bannerBackground, MsTextView bodyText,
            ImageView btnShare, FrameLayout clickableView, ImageView imageViewOverlay, MsTextView titleText) {
        this.rootView = rootView;
        this.bannerBackground = bannerBackground;
        this.bodyText = bodyText;
        this.btnShare = btnShare;
        this.clickableView = clickableView;
        this.imageViewOverlay = imageViewOverlay;
        this.titleText = titleText;
    }

    public static XstudyroomItemCourseBinding bind(View rootView) {
        // id is reassigned before each lookup so that, when a check fails, it still holds the id
        // that was missing. For example, a row without btnShare leaves id at R.id.btnShare when
        // the nested ifs fall through.
        int id = R.id.bannerBackground;
        // findChildViewById returns null when no child view of the root carries the id, which is
        // what each following check tests.
        ImageView bannerBackground = ViewBindings.findChildViewById(rootView, id);
        if (bannerBackground != null) {
            id = R.id.bodyText;
            MsTextView bodyText = ViewBindings.findChildViewById(rootView, id);
            if (bodyText != null) {
                id = R.id.btnShare;
                ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
                if (btnShare != null) {
                    id = R.id.clickableView;
                    FrameLayout clickableView = ViewBindings.findChildViewById(rootView, id);
                    if (clickableView != null) {
                        id = R.id.imageViewOverlay;
                        ImageView imageViewOverlay = ViewBindings.findChildViewById(rootView, id);
                        if (imageViewOverlay != null) {
                            id = R.id.titleText;
                            MsTextView titleText = ViewBindings.findChildViewById(rootView, id);
                            if (titleText != null) {
                                // The root is cast to ConstraintLayout only after every child is
                                // found, and a root of another type throws ClassCastException
                                // here.
                                return new XstudyroomItemCourseBinding((ConstraintLayout) rootView, bannerBackground, bodyText,
                                        btnShare, clickableView, imageViewOverlay, titleText);
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when some lookup returned null. getResourceName turns the numeric
        // id into its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
