package app.ui.binding2;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.frauddetection.R;
import id.belvotra.ui.MsTextView;

/**
 * Exposes only the content text of a bullet row. The bullet text must exist but is not kept.
 */
public final class MarkdownBulletBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MsTextView textMarkdownContent;

    public MarkdownBulletBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MsTextView textMarkdownContent) {
        this.rootView = rootView;
        this.textMarkdownContent = textMarkdownContent;
    }

    @Override
    @NonNull
    public final android.view.View getRoot() {
        return rootView;
    }

    @NonNull
    public static MarkdownBulletBinding bind(@NonNull android.view.View rootView) {
        // A missing bullet view fails bind before the content view is even looked up.
        int id = R.id.text_markdown_bullet;
        missingId: {
        MsTextView textMarkdownBullet = (MsTextView) ViewBindings.findChildViewById(rootView, id);
        if (textMarkdownBullet == null) break missingId;

        id = R.id.text_markdown_content;
        MsTextView textMarkdownContent = (MsTextView) ViewBindings.findChildViewById(rootView, id);
        if (textMarkdownContent == null) break missingId;

        // The root is cast last, so a non-ConstraintLayout root throws ClassCastException only
        // after both views are found.
        return new MarkdownBulletBinding((ConstraintLayout) rootView, textMarkdownContent);
        }
        // id names whichever of the two lookups returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
