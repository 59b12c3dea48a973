/*
 * Pushes an interpolated value array onto a view by calling one of its setters through reflection.
 * The setter name is "set" followed by attribute.b, and the ordinal of attribute.c picks the
 * parameter type and how value is converted. The colour cases rebuild a packed ARGB int from four
 * float channels and pass it either directly or wrapped in a ColorDrawable. A setter that is
 * missing, inaccessible or throwing is printed and swallowed instead of reaching the caller.
 */
package motion;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintAttribute;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import task.a_2;

public final class ViewAttributeApplier {

    /**
     * value needs at least one element, and four (red, green, blue, alpha) for the two colour
     * cases; a shorter array throws ArrayIndexOutOfBoundsException, which is not caught.
     */
    public static void applyCustomAttribute(ConstraintAttribute attribute, View view, float[] value) {
        Class clazz = view.getClass();
        // If attribute.b is "BackgroundColor", the setter looked up is setBackgroundColor.
        String str = "set" + attribute.b;
        try {
            switch (attribute.c.ordinal()) {
                case 0:
                    // The int conversion truncates toward zero: 2.9 becomes 2 and -2.9 becomes -2.
                    clazz.getMethod(str, Integer.TYPE).invoke(view, Integer.valueOf((int) value[0]));
                    return;
                case 1:
                    clazz.getMethod(str, Float.TYPE).invoke(view, Float.valueOf(value[0]));
                    return;
                case 2:
                    // RGB channels are gamma-encoded (1/2.2) and packed with alpha into an ARGB int
                    Method method = clazz.getMethod(str, Integer.TYPE);
                    // A channel of 0.5 gives 0.5^0.4545 ≈ 0.730, times 255 ≈ 186.07, which
                    // truncates to 186 (0xBA) and lands in bits 16 to 23.
                    int color = clamp255((int) (((float) Math.pow(value[0], 0.45454545454545453d)) * 255.0f)) << 16;
                    int color2 = clamp255((int) (((float) Math.pow(value[1], 0.45454545454545453d)) * 255.0f)) << 8;
                    int color3 = clamp255((int) (((float) Math.pow(value[2], 0.45454545454545453d)) * 255.0f));
                    // Alpha is scaled linearly without gamma and fills the top byte; clamping each
                    // channel keeps it inside its own byte, so alpha 1.0 with all channels at 0.5
                    // gives 0xFFBABABA.
                    method.invoke(view, Integer.valueOf((clamp255((int) (value[3] * 255.0f)) << 24) | color | color2 | color3));
                    return;
                case 3:
                    // Same packing as the int colour case, but this setter takes a Drawable, so
                    // every call wraps the colour in a new ColorDrawable.
                    Method method2 = clazz.getMethod(str, Drawable.class);
                    int color4 = clamp255((int) (((float) Math.pow(value[0], 0.45454545454545453d)) * 255.0f)) << 16;
                    int color5 = clamp255((int) (((float) Math.pow(value[1], 0.45454545454545453d)) * 255.0f)) << 8;
                    int color6 = clamp255((int) (((float) Math.pow(value[2], 0.45454545454545453d)) * 255.0f));
                    int color7 = (clamp255((int) (value[3] * 255.0f)) << 24) | color4 | color5 | color6;
                    ColorDrawable colorDrawable = new ColorDrawable();
                    colorDrawable.setColor(color7);
                    method2.invoke(view, colorDrawable);
                    return;
                case 4:
                    // This RuntimeException is not one of the caught types, so it reaches the
                    // caller.
                    throw new RuntimeException("unable to interpolate strings " + attribute.b);
                case 5:
                    boolean booleanValue = true;
                    Method method3 = clazz.getMethod(str, Boolean.TYPE);
                    // Only values above 0.5 give true; 0.5 itself, smaller values and NaN give
                    // false.
                    if (!(value[0] > 0.5f)) {
                        booleanValue = false;
                    }
                    method3.invoke(view, Boolean.valueOf(booleanValue));
                    return;
                // Handled like the float case: value[0] goes to a float setter unchanged.
                case 6:
                    clazz.getMethod(str, Float.TYPE).invoke(view, Float.valueOf(value[0]));
                    return;
                // Any other ordinal returns without looking up a setter.
                default:
                    return;
            }
        } catch (NoSuchMethodException e) {
            // A missing or inaccessible setter is printed and swallowed, so the view keeps its
            // current value.
            a_2.d(view);
            e.printStackTrace();
        } catch (IllegalAccessException e2) {
            a_2.d(view);
            e2.printStackTrace();
        } catch (InvocationTargetException e3) {
            // Exceptions thrown inside the setter are printed too, without the a_2.d call made for
            // the other two failures.
            e3.printStackTrace();
        }
    }

    // Branch-free clamp of value to the range [0, 255]
    public static int clamp255(int value) {
        // value >> 31 is all ones only for negative input, so the mask turns negatives into 0;
        // subtracting 255 then gives a negative result exactly when the input was below 255.
        int clamped = (value & ~(value >> 31)) - 255;
        // clamped >> 31 keeps clamped when negative and zeroes it otherwise, so adding 255 returns
        // the input or 255: 300 becomes 45, then 0, then 255; -7 becomes -255, then stays -255,
        // then 0; 100 becomes -155 and returns 100.
        return (clamped & (clamped >> 31)) + 255;
    }
}
