/*
 * Binds a state dialog card that holds an action button, error texts, an error icon, a loading
 * group and a response-code text. bind checks eight ids in a fixed order and throws naming the
 * first missing one. Six of the found children, plus the CardView root, end up in fields.
 */
package app.binding6;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.R;

public final class StateDialogBinding implements ViewBinding {
    public final MsButton button;
    public final MsTextView errorDesc;
    public final AppCompatImageView errorIcon;
    public final MsTextView errorTitle;
    /**
     * A ConstraintLayout Group, which sets the visibility of all the views it references as one
     * unit.
     */
    public final Group loadingGroup;
    public final MsTextView responseCode;
    public final CardView rootView;

    /**
     * The three MsTextView parameters are, in order, errorDesc, errorTitle and responseCode.
     * Because they share a type, a swap compiles silently.
     */
    public StateDialogBinding(CardView cardView, MsButton msButton, MsTextView msTextView, AppCompatImageView appCompatImageView, MsTextView msTextView2, Group group, MsTextView msTextView3) {
        this.rootView = cardView;
        this.button = msButton;
        this.errorDesc = msTextView;
        this.errorIcon = appCompatImageView;
        this.errorTitle = msTextView2;
        this.loadingGroup = group;
        this.responseCode = msTextView3;
    }

    public static StateDialogBinding bind(View view) {
        int viewId = R.id.btnAction;
        // viewId is reassigned before each lookup. For example, with errorIv absent the message
        // names errorIv, even if later ids are also missing.
        MsButton msButton = (MsButton) ViewBindings.findChildViewById(view, viewId);
        if (msButton != null) {
            viewId = R.id.errorDescTv;
            MsTextView msTextView = (MsTextView) ViewBindings.findChildViewById(view, viewId);
            if (msTextView != null) {
                viewId = R.id.errorIv;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, viewId);
                if (appCompatImageView != null) {
                    viewId = R.id.errorTitleTv;
                    MsTextView msTextView2 = (MsTextView) ViewBindings.findChildViewById(view, viewId);
                    if (msTextView2 != null) {
                        viewId = R.id.loadingGroup;
                        Group group = (Group) ViewBindings.findChildViewById(view, viewId);
                        if (group != null) {
                            // pleaseWaitTv and progressBar must be present for bind to succeed,
                            // though the binding keeps no field for either.
                            viewId = R.id.pleaseWaitTv;
                            MsTextView msTextView3 = (MsTextView) ViewBindings.findChildViewById(view, viewId);
                            if (msTextView3 != null) {
                                viewId = R.id.progressBar;
                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, viewId);
                                if (progressBar != null) {
                                    viewId = R.id.textResponseCode;
                                    // This fourth MsTextView, textResponseCode, is the one stored
                                    // as responseCode; pleaseWaitTv is not stored.
                                    MsTextView msTextView4 = (MsTextView) ViewBindings.findChildViewById(view, viewId);
                                    if (msTextView4 != null) {
                                        // The cast to CardView happens only after all eight
                                        // lookups have succeeded.
                                        return new StateDialogBinding((CardView) view, msButton, msTextView, appCompatImageView, msTextView2, group, msTextView4);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
