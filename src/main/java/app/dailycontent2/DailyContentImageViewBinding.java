package app.dailycontent2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixtefen.ruma.xdaily_content.R;
import com.github.chrisbanes.photoview.PhotoView;

import id.belvotra.ui.MsTextView;
import id.belvotra.ui.widget.ReadMoreTextView;
import viewutil.AppUtils;

/**
 * Binding over a ConstraintLayout root. bind() requires eight children and keeps them all.
 */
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
     * Looks up each child in a fixed order and stops at the first one missing. It throws a
     * NullPointerException naming that view's resource. A root that is not a ConstraintLayout
     * fails the final cast with ClassCastException.
     */
    public static DailyContentImageViewBinding bind(View rootView) {
        // Starts at btn_close so that a missing first view is reported correctly. Each else branch
        // then overwrites it with the id that failed.
        int id = R.id.btn_close;
        ImageView btnClose = (ImageView) AppUtils.findViewByIdRecursive(R.id.btn_close, rootView);
        if (btnClose != null) {
            MsTextView btnShare = (MsTextView) AppUtils.findViewByIdRecursive(R.id.btn_share, rootView);
            if (btnShare != null) {
                LinearLayout layoutInfo = (LinearLayout) AppUtils.findViewByIdRecursive(R.id.layout_info, rootView);
                if (layoutInfo != null) {
                    PhotoView photoView = (PhotoView) AppUtils.findViewByIdRecursive(R.id.photo_view, rootView);
                    if (photoView != null) {
                        ReadMoreTextView tvContent = (ReadMoreTextView) AppUtils.findViewByIdRecursive(R.id.tv_content, rootView);
                        if (tvContent != null) {
                            MsTextView tvLastShareTime = (MsTextView) AppUtils.findViewByIdRecursive(R.id.tv_last_share_time, rootView);
                            if (tvLastShareTime != null) {
                                MsTextView tvShareCount = (MsTextView) AppUtils.findViewByIdRecursive(R.id.tv_share_count, rootView);
                                if (tvShareCount != null) {
                                    MsTextView tvViewProduct = (MsTextView) AppUtils.findViewByIdRecursive(R.id.tv_view_product, rootView);
                                    if (tvViewProduct != null) {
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
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
