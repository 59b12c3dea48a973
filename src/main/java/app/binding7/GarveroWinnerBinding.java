/*
 * Binds the garvero winner layout. bind walks fifteen child lookups under the given view and keeps
 * seven of them: the winner name, two buttons and four value texts. It checks the other eight only
 * for presence. The first null lookup ends the walk with a NullPointerException naming that id.
 * When all lookups succeed, the view itself is cast to ConstraintLayout and becomes the root that
 * getRoot returns.
 */
package app.binding7;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.ruma.xarisanv2.R;

import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;

/**
 * Holds the views of the garvero winner layout that callers use. An instance made by bind never has
 * a null field, because bind only constructs it after every lookup has succeeded.
 */
public final class GarveroWinnerBinding implements ViewBinding {
    public final MsTextView garveroWinnerName;
    public final MsButton btnCopyReceiptNumber;
    public final MsTextView productNameValue;
    public final MsTextView productSkuNumber;
    public final MsTextView receiptNumberValue;
    public final ConstraintLayout root;
    public final MsTextView sendByValue;
    public final MsButton buttonSeeWinnerAnnouncement;

    /**
     * Takes the root, then the seven kept views in the order bind finds them. Five parameters
     * share the MsTextView type and two share MsButton, so the compiler cannot catch a swapped
     * argument.
     */
    public GarveroWinnerBinding(ConstraintLayout constraintLayout, MsTextView msTextView, MsButton msButton, MsButton msButton2, MsTextView msTextView2, MsTextView msTextView3, MsTextView msTextView4, MsTextView msTextView5) {
        this.root = constraintLayout;
        this.garveroWinnerName = msTextView;
        this.btnCopyReceiptNumber = msButton;
        this.buttonSeeWinnerAnnouncement = msButton2;
        this.productNameValue = msTextView2;
        this.productSkuNumber = msTextView3;
        this.receiptNumberValue = msTextView4;
        this.sendByValue = msTextView5;
    }

    public static GarveroWinnerBinding bind(View view) {
        // i is reassigned just before each lookup, so at the throw it names the first id whose
        // lookup returned null. For example, a layout lacking only txtSendBy fails with a message
        // ending in id/txtSendBy, even though the nine earlier views were present.
        int i = R.id.garveroWinnerName;
        MsTextView msTextView = (MsTextView) ViewBindings.findChildViewById(view, R.id.garveroWinnerName);
        if (msTextView != null) {
            i = R.id.btnCopyReceiptNumber;
            MsButton msButton = (MsButton) ViewBindings.findChildViewById(view, R.id.btnCopyReceiptNumber);
            if (msButton != null) {
                i = R.id.buttonSeeWinnerAnnouncement;
                MsButton msButton2 = (MsButton) ViewBindings.findChildViewById(view, R.id.buttonSeeWinnerAnnouncement);
                if (msButton2 != null) {
                    i = R.id.txtGarveroWinner;
                    // The labels txtGarveroWinner and txtProductName, like txtRecepitNumber and
                    // txtSendBy below, must be present for bind to succeed. Their references are
                    // dropped after the check, so removing one from the layout breaks bind even
                    // though no field uses it.
                    if (((MsTextView) ViewBindings.findChildViewById(view, R.id.txtGarveroWinner)) != null) {
                        i = R.id.txtProductName;
                        if (((MsTextView) ViewBindings.findChildViewById(view, R.id.txtProductName)) != null) {
                            i = R.id.txtProductNameValue;
                            MsTextView msTextView2 = (MsTextView) ViewBindings.findChildViewById(view, R.id.txtProductNameValue);
                            if (msTextView2 != null) {
                                i = R.id.txtProductSkuNumber;
                                MsTextView msTextView3 = (MsTextView) ViewBindings.findChildViewById(view, R.id.txtProductSkuNumber);
                                if (msTextView3 != null) {
                                    i = R.id.txtReceiptNumberValue;
                                    MsTextView msTextView4 = (MsTextView) ViewBindings.findChildViewById(view, R.id.txtReceiptNumberValue);
                                    if (msTextView4 != null) {
                                        i = R.id.txtRecepitNumber;
                                        if (((MsTextView) ViewBindings.findChildViewById(view, R.id.txtRecepitNumber)) != null) {
                                            i = R.id.txtSendBy;
                                            if (((MsTextView) ViewBindings.findChildViewById(view, R.id.txtSendBy)) != null) {
                                                i = R.id.txtSendByValue;
                                                MsTextView msTextView5 = (MsTextView) ViewBindings.findChildViewById(view, R.id.txtSendByValue);
                                                if (msTextView5 != null) {
                                                    i = R.id.viewDividerGarveroWinner;
                                                    // The three dividers and viewProductDetails are
                                                    // looked up without a cast, so any View subclass
                                                    // satisfies them; only their presence matters.
                                                    if (ViewBindings.findChildViewById(view, R.id.viewDividerGarveroWinner) != null) {
                                                        i = R.id.viewDividerReceiptNumber;
                                                        if (ViewBindings.findChildViewById(view, R.id.viewDividerReceiptNumber) != null) {
                                                            i = R.id.viewDividerSendBy;
                                                            if (ViewBindings.findChildViewById(view, R.id.viewDividerSendBy) != null) {
                                                                i = R.id.viewProductDetails;
                                                                if (ViewBindings.findChildViewById(view, R.id.viewProductDetails) != null) {
                                                                    // The root cast happens only after every lookup has
                                                                    // passed. A root that is not a ConstraintLayout
                                                                    // therefore fails with ClassCastException rather
                                                                    // than the missing-view exception.
                                                                    return new GarveroWinnerBinding((ConstraintLayout) view, msTextView, msButton, msButton2, msTextView2, msTextView3, msTextView4, msTextView5);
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
        // Reached through any null lookup. The message joins the fixed prefix with
        // getResourceName(i), which gives the package:type/entry name of the id. Callers that want
        // to handle an incomplete layout must catch NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Returns the same ConstraintLayout that bind received, typed as View to satisfy ViewBinding.
     */
    @Override
    public final View getRoot() {
        return this.root;
    }
}
