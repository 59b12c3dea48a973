/*
 * Turns an animation fraction into a value read from a table of evenly spaced samples. Inputs at
 * or beyond either end are pinned to 0 and 1.
 */
package app.anim;

import android.support.v4.media.session.BlendLogAndViewModelHelpers;
import android.view.animation.Interpolator;

public abstract class ArrayInterpolator implements Interpolator {

    public final float[] values;
    public final float step;

    public ArrayInterpolator(float[] values) {
        this.values = values;
        this.step = 1.0f / (values.length - 1);
    }

    @Override
    public final float getInterpolation(float input) {
        if (input >= 1.0F) {
            return 1F;
        } else if (input <= 0.0F) {
            return 0F;
        } else {
            // Picks the lower of the two bracketing samples. For example, five values give a step
            // of 0.25, and input 0.6 yields position 2 and weight (0.6 - 0.5) / 0.25 = 0.4. The
            // clamp to length - 2 keeps position + 1 inside the array.
            int position = Math.min((int) (input * (values.length - 1)), values.length - 2);
            float quantized = position * step;
            float diff = input - quantized;
            float weight = diff / step;
            // blends the two samples around the input position
            return BlendLogAndViewModelHelpers.blend(
                    values[position + 1],
                    values[position],
                    weight,
                    values[position]
            );
        }
    }
}
