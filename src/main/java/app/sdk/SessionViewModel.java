package app.sdk;

import androidx.lifecycle.ViewModel;

/**
 * Declares no members; all behaviour comes from ViewModel.
 */
public final class SessionViewModel extends ViewModel {
}
