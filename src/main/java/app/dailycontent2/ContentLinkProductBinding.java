/*
 * Holds typed references to the views of an already inflated product-link card. The static bind
 * method checks seven required child IDs one after another under the given root and returns a
 * binding only when all of them are present. The first missing ID stops the chain, and bind throws
 * with that ID's resource name. The binding keeps six child references plus the root, and getRoot
 * exposes the root for attaching to a parent.
 */
package app.dailycontent2;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.ruma.xdaily_content.R;

import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;

public final class ContentLinkProductBinding implements ViewBinding {
    /**
     * Root of the card layout; bind casts the passed view to CardView, so the layout's top element
     * must be a CardView.
     */
    public final CardView rootView;

    public final MsButton btnShareDaily;

    public final ImageView imgPreview;

    public final MsTextView txtContentLinkToProduct;

    public final MsTextView txtContentLinkToProductLabel;

    public final MsTextView txtContentTitle;

    public final MsTextView txtShareCounter;

    /**
     * Parameters map to fields in the same order they are listed, matching the order bind finds
     * them, except that layAction is not passed.
     */
    public ContentLinkProductBinding(CardView
                                              card, MsButton msButton, ImageView imageView,
                                      MsTextView msTextView, MsTextView msTextView2, MsTextView
                                              msTextView3, MsTextView msTextView4) {
        this.rootView = card;
        this.btnShareDaily = msButton;
        this.imgPreview = imageView;
        this.txtContentLinkToProduct = msTextView;
        this.txtContentLinkToProductLabel = msTextView2;
        this.txtContentTitle = msTextView3;
        this.txtShareCounter = msTextView4;
    }

    public static ContentLinkProductBinding bind(
                                                         View view) {
        // i is overwritten before each lookup, so after a failed check it identifies exactly the
        // view that was not found.
        int i = R.id.btnShareDaily;
        MsButton msButton = (MsButton)
                ViewBindings.findChildViewById(view, i);
        if (msButton != null) {
            i = R.id.imgPreview;
            ImageView imageView = (ImageView)
                    ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                // layAction is checked for presence only; the binding fails without it but does
                // not keep a reference to it.
                i = R.id.layAction;
                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat)
                        ViewBindings.findChildViewById(view, i);
                if (linearLayoutCompat != null) {
                    i = R.id.txtContentLinkToProduct;
                    MsTextView msTextView = (MsTextView)
                            ViewBindings.findChildViewById(view, i);
                    if (msTextView != null) {
                        i = R.id.txtContentLinkToProductLabel;
                        MsTextView msTextView2 = (MsTextView)
                                ViewBindings.findChildViewById(view, i);
                        if (msTextView2 != null) {
                            i = R.id.txtContentTitle;
                            MsTextView msTextView3 = (MsTextView)
                                    ViewBindings.findChildViewById(view, i);
                            if (msTextView3 != null) {
                                i = R.id.txtShareCounter;
                                MsTextView msTextView4 = (MsTextView)
                                        ViewBindings.findChildViewById(view, i);
                                if (msTextView4 != null) {
                                    // A root that is not a CardView fails here with
                                    // ClassCastException, after all the child lookups have already
                                    // succeeded.
                                    return new ContentLinkProductBinding((CardView) view, msButton, imageView, msTextView, msTextView2, msTextView3, msTextView4);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with txtContentTitle missing, i is R.id.txtContentTitle, and the thrown message
        // names that resource.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
