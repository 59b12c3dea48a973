/*
 * Contract for a dialog that shows a title, message lines, an image URL and a StateDialog, and
 * that switches between loading, success and error states. Confirm and dismiss callbacks are
 * registered through separate setters. The nested helper mimics Kotlin default arguments: a bit
 * mask marks the parameters the caller omitted, and those are replaced with defaults before the
 * real method is called.
 */
package dialog2;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import id.belvotra.ui.widget.dialog.StateDialog;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public interface StateDialogController {
    void setOnConfirm(Function0<Unit> action);
    void setOnDismiss(Function0<Unit> action);
    void showDialog(String title, List<String> message, String imageUrl, StateDialog defaultState);
    void showInActivity(AppCompatActivity activity, String tag);
    void showInFragment(Fragment fragment, String tag);
    void updateState(boolean isLoading, boolean isSuccess, boolean isError);

    final class StateDialogDefaults {
        /**
         * Bits 1, 2, 4 and 8 select title, message, imageUrl and defaultState. For example, mask 5
         * nulls the title and imageUrl while message and state pass through unchanged.
         */
        public static void showDialogWithDefaults(StateDialogController controller,
                                                  String title,
                                                  List message,
                                                  String imageUrl,
                                                  StateDialog defaultState,
                                                  int mask) {
            if ((mask & 1) != 0) {
                title = null;
            }
            if ((mask & 2) != 0) {
                // An omitted message becomes an empty list rather than null, unlike the other
                // three defaults.
                message = CollectionsKt.emptyList();
            }
            if ((mask & 4) != 0) {
                imageUrl = null;
            }
            if ((mask & 8) != 0) {
                defaultState = null;
            }
            controller.showDialog(title, message, imageUrl, defaultState);
        }

        /**
         * Bits 1, 2 and 4 reset loading, success and error to false. Mask 7 therefore calls
         * updateState(false, false, false) whatever values were passed.
         */
        public static void updateStateWithDefaults(StateDialogController controller,
                                                    boolean loading,
                                                    boolean success,
                                                    boolean error,
                                                    int mask) {
            if ((mask & 1) != 0) {
                loading = false;
            }
            if ((mask & 2) != 0) {
                success = false;
            }
            if ((mask & 4) != 0) {
                error = false;
            }
            controller.updateState(loading, success, error);
        }
    }

}
