/*
 * Binds a share bottom sheet rooted at a NestedScrollView. bind casts the root first, then
 * requires eleven children by id in a fixed order. On the first null it leaves the labeled block,
 * and the shared id names that child in a NullPointerException. Only four of the children reach
 * the binding: the content image, the social list, the image slider and the share text.
 */
package app.binding6;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smarteist.autoimageslider.SliderView;

import id.belvotra.ui.MsTextView;
import id.belvotra.ui.R;

public final class ShareBottomSheetBinding implements ViewBinding {
  public final NestedScrollView rootView;

  public final ImageView image;

  public final RecyclerView recyclerView;

  public final SliderView svImageList;

  public final MsTextView tvShareContentText;

  /**
   * The parameters slider and shareText fill the fields svImageList and tvShareContentText, and
   * image receives the view found under iv_share_content.
   */
  public ShareBottomSheetBinding(NestedScrollView rootView, ImageView image,
      RecyclerView recyclerView, SliderView slider,
      MsTextView shareText) {
    this.rootView = rootView;
    this.image = image;
    this.recyclerView = recyclerView;
    this.svImageList = slider;
    this.tvShareContentText = shareText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ShareBottomSheetBinding bind(View rootView) {
    int id;
    missingId: {
      // Here the cast comes before any lookup, so a root that is not a NestedScrollView fails with
      // ClassCastException at once, before any child is searched.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.clBottomSheet;
      ConstraintLayout clBottomSheet = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBottomSheet == null) {
        break missingId;
      }

      id = R.id.constraint_share_content;
      ConstraintLayout constraintShareContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintShareContent == null) {
        break missingId;
      }

      id = R.id.cv_share_content;
      CardView cvShareContent = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvShareContent == null) {
        break missingId;
      }

      id = R.id.iv_share_content;
      ImageView ivShareContent = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShareContent == null) {
        break missingId;
      }

      id = R.id.rv_socmed;
      RecyclerView rvSocmed = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSocmed == null) {
        break missingId;
      }

      id = R.id.sv_image_list;
      SliderView svImageList = (SliderView) ViewBindings.findChildViewById(rootView, id);
      if (svImageList == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      MsTextView tvDesc = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_share_content_text;
      MsTextView tvShareContentText = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShareContentText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MsTextView tvTitle = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_separator;
      // Both separators are checked as plain views, with no cast, only for presence.
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      id = R.id.view_separator2;
      View viewSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator2 == null) {
        break missingId;
      }

      // rvSocmed becomes the recyclerView field.
      return new ShareBottomSheetBinding(nestedScrollView, ivShareContent, rvSocmed,
          svImageList, tvShareContentText);
    }
    // Example: if cv_share_content is absent, both ConstraintLayouts were already found, id holds
    // R.id.cv_share_content, and that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
