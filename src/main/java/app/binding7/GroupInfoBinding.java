/*
 * Binds an inflated group info layout to typed fields for its two copy buttons, five value texts
 * and the group name wrapper. The static bind method requires seventeen children, searched in a
 * fixed order. Four separators, four label texts and the leader address wrapper must be present
 * but are not stored. When all are found, it casts the root to ConstraintLayout and builds the
 * binding. On the first miss it throws a NullPointerException naming that ID.
 */
package app.binding7;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixtefen.ruma.xarisanv2.R;

import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GroupInfoBinding implements ViewBinding  {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Both copy buttons are looked up first, so a layout lacking either one fails before any text
   * view is checked.
   */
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

  /**
   * The only container kept. Its sibling wrapperGarveroLeaderAddress is a LinearLayout that bind
   * requires but does not expose.
   */
  @NonNull
  public final ConstraintLayout wrapperGarveroGroupName;

  /**
   * Parameters map one to one, in the same order, onto the same-named fields. No checks happen
   * here, so presence is only guaranteed for instances built by bind.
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

  @NonNull
  public static GroupInfoBinding bind( View rootView) {
    // Holds the ID of the lookup in progress, so the throw after the nested checks can report
    // which view was absent.
    int id;
      id = R.id.btnCopyGroupCode;
      MsButton btnCopyGroupCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyGroupCode != null) {
        id = R.id.btnCopyGroupName;
        MsButton btnCopyGroupName = ViewBindings.findChildViewById(rootView, id);
        if (btnCopyGroupName != null) {
          // Each lookup's result is assigned to a typed variable. If a view under an ID has a
          // different class than that variable, the assignment throws ClassCastException rather
          // than the missing-view exception.
          id = R.id.groupCodeTv;
          MsTextView groupCodeTv = ViewBindings.findChildViewById(rootView, id);
          if (groupCodeTv != null) {
            id = R.id.groupLeaderAddressTv;
            MsTextView groupLeaderAddressTv = ViewBindings.findChildViewById(rootView, id);
            if (groupLeaderAddressTv != null) {
              id = R.id.groupLeaderNameTv;
              MsTextView groupLeaderNameTv = ViewBindings.findChildViewById(rootView, id);
              if (groupLeaderNameTv != null) {
                id = R.id.groupNameTv;
                MsTextView groupNameTv = ViewBindings.findChildViewById(rootView, id);
                if (groupNameTv != null) {
                  // The four separators are searched as plain View, so any view type under those
                  // IDs satisfies the check.
                  id = R.id.separator;
                  View separator = ViewBindings.findChildViewById(rootView, id);
                  if (separator != null) {
                    id = R.id.separator1;
                    View separator1 = ViewBindings.findChildViewById(rootView, id);
                    if (separator1 != null) {
                      id = R.id.separator2;
                      View separator2 = ViewBindings.findChildViewById(rootView, id);
                      if (separator2 != null) {
                        id = R.id.separator3;
                        View separator3 = ViewBindings.findChildViewById(rootView, id);
                        if (separator3 != null) {
                          id = R.id.totalMemberTv;
                          MsTextView totalMemberTv = ViewBindings.findChildViewById(rootView, id);
                          if (totalMemberTv != null) {
                            // The label texts must exist for bind to succeed, even though the
                            // constructor never receives them.
                            id = R.id.tvGroupCodeLabel;
                            MsTextView tvGroupCodeLabel = ViewBindings.findChildViewById(rootView, id);
                            if (tvGroupCodeLabel != null) {
                              id = R.id.tvGroupLeaderNameLabel;
                              MsTextView tvGroupLeaderNameLabel = ViewBindings.findChildViewById(rootView, id);
                              if (tvGroupLeaderNameLabel != null) {
                                id = R.id.tvGroupNameLabel;
                                MsTextView tvGroupNameLabel = ViewBindings.findChildViewById(rootView, id);
                                if (tvGroupNameLabel != null) {
                                  id = R.id.tvTotalMemberLabel;
                                  MsTextView tvTotalMemberLabel = ViewBindings.findChildViewById(rootView, id);
                                  if (tvTotalMemberLabel != null) {
                                    id = R.id.wrapperGarveroGroupName;
                                    ConstraintLayout wrapperGarveroGroupName = ViewBindings.findChildViewById(rootView, id);
                                    if (wrapperGarveroGroupName != null) {
                                      id = R.id.wrapperGarveroLeaderAddress;
                                      LinearLayout wrapperGarveroLeaderAddress = ViewBindings.findChildViewById(rootView, id);
                                      if (wrapperGarveroLeaderAddress != null) {

                                        // The root is cast only after all seventeen lookups
                                        // passed. Of the found views, just the buttons, the five
                                        // value texts and the group name wrapper are passed on.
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

    // Names the first ID whose lookup returned null. For example, if only separator2 is missing,
    // the message ends with the resource name of separator2.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }
}
