/*
 * View binding for the daily content image screen: bind finds eight required children under a
 * ConstraintLayout root, keeps each in a public final field, and getRoot hands back that root.
 * There is no inflate method, so callers inflate the layout elsewhere and pass its root to bind.
 */
package app.dailycontent2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.ruma.xdaily_content.R;
import com.github.chrisbanes.photoview.PhotoView;

import id.belvotra.ui.MsTextView;
import id.belvotra.ui.widget.ReadMoreTextView;

public final class DailyContentImageViewBinding implements ViewBinding {
    public final ImageView btnClose;
    public final MsTextView btnShare;
    public final LinearLayout layoutInfo;
    public final PhotoView photoView;
    public final ConstraintLayout rootView;
    public final ReadMoreTextView tvContent;
    public final MsTextView tvLastShareTime;
    public final MsTextView tvShareCount;
    public final MsTextView tvViewProduct;

    /**
     * Stores the views exactly as given and checks none for null; bind is the path that guarantees
     * they exist.
     */
    public DailyContentImageViewBinding(ConstraintLayout root, ImageView btnClose, MsTextView btnShare, LinearLayout layoutInfo, PhotoView photoView, ReadMoreTextView tvContent, MsTextView tvLastShareTime, MsTextView tvShareCount, MsTextView tvViewProduct) {
        this.rootView = root;
        this.btnClose = btnClose;
        this.btnShare = btnShare;
        this.layoutInfo = layoutInfo;
        this.photoView = photoView;
        this.tvContent = tvContent;
        this.tvLastShareTime = tvLastShareTime;
        this.tvShareCount = tvShareCount;
        this.tvViewProduct = tvViewProduct;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Children are looked up in a fixed order and the first absent one stops the search. id is
     * reassigned in the else branch of each nested check, so at the throw it names the first
     * missing view: with btn_close and btn_share found but layout_info absent, id ends as
     * R.id.layout_info and later lookups never run.
     */
    public static DailyContentImageViewBinding bind(View rootView) {
        // Preset because the outermost btn_close check has no else branch of its own.
        int id = R.id.btn_close;
        ImageView btnClose = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btn_close);
        if (btnClose != null) {
            MsTextView btnShare = (MsTextView) ViewBindings.findChildViewById(rootView, R.id.btn_share);
            if (btnShare != null) {
                LinearLayout layoutInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_info);
                if (layoutInfo != null) {
                    PhotoView photoView = (PhotoView) ViewBindings.findChildViewById(rootView, R.id.photo_view);
                    if (photoView != null) {
                        ReadMoreTextView tvContent = (ReadMoreTextView) ViewBindings.findChildViewById(rootView, R.id.tv_content);
                        if (tvContent != null) {
                            MsTextView tvLastShareTime = (MsTextView) ViewBindings.findChildViewById(rootView, R.id.tv_last_share_time);
                            if (tvLastShareTime != null) {
                                MsTextView tvShareCount = (MsTextView) ViewBindings.findChildViewById(rootView, R.id.tv_share_count);
                                if (tvShareCount != null) {
                                    MsTextView tvViewProduct = (MsTextView) ViewBindings.findChildViewById(rootView, R.id.tv_view_product);
                                    if (tvViewProduct != null) {
                                        // The root is cast to ConstraintLayout, so a root of any
                                        // other type fails with ClassCastException even when every
                                        // child is present.
                                        return new DailyContentImageViewBinding((ConstraintLayout) rootView, btnClose, btnShare, layoutInfo, photoView, tvContent, tvLastShareTime, tvShareCount, tvViewProduct);
                                    }
                                    id = R.id.tv_view_product;
                                } else {
                                    id = R.id.tv_share_count;
                                }
                            } else {
                                id = R.id.tv_last_share_time;
                            }
                        } else {
                            id = R.id.tv_content;
                        }
                    } else {
                        id = R.id.photo_view;
                    }
                } else {
                    id = R.id.layout_info;
                }
            } else {
                id = R.id.btn_share;
            }
        }
        // Reached only on a missing child; getResourceName turns the int id into a readable
        // resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
