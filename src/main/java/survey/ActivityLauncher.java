/*
 * Single-method contract that launches from a given FragmentActivity.
 */
package survey;

import androidx.fragment.app.FragmentActivity;

public interface ActivityLauncher {
    void launch(FragmentActivity fragmentActivity);
}
