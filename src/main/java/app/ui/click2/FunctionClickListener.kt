package app.ui.click2

import android.view.View

/**
 * Click listener that passes the clicked view on to the given function.
 */
class FunctionClickListener(
    // Listener variant; every variant passes the click on the same way.
    private val variant: Int,
    private val action: (View?) -> Unit
) : View.OnClickListener {
    /**
     * The clicked view reaches the function unchanged, null included, for every variant.
     */
    override fun onClick(v: View?) {
        action(v)
    }
}
