package app.binding7;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixtefen.ruma.xarisanv2.R;

import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;
import u1.ViewBinding;
import app.util4.AppUtils;

/**
 * Holds the group info card's copy buttons, value texts and name wrapper. It is built through
 * bind.
 */
public final class GroupInfoBinding implements ViewBinding  {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MsButton btnCopyGroupCode;
  @NonNull

  public final MsButton btnCopyGroupName;
  @NonNull

  public final MsTextView groupCodeTv;
  @NonNull

  public final MsTextView groupLeaderAddressTv;
  @NonNull
  public final MsTextView groupLeaderNameTv;
  @NonNull
  public final MsTextView groupNameTv;
  @NonNull
  public final MsTextView totalMemberTv;

  @NonNull
  public final ConstraintLayout wrapperGarveroGroupName;

  /**
   * Five parameters are MsTextView and two are MsButton, so swapping two of the same kind still
   * compiles. Keep the declared order.
   */
  public GroupInfoBinding(@NonNull ConstraintLayout rootView,
                           @NonNull MsButton btnCopyGroupCode,
                           @NonNull MsButton btnCopyGroupName,
                           @NonNull MsTextView groupCodeTv,
                           @NonNull MsTextView groupLeaderAddressTv,
                           @NonNull MsTextView groupLeaderNameTv,
                           @NonNull MsTextView groupNameTv,
                           @NonNull MsTextView totalMemberTv,
                           @NonNull ConstraintLayout wrapperGarveroGroupName) {
    this.rootView = rootView;
    this.btnCopyGroupCode = btnCopyGroupCode;
    this.btnCopyGroupName = btnCopyGroupName;
    this.groupCodeTv = groupCodeTv;
    this.groupLeaderAddressTv = groupLeaderAddressTv;
    this.groupLeaderNameTv = groupLeaderNameTv;
    this.groupNameTv = groupNameTv;
    this.totalMemberTv = totalMemberTv;
    this.wrapperGarveroGroupName = wrapperGarveroGroupName;
  }

  /**
   * Checks seventeen IDs in a fixed order and throws on the first one that is absent. Only eight
   * of them are kept as fields.
   */
  @NonNull
  public static GroupInfoBinding bind( View rootView) {
    // Holds the last ID tried, so the exception names the first view whose lookup returned null.
    int id;
      id = R.id.btnCopyGroupCode;
      MsButton btnCopyGroupCode = AppUtils.findViewByIdRecursive(id, rootView);
      if (btnCopyGroupCode != null) {
        id = R.id.btnCopyGroupName;
        MsButton btnCopyGroupName = AppUtils.findViewByIdRecursive(id, rootView);
        if (btnCopyGroupName != null) {
          id = R.id.groupCodeTv;
          MsTextView groupCodeTv = AppUtils.findViewByIdRecursive(id, rootView);
          if (groupCodeTv != null) {
            id = R.id.groupLeaderAddressTv;
            MsTextView groupLeaderAddressTv = AppUtils.findViewByIdRecursive(id, rootView);
            if (groupLeaderAddressTv != null) {
              id = R.id.groupLeaderNameTv;
              MsTextView groupLeaderNameTv = AppUtils.findViewByIdRecursive(id, rootView);
              if (groupLeaderNameTv != null) {
                id = R.id.groupNameTv;
                MsTextView groupNameTv = AppUtils.findViewByIdRecursive(id, rootView);
                if (groupNameTv != null) {
                  // The four separators, four labels and the leader address wrapper are checked
                  // but not kept. Removing any of them from the layout makes bind throw.
                  id = R.id.separator;
                  View separator = AppUtils.findViewByIdRecursive(id, rootView);
                  if (separator != null) {
                    id = R.id.separator1;
                    View separator1 = AppUtils.findViewByIdRecursive(id, rootView);
                    if (separator1 != null) {
                      id = R.id.separator2;
                      View separator2 = AppUtils.findViewByIdRecursive(id, rootView);
                      if (separator2 != null) {
                        id = R.id.separator3;
                        View separator3 = AppUtils.findViewByIdRecursive(id, rootView);
                        if (separator3 != null) {
                          id = R.id.totalMemberTv;
                          MsTextView totalMemberTv = AppUtils.findViewByIdRecursive(id, rootView);
                          if (totalMemberTv != null) {
                            id = R.id.tvGroupCodeLabel;
                            MsTextView tvGroupCodeLabel = AppUtils.findViewByIdRecursive(id, rootView);
                            if (tvGroupCodeLabel != null) {
                              id = R.id.tvGroupLeaderNameLabel;
                              MsTextView tvGroupLeaderNameLabel = AppUtils.findViewByIdRecursive(id, rootView);
                              if (tvGroupLeaderNameLabel != null) {
                                id = R.id.tvGroupNameLabel;
                                MsTextView tvGroupNameLabel = AppUtils.findViewByIdRecursive(id, rootView);
                                if (tvGroupNameLabel != null) {
                                  id = R.id.tvTotalMemberLabel;
                                  MsTextView tvTotalMemberLabel = AppUtils.findViewByIdRecursive(id, rootView);
                                  if (tvTotalMemberLabel != null) {
                                    id = R.id.wrapperGarveroGroupName;
                                    ConstraintLayout wrapperGarveroGroupName = AppUtils.findViewByIdRecursive(id, rootView);
                                    if (wrapperGarveroGroupName != null) {
                                      id = R.id.wrapperGarveroLeaderAddress;
                                      LinearLayout wrapperGarveroLeaderAddress = AppUtils.findViewByIdRecursive(id,rootView);
                                      if (wrapperGarveroLeaderAddress != null) {

                                        // Throws ClassCastException if the root is not a
                                        // ConstraintLayout, but only after all seventeen lookups
                                        // succeed.
                                        return new GroupInfoBinding((ConstraintLayout) rootView,
                                                btnCopyGroupCode, btnCopyGroupName, groupCodeTv,
                                                groupLeaderAddressTv, groupLeaderNameTv, groupNameTv,
                                                totalMemberTv, wrapperGarveroGroupName);
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }

    // Reached only after a null lookup. The message uses the resource name of the view that was
    // not found.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }
}
