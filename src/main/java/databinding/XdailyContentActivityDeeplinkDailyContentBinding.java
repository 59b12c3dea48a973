/*
 * Binds the deep link screen's single state view. bind looks it up by id and, when it is absent,
 * names the id through the resources. Otherwise it casts the root to FrameLayout, and getRoot
 * returns that frame as a plain View.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.ruma.xdaily_content.R;

import id.belvotra.ui.MsStateView;

/**
 * View binding of xdaily_content_activity_deeplink_daily_content: the loading state shown while a
 * daily content deep link is resolved.
 */
public final class XdailyContentActivityDeeplinkDailyContentBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final MsStateView rootStateView;

    public XdailyContentActivityDeeplinkDailyContentBinding(FrameLayout rootView, MsStateView rootStateView) {
        this.rootView = rootView;
        this.rootStateView = rootStateView;
    }

    public static XdailyContentActivityDeeplinkDailyContentBinding bind(View rootView) {
        MsStateView rootStateView = ViewBindings.findChildViewById(rootView, R.id.rootStateView);
        if (rootStateView == null) {
            // getResourceName turns the numeric id into its package:type/name form, so the message
            // names rootStateView. It is called only on this failure path.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.rootStateView)));
        }
        return new XdailyContentActivityDeeplinkDailyContentBinding((FrameLayout) rootView, rootStateView);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
