/*
 * Supplies screen density and resource strings from the context's resources to the ImageFormatter
 * interface.
 */
package app.image3

import android.content.Context

class ResourceStringProvider(
    private val context: Context
) : ImageFormatter {
    override fun getScale(): Float {
        // Density is dpi divided by 160, so a 320 dpi screen gives 2.0.
        return context.resources.displayMetrics.density
    }

    override fun format(resourceIdentifier: Int, vararg arguments: Any): String {
        // With no arguments, the plain getString returns the text as stored and applies no format
        // placeholders.
        return if (arguments.isNotEmpty()) {
            context.resources.getString(resourceIdentifier, *arguments)
        } else {
            context.resources.getString(resourceIdentifier);
        }
    }
}
