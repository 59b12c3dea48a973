package display

import android.app.Activity
import androidx.core.view.WindowCompat

/**
 * Lets the screen draw behind the status and navigation bars. androidx.activity's own
 * enableEdgeToEdge needs activity 1.8, newer than the 1.7.2 this build serves.
 */
fun Activity.enableEdgeToEdge() {
    WindowCompat.setDecorFitsSystemWindows(window, false)
}
