package android.support.v4.media.session;

import android.util.Log;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * The app's own small helpers that the release build merged under this name (no support-library
 * class): a linear blend, a debug log line, the end of a toString, and a view model made by its
 * factory.
 */
public final class BlendLogAndViewModelHelpers {

    /** (to - from) * fraction + start: from at fraction 0, to at fraction 1 when start is from. */
    public static float blend(float to, float from, float fraction, float start) {
        return (to - from) * fraction + start;
    }

    /** Logs message under tag; the name arguments only label the values. */
    public static void logDebug(String message, String messageName, String tag, String tagName, String text, String textName) {
        Log.d(tag, message);
    }

    /** Appends the last value and the closing character, and returns the text. */
    public static String finishToString(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** Makes the view model with the factory's plain create; the extras are not needed. */
    public static <T extends ViewModel> T createViewModel(ViewModelProvider.Factory factory, Class<T> modelClass, CreationExtras extras) {
        return factory.create(modelClass);
    }
}
