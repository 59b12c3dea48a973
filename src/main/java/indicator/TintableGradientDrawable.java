/*
 * A GradientDrawable whose setColor simply delegates to the platform.
 */
package indicator;

import android.graphics.drawable.GradientDrawable;

public final class TintableGradientDrawable extends GradientDrawable {
    @Override
    public final void setColor(int i) {
        super.setColor(i);
    }
}
