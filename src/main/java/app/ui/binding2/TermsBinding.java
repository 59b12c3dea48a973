/*
 * Wraps a terms screen rooted in a ConstraintLayout. bind checks twenty-one child views in a fixed
 * order and keeps thirteen of them with the root: two buttons, the checkbox, the bottom info
 * layout, two images, the toolbar and six texts. Several fields have names that differ from their
 * ids, so the field list is the guide to which view is which. A null lookup stops the sequence and
 * throws a NullPointerException naming the id that failed.
 */
package app.ui.binding2;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import id.belvotra.frauddetection.R;
import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;

public final class TermsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MsButton btnNext;

    @NonNull
    public final MsButton btnUpload;

    /**
     * Holds the view found under checkbox_tnc.
     */
    @NonNull
    public final CheckBox tncCheckbox;

    /**
     * Holds the view found under cl_info_bottom.
     */
    @NonNull
    public final ConstraintLayout infoBottomLayout;

    @NonNull
    public final ImageView ivIdCardUpload;

    @NonNull
    public final ImageView ivInfoBottom;

    /**
     * Holds the view found under text_tnc_instruction.
     */
    @NonNull
    public final MsTextView tncText;

    @NonNull
    public final MsCompoundToolbar toolbar;

    @NonNull
    public final MsTextView tvInfoAction;

    /**
     * Holds the view found under tv_info_bottom.
     */
    @NonNull
    public final MsTextView infoBottomText;

    @NonNull
    public final MsTextView tvInfoBottomAction;

    /**
     * Holds tv_upload_desc, while uploadTitleText below holds tv_upload_title.
     */
    @NonNull
    public final MsTextView uploadDescText;

    @NonNull
    public final MsTextView uploadTitleText;

    /**
     * Six parameters are MsTextView and are matched only by position. Swapping two of them
     * compiles but assigns the wrong text to a field, and bind passes them in this declared order.
     */
    public TermsBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MsButton btnNext,
            @NonNull MsButton btnUpload,
            @NonNull CheckBox tncCheckbox,
            @NonNull ConstraintLayout infoBottomLayout,
            @NonNull ImageView ivIdCardUpload,
            @NonNull ImageView ivInfoBottom,
            @NonNull MsTextView tncText,
            @NonNull MsCompoundToolbar toolbar,
            @NonNull MsTextView tvInfoAction,
            @NonNull MsTextView infoBottomText,
            @NonNull MsTextView tvInfoBottomAction,
            @NonNull MsTextView uploadDescText,
            @NonNull MsTextView uploadTitleText) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.btnUpload = btnUpload;
        this.tncCheckbox = tncCheckbox;
        this.infoBottomLayout = infoBottomLayout;
        this.ivIdCardUpload = ivIdCardUpload;
        this.ivInfoBottom = ivInfoBottom;
        this.tncText = tncText;
        this.toolbar = toolbar;
        this.tvInfoAction = tvInfoAction;
        this.infoBottomText = infoBottomText;
        this.tvInfoBottomAction = tvInfoBottomAction;
        this.uploadDescText = uploadDescText;
        this.uploadTitleText = uploadTitleText;
    }

    @Override
    @NonNull
    public final android.view.View getRoot() {
        return rootView;
    }

    @NonNull
    public static TermsBinding bind(@NonNull android.view.View rootView) {
        // id tracks the lookup in progress. The app bar is required but not stored.
        int id = R.id.app_bar;
        missingId: {
        AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
        if (appBar == null) break missingId;

        id = R.id.btn_next;
        MsButton btnNext = (MsButton) ViewBindings.findChildViewById(rootView, id);
        if (btnNext == null) break missingId;

        id = R.id.btn_upload;
        MsButton btnUpload = (MsButton) ViewBindings.findChildViewById(rootView, id);
        if (btnUpload == null) break missingId;

        id = R.id.checkbox_tnc;
        CheckBox checkboxTnc = (CheckBox) ViewBindings.findChildViewById(rootView, id);
        if (checkboxTnc == null) break missingId;

        id = R.id.cl_info_bottom;
        ConstraintLayout clInfoBottom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (clInfoBottom == null) break missingId;

        // The top info layout is required but not stored. The same holds for iv_id_card and
        // sv_content below.
        id = R.id.cl_info_top;
        ConstraintLayout clInfoTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (clInfoTop == null) break missingId;

        id = R.id.iv_id_card;
        ImageView ivIdCard = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivIdCard == null) break missingId;

        id = R.id.iv_id_card_upload;
        ImageView ivIdCardUpload = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivIdCardUpload == null) break missingId;

        id = R.id.iv_info_bottom;
        ImageView ivInfoBottom = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivInfoBottom == null) break missingId;

        // The view under sv_content must be a ScrollView. Another class with this id throws
        // ClassCastException.
        id = R.id.sv_content;
        ScrollView svContent = (ScrollView) ViewBindings.findChildViewById(rootView, id);
        if (svContent == null) break missingId;

        id = R.id.text_tnc_instruction;
        MsTextView textTncInstruction = (MsTextView) ViewBindings.findChildViewById(rootView, id);
        if (textTncInstruction == null) break missingId;

        id = R.id.toolbar;
        MsCompoundToolbar toolbar = (MsCompoundToolbar) ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) break missingId;

        // The description, its label, tv_info and tv_title are required but not stored. The action
        // and bottom texts between them are kept.
        id = R.id.tv_description;
        MsTextView tvDescription = (MsTextView) ViewBindings.findChildViewById(rootView, id);
        if (tvDescription == null) break missingId;

        id = R.id.tv_description_label;
        MsTextView tvDescriptionLabel = (MsTextView) ViewBindings.findChildViewById(rootView, id);
        if (tvDescriptionLabel == null) break missingId;

        id = R.id.tv_info;
        MsTextView tvInfo = (MsTextView) ViewBindings.findChildViewById(rootView, id);
        if (tvInfo == null) break missingId;

        id = R.id.tv_info_action;
        MsTextView tvInfoAction = (MsTextView) ViewBindings.findChildViewById(rootView, id);
        if (tvInfoAction == null) break missingId;

        id = R.id.tv_info_bottom;
        MsTextView tvInfoBottom = (MsTextView) ViewBindings.findChildViewById(rootView, id);
        if (tvInfoBottom == null) break missingId;

        id = R.id.tv_info_bottom_action;
        MsTextView tvInfoBottomAction = (MsTextView) ViewBindings.findChildViewById(rootView, id);
        if (tvInfoBottomAction == null) break missingId;

        id = R.id.tv_title;
        MsTextView tvTitle = (MsTextView) ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) break missingId;

        id = R.id.tv_upload_desc;
        MsTextView tvUploadDesc = (MsTextView) ViewBindings.findChildViewById(rootView, id);
        if (tvUploadDesc == null) break missingId;

        id = R.id.tv_upload_title;
        MsTextView tvUploadTitle = (MsTextView) ViewBindings.findChildViewById(rootView, id);
        if (tvUploadTitle == null) break missingId;

        // Arguments follow constructor order. checkboxTnc becomes tncCheckbox, clInfoBottom
        // becomes infoBottomLayout, textTncInstruction becomes tncText and tvInfoBottom becomes
        // infoBottomText. tvUploadDesc and tvUploadTitle become uploadDescText and
        // uploadTitleText. The root is cast only now, so a root of another class throws
        // ClassCastException after all lookups have succeeded.
        return new TermsBinding((ConstraintLayout) rootView, btnNext, btnUpload, checkboxTnc,
                clInfoBottom, ivIdCardUpload, ivInfoBottom, textTncInstruction, toolbar,
                tvInfoAction, tvInfoBottom, tvInfoBottomAction, tvUploadDesc, tvUploadTitle);
        }
        // Only a break reaches here. For example, with everything found up to tv_info_action but
        // tv_info_bottom absent, id names tv_info_bottom and the message ends with
        // package:id/tv_info_bottom.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
