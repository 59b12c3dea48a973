/*
 * Gives one bullet row typed access to its text view. bind checks the single required child and
 * wraps the row.
 */
package app.binding4;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.social.R;
import id.belvotra.ui.MsTextView;

/**
 * Binds one bullet row of a text list (app_item_bullet_text): the row and its text.
 */
public final class BulletItemBinding implements ViewBinding {

    public final LinearLayout rootLayout;

    public final MsTextView contentText;

    public BulletItemBinding(LinearLayout rootLayout, MsTextView contentText) {
        this.rootLayout = rootLayout;
        this.contentText = contentText;
    }

    public static BulletItemBinding bind(View view) {
        // The id is held in a variable so the failure message below names the same resource that
        // was searched for.
        int id = R.id.content_text;
        MsTextView contentText = (MsTextView) ViewBindings.findChildViewById(view, id);
        if (contentText != null) {
            // The root must be a LinearLayout. The cast runs only after the text view is found.
            return new BulletItemBinding((LinearLayout) view, contentText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
