/*
 * Holds typed references to the views of a share card that shows a preview image, a play icon,
 * creator and title text, a share counter and a share button. The static bind method looks up
 * eight IDs under the given root in sequence. It returns a binding only when all eight are found,
 * and otherwise throws with the resource name of the first one missing. Seven of those views are
 * kept in fields, and getRoot returns the card root for attaching to a parent.
 */
package app.dailycontent2;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.ruma.xdaily_content.R;

import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;

public final class ContentShareCardBinding implements ViewBinding {
    /**
     * Root of the card; bind requires the view it receives to be a CardView.
     */
    public final CardView rootView;

    public final MsButton btnShareDaily;

    /**
     * Declared as AppCompatImageView, so the view under imgPlayIcon must be that class or a
     * subclass, or the cast in bind throws ClassCastException.
     */
    public final AppCompatImageView imgPlayIcon;

    public final ImageView imgPreview;

    public final MsTextView txtContentCreator;

    public final MsTextView txtContentCreatorLabel;

    public final MsTextView txtContentTitle;

    public final MsTextView txtShareCounter;

    /**
     * Arguments are stored in the order given, which matches the order bind finds them, minus
     * layAction.
     */
    public ContentShareCardBinding(CardView
                                            card, MsButton msButton, AppCompatImageView appCompatImageView,
                                    ImageView imageView, MsTextView msTextView, MsTextView
                                            msTextView2, MsTextView msTextView3, MsTextView
                                            msTextView4) {
        this.rootView = card;
        this.btnShareDaily = msButton;
        this.imgPlayIcon = appCompatImageView;
        this.imgPreview = imageView;
        this.txtContentCreator = msTextView;
        this.txtContentCreatorLabel = msTextView2;
        this.txtContentTitle = msTextView3;
        this.txtShareCounter = msTextView4;
    }

    public static ContentShareCardBinding bind(View
                                                       view) {
        // i always carries the ID currently being looked up; on any failed check, execution skips
        // the remaining lookups and reaches the throw with that ID.
        int i = R.id.btnShareDaily;
        MsButton msButton = (MsButton)
                ViewBindings.findChildViewById(view, i);
        if (msButton != null) {
            i = R.id.imgPlayIcon;
            AppCompatImageView appCompatImageView = (AppCompatImageView)
                    ViewBindings.findChildViewById(view, i);
            if (appCompatImageView != null) {
                i = R.id.imgPreview;
                ImageView imageView = (ImageView)
                        ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    // layAction must be present for bind to succeed but is not passed on, so
                    // callers cannot reach it through this binding.
                    i = R.id.layAction;
                    LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat)
                            ViewBindings.findChildViewById(view, i);
                    if (linearLayoutCompat != null) {
                        i = R.id.txtContentCreator;
                        MsTextView msTextView = (MsTextView)
                                ViewBindings.findChildViewById(view, i);
                        if (msTextView != null) {
                            i = R.id.txtContentCreatorLabel;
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
                                        // The root cast happens only after all eight lookups
                                        // succeed, so a wrongly typed root fails here rather than
                                        // earlier.
                                        return new ContentShareCardBinding((CardView) view, msButton, appCompatImageView, imageView, msTextView, msTextView2, msTextView3, msTextView4);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if txtContentCreatorLabel is missing, the lookups for txtContentTitle and
        // txtShareCounter are never made, and the message names txtContentCreatorLabel.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
