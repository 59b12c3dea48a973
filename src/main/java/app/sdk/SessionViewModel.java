package app.sdk;

import androidx.lifecycle.s0_2;

/**
 * Declares no members; all behaviour comes from s0_2.
 */
public final class SessionViewModel extends s0_2 {
}
