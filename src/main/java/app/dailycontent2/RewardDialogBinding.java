/*
 * View binding for a reward dialog layout: bind walks seventeen child lookups in a fixed order
 * under a ConstraintLayout root, keeps eight of them in fields and requires the other nine only to
 * exist. The first missing child ends the walk and its id goes into a NullPointerException
 * message; getRoot returns the root.
 */
package app.dailycontent2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.ruma.xdaily_content.R;

import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;

public final class RewardDialogBinding implements ViewBinding {
    /**
     * The fields are the eight children that bind keeps plus rootView; presence-only views such as
     * iv_illustration have no field.
     */
    public final ImageView btnClose;
    public final MsButton btnRewardCta;
    /**
     * Two ConstraintLayout Group objects; a Group's visibility is applied to every view it
     * references, so the point and voucher parts can be shown or hidden as units.
     */
    public final Group groupRewardPoint;
    public final Group groupRewardVoucher;
    public final ConstraintLayout rootView;
    public final MsTextView tvRewardMessage;
    public final MsTextView tvRewardPointValue;
    public final MsTextView tvRewardVoucherLabel;
    public final MsTextView tvVoucherExpirationDate;

    /**
     * Stores the views as given without null checks; bind supplies them only after every lookup
     * succeeds.
     */
    public RewardDialogBinding(ConstraintLayout root, ImageView btnClose, MsButton btnRewardCta, Group groupRewardPoint, Group groupRewardVoucher, MsTextView tvRewardMessage, MsTextView tvRewardPointValue, MsTextView tvRewardVoucherLabel, MsTextView tvVoucherExpirationDate) {
        this.rootView = root;
        this.btnClose = btnClose;
        this.btnRewardCta = btnRewardCta;
        this.groupRewardPoint = groupRewardPoint;
        this.groupRewardVoucher = groupRewardVoucher;
        this.tvRewardMessage = tvRewardMessage;
        this.tvRewardPointValue = tvRewardPointValue;
        this.tvRewardVoucherLabel = tvRewardVoucherLabel;
        this.tvVoucherExpirationDate = tvVoucherExpirationDate;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Each lookup runs only if every earlier one succeeded, and each else branch records the id
     * that failed. Example: if iv_reward_voucher is absent, id becomes R.id.iv_reward_voucher, the
     * ten lookups after it never run, and the message names that view.
     */
    public static RewardDialogBinding bind(View rootView) {
        // Preset because the outermost btn_close check has no else branch.
        int id = R.id.btn_close;
        ImageView btnClose = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btn_close);
        if (btnClose != null) {
            MsButton btnRewardCta = (MsButton) ViewBindings.findChildViewById(rootView, R.id.btn_reward_cta);
            if (btnRewardCta != null) {
                Group groupRewardPoint = (Group) ViewBindings.findChildViewById(rootView, R.id.group_reward_point);
                if (groupRewardPoint != null) {
                    Group groupRewardVoucher = (Group) ViewBindings.findChildViewById(rootView, R.id.group_reward_voucher);
                    if (groupRewardVoucher != null) {
                        // From here to line_divider_voucher, seven views are checked for presence
                        // and then dropped: the four images and the two layouts are cast to their
                        // types, and the divider is not.
                        if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_illustration)) != null) {
                            if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_reward_point)) != null) {
                                if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_reward_voucher)) != null) {
                                    if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_voucher_expiration_date)) != null) {
                                        if (((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.layout_rewards)) != null) {
                                            if (((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_voucher_expiration_date)) != null) {
                                                // No cast is applied, so a view of any type with
                                                // this id satisfies the check.
                                                if (ViewBindings.findChildViewById(rootView, R.id.line_divider_voucher) != null) {
                                                    // Back to kept views: the reward message and point
                                                    // value are stored in fields.
                                                    MsTextView tvRewardMessage = (MsTextView) ViewBindings.findChildViewById(rootView, R.id.tv_reward_message);
                                                    if (tvRewardMessage != null) {
                                                        MsTextView tvRewardPointValue = (MsTextView) ViewBindings.findChildViewById(rootView, R.id.tv_reward_point_value);
                                                        if (tvRewardPointValue != null) {
                                                            // tv_reward_point_value_label and tv_reward_title
                                                            // are required but not stored, like the
                                                            // presence-only views above.
                                                            if (((MsTextView) ViewBindings.findChildViewById(rootView, R.id.tv_reward_point_value_label)) != null) {
                                                                if (((MsTextView) ViewBindings.findChildViewById(rootView, R.id.tv_reward_title)) != null) {
                                                                    // The last two lookups are kept: the voucher label
                                                                    // and expiration date.
                                                                    MsTextView tvRewardVoucherLabel = (MsTextView) ViewBindings.findChildViewById(rootView, R.id.tv_reward_voucher_label);
                                                                    if (tvRewardVoucherLabel != null) {
                                                                        MsTextView tvVoucherExpirationDate = (MsTextView) ViewBindings.findChildViewById(rootView, R.id.tv_voucher_expiration_date);
                                                                        if (tvVoucherExpirationDate != null) {
                                                                            // Only reached when all seventeen lookups found a
                                                                            // view; the root must also be a ConstraintLayout or
                                                                            // the cast throws ClassCastException.
                                                                            return new RewardDialogBinding((ConstraintLayout) rootView, btnClose, btnRewardCta, groupRewardPoint, groupRewardVoucher, tvRewardMessage, tvRewardPointValue, tvRewardVoucherLabel, tvVoucherExpirationDate);
                                                                        }
                                                                        id = R.id.tv_voucher_expiration_date;
                                                                    } else {
                                                                        id = R.id.tv_reward_voucher_label;
                                                                    }
                                                                } else {
                                                                    id = R.id.tv_reward_title;
                                                                }
                                                            } else {
                                                                id = R.id.tv_reward_point_value_label;
                                                            }
                                                        } else {
                                                            id = R.id.tv_reward_point_value;
                                                        }
                                                    } else {
                                                        id = R.id.tv_reward_message;
                                                    }
                                                } else {
                                                    id = R.id.line_divider_voucher;
                                                }
                                            } else {
                                                id = R.id.layout_voucher_expiration_date;
                                            }
                                        } else {
                                            id = R.id.layout_rewards;
                                        }
                                    } else {
                                        id = R.id.iv_voucher_expiration_date;
                                    }
                                } else {
                                    id = R.id.iv_reward_voucher;
                                }
                            } else {
                                id = R.id.iv_reward_point;
                            }
                        } else {
                            id = R.id.iv_illustration;
                        }
                    } else {
                        id = R.id.group_reward_voucher;
                    }
                } else {
                    id = R.id.group_reward_point;
                }
            } else {
                id = R.id.btn_reward_cta;
            }
        }
        // getResourceName turns the recorded int id into a resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
