package app.logging;

import android.text.Spanned;
import android.view.View;
import androidx.core.text.HtmlCompat;
import dagger.internal.Preconditions;

/**
 * The app's own small helpers that the release build merged under this name: the null checks of
 * provided and component values, showing or hiding a view, and text from HTML.
 */
public final class NullCheckAndViewHelpers {

    private NullCheckAndViewHelpers() {
    }

    /** A @Provides method may not return null. */
    public static <T> T checkNotNullFromProvides(T value) {
        return Preconditions.checkNotNullFromProvides(value);
    }

    /** A component's getter may not return null. */
    public static <T> T checkNotNullFromComponent(T value) {
        return Preconditions.checkNotNullFromComponent(value);
    }

    /** Shows the view when visible is true, else takes it out of the layout. */
    public static void setVisibleOrGone(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static Spanned fromHtml(String html) {
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }
}
